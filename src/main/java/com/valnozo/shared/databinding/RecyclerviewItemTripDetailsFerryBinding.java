/*
 * Binds the ferry trip-details row layout to typed references for its root LinearLayout and
 * eighteen child views, six of them the ferry depart and arrive date, time and location texts.
 * inflate creates the row and passes it to bind. bind can also be used alone on a row that already
 * exists. Every child is found and null-checked inside bind before the private constructor stores
 * it, so a returned binding is always complete. The fields are final and public, so callers read
 * them directly to fill in the row.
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

public final class RecyclerviewItemTripDetailsFerryBinding implements ViewBinding {
  /**
   * The row's top view. bind casts the incoming view to LinearLayout, and getRoot returns the same
   * object.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A child LinearLayout looked up by the id contentView; it is not the root.
   */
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

  @NonNull
  public final TextView ferryArriveDateTv;

  @NonNull
  public final TextView ferryArriveLocation;

  @NonNull
  public final TextView ferryArriveTimeTv;

  @NonNull
  public final TextView ferryDepartDate;

  @NonNull
  public final TextView ferryDepartLocationTv;

  @NonNull
  public final TextView ferryDepartTimeTv;

  /**
   * Typed as View, so the lookup for this id places no requirement on the widget class.
   */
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
   * Private, so bind is the only way to build a binding; each parameter is assigned to the field
   * of the same name.
   */
  private RecyclerviewItemTripDetailsFerryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentView, @NonNull TextView dayOfTripTv,
      @NonNull RelativeLayout detailsContainer, @NonNull ImageView detailsIcon,
      @NonNull TextView detailsLabel, @NonNull TextView ferryArriveDateTv,
      @NonNull TextView ferryArriveLocation, @NonNull TextView ferryArriveTimeTv,
      @NonNull TextView ferryDepartDate, @NonNull TextView ferryDepartLocationTv,
      @NonNull TextView ferryDepartTimeTv, @NonNull View line1,
      @NonNull RelativeLayout mapContainer, @NonNull ImageView mapIcon,
      @NonNull TextView mapLabel, @NonNull TextView subtitle, @NonNull TextView timeHeader,
      @NonNull TextView title1) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.dayOfTripTv = dayOfTripTv;
    this.detailsContainer = detailsContainer;
    this.detailsIcon = detailsIcon;
    this.detailsLabel = detailsLabel;
    this.ferryArriveDateTv = ferryArriveDateTv;
    this.ferryArriveLocation = ferryArriveLocation;
    this.ferryArriveTimeTv = ferryArriveTimeTv;
    this.ferryDepartDate = ferryDepartDate;
    this.ferryDepartLocationTv = ferryDepartLocationTv;
    this.ferryDepartTimeTv = ferryDepartTimeTv;
    this.line1 = line1;
    this.mapContainer = mapContainer;
    this.mapIcon = mapIcon;
    this.mapLabel = mapLabel;
    this.subtitle = subtitle;
    this.timeHeader = timeHeader;
    this.title1 = title1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Gives back the root that bind received.
    return rootView;
  }

  @NonNull
  public static RecyclerviewItemTripDetailsFerryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the layout_ attributes on the root stay unresolved and the row is
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewItemTripDetailsFerryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent lets the inflater create matching layout parameters, and the false flag
    // keeps the inflater from attaching the row itself; the addView below does that only on
    // request.
    View root = inflater.inflate(R.layout.recyclerview_item_trip_details_ferry, parent, false);
    // Requires a non-null parent when true, because addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewItemTripDetailsFerryBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its
    // resource name.
    int id;
    // Any null lookup jumps past the return inside this block with id unchanged, so the code that
    // follows the block only handles the failing case.
    missingId: {
      id = R.id.contentView;
      // The search covers the views below the root. A child that has this id but another widget
      // class raises ClassCastException at assignment rather than taking the missing-view path.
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

      id = R.id.ferry_arrive_date_tv;
      TextView ferryArriveDateTv = ViewBindings.findChildViewById(rootView, id);
      if (ferryArriveDateTv == null) {
        break missingId;
      }

      id = R.id.ferry_arrive_location;
      TextView ferryArriveLocation = ViewBindings.findChildViewById(rootView, id);
      if (ferryArriveLocation == null) {
        break missingId;
      }

      id = R.id.ferry_arrive_time_tv;
      TextView ferryArriveTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (ferryArriveTimeTv == null) {
        break missingId;
      }

      id = R.id.ferry_depart_date;
      TextView ferryDepartDate = ViewBindings.findChildViewById(rootView, id);
      if (ferryDepartDate == null) {
        break missingId;
      }

      id = R.id.ferry_depart_location_tv;
      TextView ferryDepartLocationTv = ViewBindings.findChildViewById(rootView, id);
      if (ferryDepartLocationTv == null) {
        break missingId;
      }

      id = R.id.ferry_depart_time_tv;
      TextView ferryDepartTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (ferryDepartTimeTv == null) {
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

      // Runs after all eighteen checks pass; the root must be a LinearLayout or this cast throws.
      return new RecyclerviewItemTripDetailsFerryBinding((LinearLayout) rootView, contentView,
          dayOfTripTv, detailsContainer, detailsIcon, detailsLabel, ferryArriveDateTv,
          ferryArriveLocation, ferryArriveTimeTv, ferryDepartDate, ferryDepartLocationTv,
          ferryDepartTimeTv, line1, mapContainer, mapIcon, mapLabel, subtitle, timeHeader, title1);
    }
    // Maps the failed id to its package:type/entry name, for example a name ending in
    // id/ferry_depart_time_tv.
    String missingId = rootView.getResources().getResourceName(id);
    // The prefix plus that name form the message, so the error shows which required child was
    // absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
