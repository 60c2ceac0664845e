/*
 * Wraps the item layout that shows a meeting in a list of trip details, giving typed, non-null
 * handles to its seventeen child views plus the root. The inflate overloads turn the layout
 * resource into a view tree and hand it to bind, which is also the entry point for a tree that
 * already exists. bind looks up every child in a fixed order, builds the binding only when all of
 * them are found, and otherwise throws naming the first id it could not find. Once built, the
 * binding's fields never change.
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
 * Instances come only from bind, directly or through inflate, so a binding always holds every view
 * the layout is required to contain.
 */
public final class RecyclerviewItemTripDetailsMeetingBinding implements ViewBinding {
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
  public final TextView ferryArriveLocation;

  @NonNull
  public final TextView ferryDepartLocationTv;

  /**
   * Typed as plain View, so whatever class the layout uses for this id is accepted without a cast.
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
  public final TextView meetingEndDateTv;

  @NonNull
  public final TextView meetingEndTimeTv;

  @NonNull
  public final TextView meetingStartDateTv;

  @NonNull
  public final TextView meetingStartTimeTv;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView timeHeader;

  @NonNull
  public final TextView title1;

  /**
   * Private so that bind's checks cannot be skipped; it only stores the references it is given.
   */
  private RecyclerviewItemTripDetailsMeetingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentView, @NonNull TextView dayOfTripTv,
      @NonNull RelativeLayout detailsContainer, @NonNull ImageView detailsIcon,
      @NonNull TextView detailsLabel, @NonNull TextView ferryArriveLocation,
      @NonNull TextView ferryDepartLocationTv, @NonNull View line1,
      @NonNull RelativeLayout mapContainer, @NonNull ImageView mapIcon, @NonNull TextView mapLabel,
      @NonNull TextView meetingEndDateTv, @NonNull TextView meetingEndTimeTv,
      @NonNull TextView meetingStartDateTv, @NonNull TextView meetingStartTimeTv,
      @NonNull TextView subtitle, @NonNull TextView timeHeader, @NonNull TextView title1) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.dayOfTripTv = dayOfTripTv;
    this.detailsContainer = detailsContainer;
    this.detailsIcon = detailsIcon;
    this.detailsLabel = detailsLabel;
    this.ferryArriveLocation = ferryArriveLocation;
    this.ferryDepartLocationTv = ferryDepartLocationTv;
    this.line1 = line1;
    this.mapContainer = mapContainer;
    this.mapIcon = mapIcon;
    this.mapLabel = mapLabel;
    this.meetingEndDateTv = meetingEndDateTv;
    this.meetingEndTimeTv = meetingEndTimeTv;
    this.meetingStartDateTv = meetingStartDateTv;
    this.meetingStartTimeTv = meetingStartTimeTv;
    this.subtitle = subtitle;
    this.timeHeader = timeHeader;
    this.title1 = title1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the tree's top view, which is what a list holder or caller adds to the screen.
    return rootView;
  }

  @NonNull
  public static RecyclerviewItemTripDetailsMeetingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters from the XML are not resolved against any
    // container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewItemTripDetailsMeetingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout parameters suited to it, but attaching
    // is always deferred to the step below.
    View root = inflater.inflate(R.layout.recyclerview_item_trip_details_meeting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A freshly inflated tree still goes through bind, so a layout lacking a required id fails
    // here rather than later.
    return bind(root);
  }

  @NonNull
  public static RecyclerviewItemTripDetailsMeetingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block with id still set to the view that was not
    // found; the return at its end is reached only when all seventeen lookups succeed.
    missingId: {
      id = R.id.contentView;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // when rootView is not a ViewGroup, in which case this first lookup fails and contentView is
      // the id reported.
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

      id = R.id.ferry_arrive_location;
      TextView ferryArriveLocation = ViewBindings.findChildViewById(rootView, id);
      if (ferryArriveLocation == null) {
        break missingId;
      }

      id = R.id.ferry_depart_location_tv;
      TextView ferryDepartLocationTv = ViewBindings.findChildViewById(rootView, id);
      if (ferryDepartLocationTv == null) {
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

      id = R.id.meeting_end_date_tv;
      TextView meetingEndDateTv = ViewBindings.findChildViewById(rootView, id);
      if (meetingEndDateTv == null) {
        break missingId;
      }

      id = R.id.meeting_end_time_tv;
      TextView meetingEndTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (meetingEndTimeTv == null) {
        break missingId;
      }

      id = R.id.meeting_start_date_tv;
      TextView meetingStartDateTv = ViewBindings.findChildViewById(rootView, id);
      if (meetingStartDateTv == null) {
        break missingId;
      }

      id = R.id.meeting_start_time_tv;
      TextView meetingStartTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (meetingStartTimeTv == null) {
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

      // The cast requires the layout's top element to be a LinearLayout; any other type throws
      // ClassCastException here even if all children were found.
      return new RecyclerviewItemTripDetailsMeetingBinding((LinearLayout) rootView, contentView,
          dayOfTripTv, detailsContainer, detailsIcon, detailsLabel, ferryArriveLocation,
          ferryDepartLocationTv, line1, mapContainer, mapIcon, mapLabel, meetingEndDateTv,
          meetingEndTimeTv, meetingStartDateTv, meetingStartTimeTv, subtitle, timeHeader, title1);
    }
    // Turns the numeric id into its resource name, for example a tree with everything up to
    // details_label but no ferry_arrive_location reports that name, and the lookups after it are
    // never run.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view always ends in this exception; no partial binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
