/*
 * Binds the views of the activity_darwin_trip_journey layout to typed, non-null fields so callers
 * can reach them without their own lookups. Callers either inflate the layout through one of the
 * two inflate methods, which both end in bind, or pass an already inflated root straight to bind.
 * bind looks up each required child by id in a fixed order and builds an instance only when all of
 * them are found. If any is absent, it throws a NullPointerException that names the first missing
 * id. The root itself is exposed twice, through getRoot and through pageBackground.
 */
package com.valnozo.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valnozo.shared.R;

public final class ActivityDarwinTripJourneyBinding implements ViewBinding {
  /**
   * Private, so callers reach the root only through getRoot; it is the same object that
   * pageBackground holds.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout card1;

  @NonNull
  public final LinearLayout card2;

  @NonNull
  public final TextView classTv;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final LinearLayout errorContainer;

  /**
   * Not looked up by id: bind fills this with the root view itself, cast to LinearLayout.
   */
  @NonNull
  public final LinearLayout pageBackground;

  @NonNull
  public final TextView pageTitle;

  @NonNull
  public final TextView pullToRefresh;

  @NonNull
  public final TextView route;

  @NonNull
  public final TextView routeTv;

  @NonNull
  public final TextView ticketClass;

  @NonNull
  public final TextView ticketConditions;

  @NonNull
  public final TextView ticketType;

  @NonNull
  public final TextView ticketTypeTv;

  @NonNull
  public final RecyclerView timetableRv;

  @NonNull
  public final LinearLayout toolbar;

  /**
   * Typed as plain View, so any kind of view carrying the top_nav_background id satisfies bind.
   */
  @NonNull
  public final View topNavBackground;

  @NonNull
  public final TextView tripDuration;

  @NonNull
  public final TextView tripName;

  @NonNull
  public final SwipeRefreshLayout updateTimetable;

  @NonNull
  public final TextView updatedDatetime;

  private ActivityDarwinTripJourneyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout card1, @NonNull LinearLayout card2, @NonNull TextView classTv,
      @NonNull ImageView closeBtn, @NonNull LinearLayout errorContainer,
      @NonNull LinearLayout pageBackground, @NonNull TextView pageTitle,
      @NonNull TextView pullToRefresh, @NonNull TextView route, @NonNull TextView routeTv,
      @NonNull TextView ticketClass, @NonNull TextView ticketConditions,
      @NonNull TextView ticketType, @NonNull TextView ticketTypeTv,
      @NonNull RecyclerView timetableRv, @NonNull LinearLayout toolbar,
      @NonNull View topNavBackground, @NonNull TextView tripDuration, @NonNull TextView tripName,
      @NonNull SwipeRefreshLayout updateTimetable, @NonNull TextView updatedDatetime) {
    // The constructor is private and called only from bind after every lookup has returned
    // non-null, which is what keeps the @NonNull promise on each field.
    this.rootView = rootView;
    this.card1 = card1;
    this.card2 = card2;
    this.classTv = classTv;
    this.closeBtn = closeBtn;
    this.errorContainer = errorContainer;
    this.pageBackground = pageBackground;
    this.pageTitle = pageTitle;
    this.pullToRefresh = pullToRefresh;
    this.route = route;
    this.routeTv = routeTv;
    this.ticketClass = ticketClass;
    this.ticketConditions = ticketConditions;
    this.ticketType = ticketType;
    this.ticketTypeTv = ticketTypeTv;
    this.timetableRv = timetableRv;
    this.toolbar = toolbar;
    this.topNavBackground = topNavBackground;
    this.tripDuration = tripDuration;
    this.tripName = tripName;
    this.updateTimetable = updateTimetable;
    this.updatedDatetime = updatedDatetime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDarwinTripJourneyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDarwinTripJourneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // always false here and is done separately below, so root is the inflated layout and not the
    // parent. When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_darwin_trip_journey, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDarwinTripJourneyBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives one shared exit for every failed lookup: a break skips the return
    // and falls through to the throw after the block.
    missingId: {
      // id is assigned before each lookup so that after a break it still holds the id that failed,
      // which the error message below reports.
      id = R.id.card1;
      // The lookup searches the root's children and their descendants and returns null when the id
      // is absent. Its generic result is cast to the local's type, so a view of the wrong class
      // throws ClassCastException here rather than a NullPointerException.
      LinearLayout card1 = ViewBindings.findChildViewById(rootView, id);
      if (card1 == null) {
        break missingId;
      }

      id = R.id.card2;
      LinearLayout card2 = ViewBindings.findChildViewById(rootView, id);
      if (card2 == null) {
        break missingId;
      }

      id = R.id.class_tv;
      TextView classTv = ViewBindings.findChildViewById(rootView, id);
      if (classTv == null) {
        break missingId;
      }

      id = R.id.close_btn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.error_container;
      LinearLayout errorContainer = ViewBindings.findChildViewById(rootView, id);
      if (errorContainer == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      LinearLayout pageBackground = (LinearLayout) rootView;

      id = R.id.page_title;
      TextView pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }

      id = R.id.pull_to_refresh;
      TextView pullToRefresh = ViewBindings.findChildViewById(rootView, id);
      if (pullToRefresh == null) {
        break missingId;
      }

      id = R.id.route;
      TextView route = ViewBindings.findChildViewById(rootView, id);
      if (route == null) {
        break missingId;
      }

      id = R.id.route_tv;
      TextView routeTv = ViewBindings.findChildViewById(rootView, id);
      if (routeTv == null) {
        break missingId;
      }

      id = R.id.ticket_class;
      TextView ticketClass = ViewBindings.findChildViewById(rootView, id);
      if (ticketClass == null) {
        break missingId;
      }

      id = R.id.ticket_conditions;
      TextView ticketConditions = ViewBindings.findChildViewById(rootView, id);
      if (ticketConditions == null) {
        break missingId;
      }

      id = R.id.ticket_type;
      TextView ticketType = ViewBindings.findChildViewById(rootView, id);
      if (ticketType == null) {
        break missingId;
      }

      id = R.id.ticket_type_tv;
      TextView ticketTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (ticketTypeTv == null) {
        break missingId;
      }

      id = R.id.timetable_rv;
      RecyclerView timetableRv = ViewBindings.findChildViewById(rootView, id);
      if (timetableRv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LinearLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.top_nav_background;
      View topNavBackground = ViewBindings.findChildViewById(rootView, id);
      if (topNavBackground == null) {
        break missingId;
      }

      id = R.id.trip_duration;
      TextView tripDuration = ViewBindings.findChildViewById(rootView, id);
      if (tripDuration == null) {
        break missingId;
      }

      id = R.id.trip_name;
      TextView tripName = ViewBindings.findChildViewById(rootView, id);
      if (tripName == null) {
        break missingId;
      }

      id = R.id.update_timetable;
      SwipeRefreshLayout updateTimetable = ViewBindings.findChildViewById(rootView, id);
      if (updateTimetable == null) {
        break missingId;
      }

      id = R.id.updated_datetime;
      TextView updatedDatetime = ViewBindings.findChildViewById(rootView, id);
      if (updatedDatetime == null) {
        break missingId;
      }

      // Reached only when all twenty id lookups have succeeded; the root is passed twice, once as
      // rootView and once as pageBackground.
      return new ActivityDarwinTripJourneyBinding((LinearLayout) rootView, card1, card2, classTv,
          closeBtn, errorContainer, pageBackground, pageTitle, pullToRefresh, route, routeTv,
          ticketClass, ticketConditions, ticketType, ticketTypeTv, timetableRv, toolbar,
          topNavBackground, tripDuration, tripName, updateTimetable, updatedDatetime);
    }
    // Only the first missing id in lookup order is reported. If route_tv were the only view
    // absent, the message would end with the resource name in package:id/route_tv form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
