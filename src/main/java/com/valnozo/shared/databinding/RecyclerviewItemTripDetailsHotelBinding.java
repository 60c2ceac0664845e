/*
 * Gives typed access to the views of the recyclerview_item_trip_details_hotel layout: 23 required
 * views plus the root LinearLayout. inflate builds the tree from the layout, optionally adds it to
 * a parent, and passes it to bind; bind may also be called on a tree inflated elsewhere. bind
 * resolves each view by resource ID beneath the root and aborts at the first ID it cannot find.
 * Only a full set of views reaches the private constructor, which stores the references as final
 * fields.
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
 * A view binding class for the recyclerview_item_trip_details_hotel.xml layout file
 */
@SuppressWarnings("unused")
public final class RecyclerviewItemTripDetailsHotelBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot; it only becomes a LinearLayout through the cast in bind, so
   * a root of another type throws a ClassCastException there.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The fields below are all final, public and non-null once bind returns, each pointing at the
   * view with the matching R.id inside the root; the hotel-prefixed text views and the check-in
   * and check-out labels are separate lookups, so each ID must exist on its own.
   */
  @NonNull
  public final RelativeLayout checkInContainer;

  @NonNull
  public final ImageView checkInIcon;

  @NonNull
  public final TextView checkInLabel;

  @NonNull
  public final TextView checkOutLabel;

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
  public final TextView hotelCheckInDateTv;

  @NonNull
  public final TextView hotelCheckInTimeTv;

  @NonNull
  public final TextView hotelCheckOutDateTv;

  @NonNull
  public final TextView hotelCheckOutTimeTv;

  @NonNull
  public final TextView hotelEquipmentTv;

  @NonNull
  public final TextView labelCheckIn;

  /**
   * line1 and line2 are typed as plain View, so a lookup under those IDs succeeds whatever the
   * view's class.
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

  /**
   * planeIcon is an ImageView like the other icons, so a view under plane_icon of another class
   * fails the bind.
   */
  @NonNull
  public final ImageView planeIcon;

  @NonNull
  public final TextView timeHeader;

  @NonNull
  public final TextView title1;

  /**
   * Only bind calls this, after all 23 lookups succeed; parameter order must match both the
   * assignments and the argument list in bind, because many neighbours share a type and a swap
   * between them would still compile.
   */
  private RecyclerviewItemTripDetailsHotelBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout checkInContainer, @NonNull ImageView checkInIcon,
      @NonNull TextView checkInLabel, @NonNull TextView checkOutLabel,
      @NonNull LinearLayout contentView, @NonNull TextView dayOfTripTv,
      @NonNull RelativeLayout detailsContainer, @NonNull ImageView detailsIcon,
      @NonNull TextView detailsLabel, @NonNull TextView hotelCheckInDateTv,
      @NonNull TextView hotelCheckInTimeTv, @NonNull TextView hotelCheckOutDateTv,
      @NonNull TextView hotelCheckOutTimeTv, @NonNull TextView hotelEquipmentTv,
      @NonNull TextView labelCheckIn, @NonNull View line1, @NonNull View line2,
      @NonNull RelativeLayout mapContainer, @NonNull ImageView mapIcon, @NonNull TextView mapLabel,
      @NonNull ImageView planeIcon, @NonNull TextView timeHeader, @NonNull TextView title1) {
    this.rootView = rootView;
    this.checkInContainer = checkInContainer;
    this.checkInIcon = checkInIcon;
    this.checkInLabel = checkInLabel;
    this.checkOutLabel = checkOutLabel;
    this.contentView = contentView;
    this.dayOfTripTv = dayOfTripTv;
    this.detailsContainer = detailsContainer;
    this.detailsIcon = detailsIcon;
    this.detailsLabel = detailsLabel;
    this.hotelCheckInDateTv = hotelCheckInDateTv;
    this.hotelCheckInTimeTv = hotelCheckInTimeTv;
    this.hotelCheckOutDateTv = hotelCheckOutDateTv;
    this.hotelCheckOutTimeTv = hotelCheckOutTimeTv;
    this.hotelEquipmentTv = hotelEquipmentTv;
    this.labelCheckIn = labelCheckIn;
    this.line1 = line1;
    this.line2 = line2;
    this.mapContainer = mapContainer;
    this.mapIcon = mapIcon;
    this.mapLabel = mapLabel;
    this.planeIcon = planeIcon;
    this.timeHeader = timeHeader;
    this.title1 = title1;
  }

  /**
   * Hands back the stored root rather than looking it up again; nothing here attaches it to a
   * parent.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): nothing supplies layout params for the root and
   * nothing is attached.
   */
  @NonNull
  public static RecyclerviewItemTripDetailsHotelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewItemTripDetailsHotelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false stops the inflater from attaching and makes it return the new root
    // itself, which is what bind must search beneath; the parent, if given, only shapes the root's
    // layout params.
    View root = inflater.inflate(R.layout.recyclerview_item_trip_details_hotel, parent, false);
    // A true attachToParent with a null parent throws on addView, so callers passing true must
    // also pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order below, and any null jumps past the return to the error path; for
   * example, with check_in_container and check_in_icon present but check_in_label absent, id ends
   * as R.id.check_in_label and the 20 lookups after it are skipped.
   */
  @NonNull
  public static RecyclerviewItemTripDetailsHotelBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.check_in_container;
      // The local's declared type fixes the type findChildViewById returns, so a wrong class under
      // an ID surfaces as a ClassCastException, not as a missing view.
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

      id = R.id.check_out_label;
      TextView checkOutLabel = ViewBindings.findChildViewById(rootView, id);
      if (checkOutLabel == null) {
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

      id = R.id.hotel_check_in_date_tv;
      TextView hotelCheckInDateTv = ViewBindings.findChildViewById(rootView, id);
      if (hotelCheckInDateTv == null) {
        break missingId;
      }

      id = R.id.hotel_check_in_time_tv;
      TextView hotelCheckInTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (hotelCheckInTimeTv == null) {
        break missingId;
      }

      id = R.id.hotel_check_out_date_tv;
      TextView hotelCheckOutDateTv = ViewBindings.findChildViewById(rootView, id);
      if (hotelCheckOutDateTv == null) {
        break missingId;
      }

      id = R.id.hotel_check_out_time_tv;
      TextView hotelCheckOutTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (hotelCheckOutTimeTv == null) {
        break missingId;
      }

      id = R.id.hotel_equipment_tv;
      TextView hotelEquipmentTv = ViewBindings.findChildViewById(rootView, id);
      if (hotelEquipmentTv == null) {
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

      // Reached only when all locals are non-null; the cast makes the root's LinearLayout type a
      // precondition of bind.
      return new RecyclerviewItemTripDetailsHotelBinding((LinearLayout) rootView, checkInContainer,
          checkInIcon, checkInLabel, checkOutLabel, contentView, dayOfTripTv, detailsContainer,
          detailsIcon, detailsLabel, hotelCheckInDateTv, hotelCheckInTimeTv, hotelCheckOutDateTv,
          hotelCheckOutTimeTv, hotelEquipmentTv, labelCheckIn, line1, line2, mapContainer, mapIcon,
          mapLabel, planeIcon, timeHeader, title1);
    }
    // id still holds the last ID tried, which after a break is the missing one; getResourceName
    // gives its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception carries that name, so a layout lacking, say, hotel_equipment_tv fails here at
    // bind time rather than later when the field would be used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
