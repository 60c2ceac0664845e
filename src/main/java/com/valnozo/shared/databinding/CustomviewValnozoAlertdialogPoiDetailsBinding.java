/*
 * Wraps one alert-dialog layout in typed references to its RelativeLayout root and thirteen child
 * views. A caller either calls inflate, which builds the view tree from the layout resource and
 * passes it to bind, or calls bind directly on a tree it already holds. bind looks the children up
 * in a fixed order and stops at the first one it cannot find, throwing with that view's resource
 * name. The constructor runs only after every lookup has succeeded, and after that the references
 * never change.
 */
package com.valnozo.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valnozo.shared.R;

/**
 * Binds the customview_valnozo_alertdialog_poi_details layout. A binding exists only if all
 * thirteen child views were found, and every field is set once in the constructor.
 */
public final class CustomviewValnozoAlertdialogPoiDetailsBinding implements ViewBinding {
  /**
   * The view bind received, cast to RelativeLayout; it is private, so callers reach it only
   * through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout card3;

  @NonNull
  public final LinearLayout directionsContainer;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView icDetails;

  @NonNull
  public final ImageView icMap;

  @NonNull
  public final ImageView icPhone;

  @NonNull
  public final LinearLayout infoContainer;

  @NonNull
  public final LinearLayout phoneContainer;

  @NonNull
  public final TextView poiName;

  @NonNull
  public final ImageView poiRating;

  @NonNull
  public final TextView tDetails;

  @NonNull
  public final TextView tMap;

  @NonNull
  public final TextView tPhone;

  private CustomviewValnozoAlertdialogPoiDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout card3, @NonNull LinearLayout directionsContainer,
      @NonNull View divider, @NonNull ImageView icDetails, @NonNull ImageView icMap,
      @NonNull ImageView icPhone, @NonNull LinearLayout infoContainer,
      @NonNull LinearLayout phoneContainer, @NonNull TextView poiName,
      @NonNull ImageView poiRating, @NonNull TextView tDetails, @NonNull TextView tMap,
      @NonNull TextView tPhone) {
    this.rootView = rootView;
    this.card3 = card3;
    this.directionsContainer = directionsContainer;
    this.divider = divider;
    this.icDetails = icDetails;
    this.icMap = icMap;
    this.icPhone = icPhone;
    this.infoContainer = infoContainer;
    this.phoneContainer = phoneContainer;
    this.poiName = poiName;
    this.poiRating = poiRating;
    this.tDetails = tDetails;
    this.tMap = tMap;
    this.tPhone = tPhone;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomviewValnozoAlertdialogPoiDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_* attributes get no LayoutParams from a container, and
    // the caller must add getRoot() to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomviewValnozoAlertdialogPoiDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than
    // parent; a non-null parent still supplies LayoutParams for that root.
    View root = inflater.inflate(R.layout.customview_valnozo_alertdialog_poi_details, parent, false);
    // attachToParent true needs a non-null parent; with null, addView is called on null and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * ViewBindings.findChildViewById searches only the views below rootView, never rootView itself.
   * The first null result breaks out of the labeled block while id still holds that view's id, so
   * the later lookups are skipped.
   */
  @NonNull
  public static CustomviewValnozoAlertdialogPoiDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.card3;
      LinearLayout card3 = ViewBindings.findChildViewById(rootView, id);
      if (card3 == null) {
        break missingId;
      }

      id = R.id.directions_container;
      LinearLayout directionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (directionsContainer == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ic_details;
      ImageView icDetails = ViewBindings.findChildViewById(rootView, id);
      if (icDetails == null) {
        break missingId;
      }

      id = R.id.ic_map;
      ImageView icMap = ViewBindings.findChildViewById(rootView, id);
      if (icMap == null) {
        break missingId;
      }

      id = R.id.ic_phone;
      ImageView icPhone = ViewBindings.findChildViewById(rootView, id);
      if (icPhone == null) {
        break missingId;
      }

      id = R.id.info_container;
      LinearLayout infoContainer = ViewBindings.findChildViewById(rootView, id);
      if (infoContainer == null) {
        break missingId;
      }

      id = R.id.phone_container;
      LinearLayout phoneContainer = ViewBindings.findChildViewById(rootView, id);
      if (phoneContainer == null) {
        break missingId;
      }

      id = R.id.poi_name;
      TextView poiName = ViewBindings.findChildViewById(rootView, id);
      if (poiName == null) {
        break missingId;
      }

      id = R.id.poi_rating;
      ImageView poiRating = ViewBindings.findChildViewById(rootView, id);
      if (poiRating == null) {
        break missingId;
      }

      id = R.id.t_details;
      TextView tDetails = ViewBindings.findChildViewById(rootView, id);
      if (tDetails == null) {
        break missingId;
      }

      id = R.id.t_map;
      TextView tMap = ViewBindings.findChildViewById(rootView, id);
      if (tMap == null) {
        break missingId;
      }

      id = R.id.t_phone;
      TextView tPhone = ViewBindings.findChildViewById(rootView, id);
      if (tPhone == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout, even when every
      // child was found.
      return new CustomviewValnozoAlertdialogPoiDetailsBinding((RelativeLayout) rootView, card3,
          directionsContainer, divider, icDetails, icMap, icPhone, infoContainer, phoneContainer,
          poiName, poiRating, tDetails, tMap, tPhone);
    }
    // Example: if card3 is found but directions_container is not, id still holds
    // R.id.directions_container, and the message names it by its full package:type/entry resource
    // name instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is a NullPointerException, so code that wants to recover from binding a
    // mismatched layout must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
