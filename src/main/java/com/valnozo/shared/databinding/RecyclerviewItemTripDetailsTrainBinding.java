/*
 * Holds typed references to twenty-eight views of the train trip-details list item layout, so
 * callers reach them as fields instead of looking each one up. Either inflate overload creates the
 * layout and hands its root to bind, or a caller passes an already inflated root straight to bind.
 * bind finds every child view in a fixed order and passes them, with the root, to the private
 * constructor. Instances exist only through bind, and bind either returns a binding whose fields
 * are all non-null or throws a NullPointerException naming the first id it could not find.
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

import com.google.android.material.card.MaterialCardView;
import com.valnozo.shared.R;

public final class RecyclerviewItemTripDetailsTrainBinding implements ViewBinding {
  /**
   * The layout's own top view; it stays private and is reached only through getRoot, while the
   * child views are public final fields set once by the constructor.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout checkInContainer;

  @NonNull
  public final ImageView checkInIcon;

  @NonNull
  public final TextView checkInLabel;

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
   * Typed as MaterialCardView, so bind requires the view with this id to be that class or a
   * subclass of it.
   */
  @NonNull
  public final MaterialCardView durationContainer;

  /**
   * line1 and line2 are typed as plain View, so any view class with the matching id is accepted,
   * and callers get only View methods without a cast.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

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
  public final TextView trArrivalCity;

  @NonNull
  public final TextView trArrivalDateTv;

  @NonNull
  public final TextView trArrivalStationTv;

  @NonNull
  public final TextView trArrivalTime;

  @NonNull
  public final TextView trDepartureCityTv;

  @NonNull
  public final TextView trDepartureDateTv;

  @NonNull
  public final TextView trDepartureStation;

  @NonNull
  public final TextView trDepartureTime;

  @NonNull
  public final TextView trDurationTv;

  @NonNull
  public final TextView trainEquipmentTv;

  /**
   * Private so that instances come only from bind, which has already null-checked every argument.
   * It only stores them, so each field refers to the same view object that sits in the hierarchy
   * under rootView.
   */
  private RecyclerviewItemTripDetailsTrainBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout checkInContainer, @NonNull ImageView checkInIcon,
      @NonNull TextView checkInLabel, @NonNull LinearLayout contentView,
      @NonNull TextView dayOfTripTv, @NonNull RelativeLayout detailsContainer,
      @NonNull ImageView detailsIcon, @NonNull TextView detailsLabel,
      @NonNull MaterialCardView durationContainer, @NonNull View line1, @NonNull View line2,
      @NonNull RelativeLayout mapContainer, @NonNull ImageView mapIcon,
      @NonNull TextView mapLabel, @NonNull ImageView planeIcon, @NonNull TextView subtitle,
      @NonNull TextView timeHeader, @NonNull TextView title1, @NonNull TextView trArrivalCity,
      @NonNull TextView trArrivalDateTv, @NonNull TextView trArrivalStationTv,
      @NonNull TextView trArrivalTime, @NonNull TextView trDepartureCityTv,
      @NonNull TextView trDepartureDateTv, @NonNull TextView trDepartureStation,
      @NonNull TextView trDepartureTime, @NonNull TextView trDurationTv,
      @NonNull TextView trainEquipmentTv) {
    this.rootView = rootView;
    this.checkInContainer = checkInContainer;
    this.checkInIcon = checkInIcon;
    this.checkInLabel = checkInLabel;
    this.contentView = contentView;
    this.dayOfTripTv = dayOfTripTv;
    this.detailsContainer = detailsContainer;
    this.detailsIcon = detailsIcon;
    this.detailsLabel = detailsLabel;
    this.durationContainer = durationContainer;
    this.line1 = line1;
    this.line2 = line2;
    this.mapContainer = mapContainer;
    this.mapIcon = mapIcon;
    this.mapLabel = mapLabel;
    this.planeIcon = planeIcon;
    this.subtitle = subtitle;
    this.timeHeader = timeHeader;
    this.title1 = title1;
    this.trArrivalCity = trArrivalCity;
    this.trArrivalDateTv = trArrivalDateTv;
    this.trArrivalStationTv = trArrivalStationTv;
    this.trArrivalTime = trArrivalTime;
    this.trDepartureCityTv = trDepartureCityTv;
    this.trDepartureDateTv = trDepartureDateTv;
    this.trDepartureStation = trDepartureStation;
    this.trDepartureTime = trDepartureTime;
    this.trDurationTv = trDurationTv;
    this.trainEquipmentTv = trainEquipmentTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind received, which after inflate is the layout's own top
    // view and never the parent it may have been added to.
    return rootView;
  }

  @NonNull
  public static RecyclerviewItemTripDetailsTrainBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the root gets no layout params from a parent and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewItemTripDetailsTrainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, because with true LayoutInflater returns the parent
    // instead of the layout root, and bind would then search the wrong view. The parent is still
    // passed so that the root's layout params are built for that parent's type.
    View root = inflater.inflate(R.layout.recyclerview_item_trip_details_train, parent, false);
    // Adding the root by hand afterwards keeps the inflated root as the value given to bind. When
    // attachToParent is true, the parent argument must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewItemTripDetailsTrainBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error below.
    int id;
    missingId: {
      // Each lookup stores its id in id first, so that the code after the block can name exactly
      // that id if the view is absent. The checks run in this fixed order, so when several views
      // are missing only the first one here is reported.
      id = R.id.check_in_container;
      // findChildViewById searches the views beneath rootView and returns null when nothing
      // matches. The target type comes from the assignment, so a view with this id but an
      // incompatible class fails here with a ClassCastException rather than a null.
      RelativeLayout checkInContainer = ViewBindings.findChildViewById(rootView, id);
      if (checkInContainer == null) {
        break missingId;
      }

      id = R.id.check_in_icon;
      ImageView checkInIcon = ViewBindings.findChildViewById(rootView, id);
      if (checkInIcon == null) {
        break missingId;
      }

      id = R.id.check_in_label;
      TextView checkInLabel = ViewBindings.findChildViewById(rootView, id);
      if (checkInLabel == null) {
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

      id = R.id.duration_container;
      MaterialCardView durationContainer = ViewBindings.findChildViewById(rootView, id);
      if (durationContainer == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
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

      id = R.id.tr_arrival_city;
      TextView trArrivalCity = ViewBindings.findChildViewById(rootView, id);
      if (trArrivalCity == null) {
        break missingId;
      }

      id = R.id.tr_arrival_date_tv;
      TextView trArrivalDateTv = ViewBindings.findChildViewById(rootView, id);
      if (trArrivalDateTv == null) {
        break missingId;
      }

      id = R.id.tr_arrival_station_tv;
      TextView trArrivalStationTv = ViewBindings.findChildViewById(rootView, id);
      if (trArrivalStationTv == null) {
        break missingId;
      }

      id = R.id.tr_arrival_time;
      TextView trArrivalTime = ViewBindings.findChildViewById(rootView, id);
      if (trArrivalTime == null) {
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

      id = R.id.tr_departure_station;
      TextView trDepartureStation = ViewBindings.findChildViewById(rootView, id);
      if (trDepartureStation == null) {
        break missingId;
      }

      id = R.id.tr_departure_time;
      TextView trDepartureTime = ViewBindings.findChildViewById(rootView, id);
      if (trDepartureTime == null) {
        break missingId;
      }

      id = R.id.tr_duration_tv;
      TextView trDurationTv = ViewBindings.findChildViewById(rootView, id);
      if (trDurationTv == null) {
        break missingId;
      }

      id = R.id.train_equipment_tv;
      TextView trainEquipmentTv = ViewBindings.findChildViewById(rootView, id);
      if (trainEquipmentTv == null) {
        break missingId;
      }

      // Reached only when all twenty-eight lookups succeeded. The cast assumes the layout's root
      // is a LinearLayout; if bind is called on a view of another type, a ClassCastException is
      // thrown here, after every lookup has passed.
      return new RecyclerviewItemTripDetailsTrainBinding((LinearLayout) rootView, checkInContainer,
          checkInIcon, checkInLabel, contentView, dayOfTripTv, detailsContainer, detailsIcon,
          detailsLabel, durationContainer, line1, line2, mapContainer, mapIcon, mapLabel, planeIcon,
          subtitle, timeHeader, title1, trArrivalCity, trArrivalDateTv, trArrivalStationTv,
          trArrivalTime, trDepartureCityTv, trDepartureDateTv, trDepartureStation, trDepartureTime,
          trDurationTv, trainEquipmentTv);
    }
    // Reached only through a break, with id holding the first missing view's id. getResourceName
    // turns that id into its package:type/name string, for example one ending in id/check_in_icon
    // if that view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no binding is returned, so callers never hold one with a null field
    // despite the @NonNull annotations.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
