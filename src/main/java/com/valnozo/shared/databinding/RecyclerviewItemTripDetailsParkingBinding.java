/*
 * Wraps the item layout for a parking entry in a list of trip details, exposing its sixteen
 * required child views and the root as final, non-null fields. Callers either inflate the layout
 * resource or pass an existing tree; both routes end in bind. bind resolves each id in a set order
 * and constructs the binding only after every lookup succeeds, otherwise it throws with the name
 * of the first id it failed to find.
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
 * There is no public constructor, so every instance has passed bind's checks for all required
 * views.
 */
public final class RecyclerviewItemTripDetailsParkingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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
  public final TextView labelCheckIn;

  /**
   * Declared as View rather than a subclass, so any widget carrying this id satisfies the lookup.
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
  public final ImageView planeIcon;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView timeHeader;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView trDepartureCityTv;

  @NonNull
  public final TextView trDepartureDateTv;

  /**
   * Only stores what bind found; it performs no checks of its own.
   */
  private RecyclerviewItemTripDetailsParkingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentView, @NonNull TextView dayOfTripTv,
      @NonNull RelativeLayout detailsContainer, @NonNull ImageView detailsIcon,
      @NonNull TextView detailsLabel, @NonNull TextView labelCheckIn, @NonNull View line1,
      @NonNull RelativeLayout mapContainer, @NonNull ImageView mapIcon, @NonNull TextView mapLabel,
      @NonNull ImageView planeIcon, @NonNull TextView subtitle, @NonNull TextView timeHeader,
      @NonNull TextView title1, @NonNull TextView trDepartureCityTv,
      @NonNull TextView trDepartureDateTv) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.dayOfTripTv = dayOfTripTv;
    this.detailsContainer = detailsContainer;
    this.detailsIcon = detailsIcon;
    this.detailsLabel = detailsLabel;
    this.labelCheckIn = labelCheckIn;
    this.line1 = line1;
    this.mapContainer = mapContainer;
    this.mapIcon = mapIcon;
    this.mapLabel = mapLabel;
    this.planeIcon = planeIcon;
    this.subtitle = subtitle;
    this.timeHeader = timeHeader;
    this.title1 = title1;
    this.trDepartureCityTv = trDepartureCityTv;
    this.trDepartureDateTv = trDepartureDateTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewItemTripDetailsParkingBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so XML layout parameters on the root are not matched to a
    // container and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewItemTripDetailsParkingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater; the parent only shapes the root's layout
    // parameters, and adding it happens in the next step when asked.
    View root = inflater.inflate(R.layout.recyclerview_item_trip_details_parking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Running bind on a new tree makes a layout without one of the required ids fail at creation
    // time.
    return bind(root);
  }

  @NonNull
  public static RecyclerviewItemTripDetailsParkingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Breaking out of this block leaves id holding the id that could not be found; falling through
    // to the return at its end means all sixteen children exist.
    missingId: {
      id = R.id.contentView;
      // The search covers only descendants of rootView; a rootView that is not a ViewGroup yields
      // null here, so contentView is the name that gets reported.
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

      id = R.id.label_check_in;
      TextView labelCheckIn = ViewBindings.findChildViewById(rootView, id);
      if (labelCheckIn == null) {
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

      id = R.id.plane_icon;
      ImageView planeIcon = ViewBindings.findChildViewById(rootView, id);
      if (planeIcon == null) {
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

      id = R.id.tr_departure_city_tv;
      TextView trDepartureCityTv = ViewBindings.findChildViewById(rootView, id);
      if (trDepartureCityTv == null) {
        break missingId;
      }

      id = R.id.tr_departure_date_tv;
      TextView trDepartureDateTv = ViewBindings.findChildViewById(rootView, id);
      if (trDepartureDateTv == null) {
        break missingId;
      }

      // Requires the top element to be a LinearLayout, otherwise this cast throws
      // ClassCastException despite all children being present.
      return new RecyclerviewItemTripDetailsParkingBinding((LinearLayout) rootView, contentView,
          dayOfTripTv, detailsContainer, detailsIcon, detailsLabel, labelCheckIn, line1,
          mapContainer, mapIcon, mapLabel, planeIcon, subtitle, timeHeader, title1, trDepartureCityTv,
          trDepartureDateTv);
    }
    // Maps the id to its full resource name; if, say, plane_icon is absent, that name is used and
    // subtitle and the lookups after it are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception carries the resource name so the missing view can be identified; nothing is
    // returned on failure.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
