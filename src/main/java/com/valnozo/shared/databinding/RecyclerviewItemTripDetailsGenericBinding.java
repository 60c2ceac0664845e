/*
 * Binds the child views of the recyclerview_item_trip_details_generic layout to final, typed
 * fields. Either inflate method inflates the layout and passes its root to bind, which finds each
 * required child in turn. bind builds the object through the private constructor only if every
 * lookup succeeds, and otherwise throws a NullPointerException naming the first missing resource.
 * getRoot exposes the root LinearLayout.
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

public final class RecyclerviewItemTripDetailsGenericBinding implements ViewBinding {
  /**
   * Not found by id: it is the root handed to bind, cast to LinearLayout, and callers reach it
   * only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view is final and assigned once in the constructor from a lookup that bind has
   * checked for null.
   */
  @NonNull
  public final ImageView categoryIcon;

  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final TextView dayOfTripTv;

  @NonNull
  public final RelativeLayout detailsContainer;

  @NonNull
  public final ImageView detailsIcon;

  @NonNull
  public final TextView detailsLabel;

  /**
   * The start and end dates and times are four separate views with no shared container field, so
   * each must be set on its own.
   */
  @NonNull
  public final TextView genericEndDate;

  @NonNull
  public final TextView genericEndTime;

  @NonNull
  public final TextView genericStartDate;

  @NonNull
  public final TextView genericStartTime;

  @NonNull
  public final View line1;

  @NonNull
  public final RelativeLayout mapContainer;

  @NonNull
  public final ImageView mapIcon;

  @NonNull
  public final TextView mapLabel;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView timeHeader;

  @NonNull
  public final TextView title1;

  /**
   * Only bind calls this. Several neighbouring parameters are TextViews, so a reordering of the
   * arguments in bind's call compiles yet crosses the fields.
   */
  private RecyclerviewItemTripDetailsGenericBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView categoryIcon, @NonNull LinearLayout contentView,
      @NonNull TextView dayOfTripTv, @NonNull RelativeLayout detailsContainer,
      @NonNull ImageView detailsIcon, @NonNull TextView detailsLabel,
      @NonNull TextView genericEndDate, @NonNull TextView genericEndTime,
      @NonNull TextView genericStartDate, @NonNull TextView genericStartTime, @NonNull View line1,
      @NonNull RelativeLayout mapContainer, @NonNull ImageView mapIcon, @NonNull TextView mapLabel,
      @NonNull TextView subtitle, @NonNull TextView timeHeader, @NonNull TextView title1) {
    this.rootView = rootView;
    this.categoryIcon = categoryIcon;
    this.contentView = contentView;
    this.dayOfTripTv = dayOfTripTv;
    this.detailsContainer = detailsContainer;
    this.detailsIcon = detailsIcon;
    this.detailsLabel = detailsLabel;
    this.genericEndDate = genericEndDate;
    this.genericEndTime = genericEndTime;
    this.genericStartDate = genericStartDate;
    this.genericStartTime = genericStartTime;
    this.line1 = line1;
    this.mapContainer = mapContainer;
    this.mapIcon = mapIcon;
    this.mapLabel = mapLabel;
    this.subtitle = subtitle;
    this.timeHeader = timeHeader;
    this.title1 = title1;
  }

  /**
   * Typed as LinearLayout so callers need no cast to use its layout methods.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no layout parameters are built for the root until it is added to a
   * container.
   */
  @NonNull
  public static RecyclerviewItemTripDetailsGenericBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewItemTripDetailsGenericBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; parent only shapes the root's layout parameters,
    // and the returned view is always the layout's root.
    View root = inflater.inflate(R.layout.recyclerview_item_trip_details_generic, parent, false);
    // attachToParent true requires a non-null parent; with null, addView throws before any lookup.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails fast at the first child not found, leaving no partly built binding. It also works on a
   * root inflated elsewhere, as long as every id is present.
   */
  @NonNull
  public static RecyclerviewItemTripDetailsGenericBinding bind(@NonNull View rootView) {
    // Each lookup records its id first; a missing view breaks out to the error below.
    int id;
    missingId: {
      // Lookups run in this sequence, so if both category_icon and title1 are missing, only
      // category_icon appears in the error.
      id = R.id.category_icon;
      ImageView categoryIcon = ViewBindings.findChildViewById(rootView, id);
      if (categoryIcon == null) {
        break missingId;
      }

      id = R.id.contentView;
      LinearLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.day_of_trip_tv;
      TextView dayOfTripTv = ViewBindings.findChildViewById(rootView, id);
      if (dayOfTripTv == null) {
        break missingId;
      }

      id = R.id.details_container;
      RelativeLayout detailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (detailsContainer == null) {
        break missingId;
      }

      id = R.id.details_icon;
      ImageView detailsIcon = ViewBindings.findChildViewById(rootView, id);
      if (detailsIcon == null) {
        break missingId;
      }

      id = R.id.details_label;
      TextView detailsLabel = ViewBindings.findChildViewById(rootView, id);
      if (detailsLabel == null) {
        break missingId;
      }

      id = R.id.generic_end_date;
      TextView genericEndDate = ViewBindings.findChildViewById(rootView, id);
      if (genericEndDate == null) {
        break missingId;
      }

      id = R.id.generic_end_time;
      TextView genericEndTime = ViewBindings.findChildViewById(rootView, id);
      if (genericEndTime == null) {
        break missingId;
      }

      id = R.id.generic_start_date;
      TextView genericStartDate = ViewBindings.findChildViewById(rootView, id);
      if (genericStartDate == null) {
        break missingId;
      }

      id = R.id.generic_start_time;
      TextView genericStartTime = ViewBindings.findChildViewById(rootView, id);
      if (genericStartTime == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.map_container;
      RelativeLayout mapContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapContainer == null) {
        break missingId;
      }

      id = R.id.map_icon;
      ImageView mapIcon = ViewBindings.findChildViewById(rootView, id);
      if (mapIcon == null) {
        break missingId;
      }

      id = R.id.map_label;
      TextView mapLabel = ViewBindings.findChildViewById(rootView, id);
      if (mapLabel == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.time_header;
      TextView timeHeader = ViewBindings.findChildViewById(rootView, id);
      if (timeHeader == null) {
        break missingId;
      }

      id = R.id.title1;
      TextView title1 = ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
        break missingId;
      }

      // Reached only after all lookups succeed. A root that is not a LinearLayout still fails here
      // with a ClassCastException.
      return new RecyclerviewItemTripDetailsGenericBinding((LinearLayout) rootView, categoryIcon,
          contentView, dayOfTripTv, detailsContainer, detailsIcon, detailsLabel, genericEndDate,
          genericEndTime, genericStartDate, genericStartTime, line1, mapContainer, mapIcon, mapLabel,
          subtitle, timeHeader, title1);
    }
    // id is the one whose lookup just failed, and its full resource name, in package:type/entry
    // form, is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
