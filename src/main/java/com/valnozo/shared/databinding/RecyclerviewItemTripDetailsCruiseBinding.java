/*
 * Binds the cruise trip-details row layout to typed references for its root LinearLayout and
 * eighteen child views, six of them the cruise depart and arrive date, time and location texts.
 * Both inflate overloads funnel into bind, which can also wrap a row that was inflated elsewhere.
 * bind checks every child before it calls the private constructor, so any binding it returns has
 * all of its fields set. Holders of the binding read the public final fields and use getRoot as
 * the row's top view.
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

public final class RecyclerviewItemTripDetailsCruiseBinding implements ViewBinding {
  /**
   * The root of the row. It must be a LinearLayout because bind casts to that type, and getRoot
   * gives back exactly this object.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * An inner LinearLayout reached by id; it is distinct from the root even though both share the
   * type.
   */
  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final TextView cruiseArriveDateTv;

  @NonNull
  public final TextView cruiseArriveLocation;

  @NonNull
  public final TextView cruiseArriveTimeTv;

  @NonNull
  public final TextView cruiseDepartDate;

  @NonNull
  public final TextView cruiseDepartLocationTv;

  @NonNull
  public final TextView cruiseDepartTimeTv;

  @NonNull
  public final TextView dayOfTripTv;

  @NonNull
  public final RelativeLayout detailsContainer;

  @NonNull
  public final ImageView detailsIcon;

  @NonNull
  public final TextView detailsLabel;

  /**
   * Kept as a plain View, so no widget-class check applies to this id.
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
   * Reachable only from bind; it stores its arguments unchanged, and their order must line up with
   * the call at the end of bind.
   */
  private RecyclerviewItemTripDetailsCruiseBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentView, @NonNull TextView cruiseArriveDateTv,
      @NonNull TextView cruiseArriveLocation, @NonNull TextView cruiseArriveTimeTv,
      @NonNull TextView cruiseDepartDate, @NonNull TextView cruiseDepartLocationTv,
      @NonNull TextView cruiseDepartTimeTv, @NonNull TextView dayOfTripTv,
      @NonNull RelativeLayout detailsContainer, @NonNull ImageView detailsIcon,
      @NonNull TextView detailsLabel, @NonNull View line1, @NonNull RelativeLayout mapContainer,
      @NonNull ImageView mapIcon, @NonNull TextView mapLabel, @NonNull TextView subtitle,
      @NonNull TextView timeHeader, @NonNull TextView title1) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.cruiseArriveDateTv = cruiseArriveDateTv;
    this.cruiseArriveLocation = cruiseArriveLocation;
    this.cruiseArriveTimeTv = cruiseArriveTimeTv;
    this.cruiseDepartDate = cruiseDepartDate;
    this.cruiseDepartLocationTv = cruiseDepartLocationTv;
    this.cruiseDepartTimeTv = cruiseDepartTimeTv;
    this.dayOfTripTv = dayOfTripTv;
    this.detailsContainer = detailsContainer;
    this.detailsIcon = detailsIcon;
    this.detailsLabel = detailsLabel;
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
    // Returns the root that was checked and cast in bind.
    return rootView;
  }

  @NonNull
  public static RecyclerviewItemTripDetailsCruiseBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes are not applied, and the returned row is
    // attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewItemTripDetailsCruiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so it can derive layout parameters; attachToRoot is
    // always false here, and attaching happens through the addView call below when it is asked
    // for.
    View root = inflater.inflate(R.layout.recyclerview_item_trip_details_cruise, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // The same root is then bound, so a caller that attaches the row still receives a binding for
    // it.
    return bind(root);
  }

  @NonNull
  public static RecyclerviewItemTripDetailsCruiseBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its
    // resource name.
    int id;
    // A break out of this block leaves id set to the lookup that failed. Normal completion of the
    // block never happens, because the return on success sits inside it.
    missingId: {
      id = R.id.contentView;
      // Lookup starts below the root. The generic result is cast to LinearLayout at assignment, so
      // a wrong widget type for this id fails with ClassCastException rather than a null.
      LinearLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.cruise_arrive_date_tv;
      TextView cruiseArriveDateTv = ViewBindings.findChildViewById(rootView, id);
      if (cruiseArriveDateTv == null) {
        break missingId;
      }

      id = R.id.cruise_arrive_location;
      TextView cruiseArriveLocation = ViewBindings.findChildViewById(rootView, id);
      if (cruiseArriveLocation == null) {
        break missingId;
      }

      id = R.id.cruise_arrive_time_tv;
      TextView cruiseArriveTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (cruiseArriveTimeTv == null) {
        break missingId;
      }

      id = R.id.cruise_depart_date;
      TextView cruiseDepartDate = ViewBindings.findChildViewById(rootView, id);
      if (cruiseDepartDate == null) {
        break missingId;
      }

      id = R.id.cruise_depart_location_tv;
      TextView cruiseDepartLocationTv = ViewBindings.findChildViewById(rootView, id);
      if (cruiseDepartLocationTv == null) {
        break missingId;
      }

      id = R.id.cruise_depart_time_tv;
      TextView cruiseDepartTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (cruiseDepartTimeTv == null) {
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

      // This runs only after all eighteen null checks have passed; the cast of the root to
      // LinearLayout is the final precondition.
      return new RecyclerviewItemTripDetailsCruiseBinding((LinearLayout) rootView, contentView,
          cruiseArriveDateTv, cruiseArriveLocation, cruiseArriveTimeTv, cruiseDepartDate,
          cruiseDepartLocationTv, cruiseDepartTimeTv, dayOfTripTv, detailsContainer, detailsIcon,
          detailsLabel, line1, mapContainer, mapIcon, mapLabel, subtitle, timeHeader, title1);
    }
    // Turns the failed id into its full resource name, for example one ending in
    // id/cruise_depart_date when that child is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // The message combines a fixed prefix with that name, so the exception identifies the missing
    // view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
