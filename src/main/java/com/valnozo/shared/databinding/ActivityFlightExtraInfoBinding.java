/*
 * Collects typed references to the views of the flight extra info layout, so callers reach each
 * view through a field instead of repeated lookups. An instance comes from either inflate overload
 * or from bind, and every path ends in bind. bind resolves each child by resource id and stops at
 * the first one that is absent, so the private constructor only ever receives a complete set of
 * views. All fields are final and set once, and instances share no state. getRoot returns the top
 * RelativeLayout, which is also exposed as pageBackground.
 */
package com.valnozo.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.valnozo.shared.R;

public final class ActivityFlightExtraInfoBinding implements ViewBinding {
  /**
   * The view getRoot returns; bind passes the same object here and to pageBackground, so the two
   * fields always refer to one view.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The four action containers, their texts and their icons are each resolved by their own id, so
   * removing any single one from the layout makes bind throw rather than leave a field null.
   */
  @NonNull
  public final RelativeLayout action1Container;

  @NonNull
  public final RelativeLayout action2Container;

  @NonNull
  public final RelativeLayout action3Container;

  @NonNull
  public final RelativeLayout action4Container;

  @NonNull
  public final TextView actionText1Tv;

  @NonNull
  public final TextView actionText2Tv;

  @NonNull
  public final TextView actionText3Tv;

  @NonNull
  public final TextView actionText4Tv;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final NestedScrollView contentScroll;

  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final LinearLayout detailsBackground;

  @NonNull
  public final MaterialCardView durationContainer;

  @NonNull
  public final TextView flArrivalGate;

  @NonNull
  public final TextView flDepartureGate;

  @NonNull
  public final TextView flPlaneTypeTv;

  @NonNull
  public final TextView flightDateTv;

  /**
   * Only the view itself is held; nothing here sets an adapter or layout manager, so the caller
   * must do that before the list shows anything.
   */
  @NonNull
  public final RecyclerView flightDetailsRv;

  @NonNull
  public final TextView flightDurationTv;

  @NonNull
  public final LinearLayout flightItem1Container;

  @NonNull
  public final LinearLayout flightItem2Container;

  @NonNull
  public final LinearLayout flightItem3Container;

  @NonNull
  public final LinearLayout flightItem4Container;

  @NonNull
  public final LinearLayout flightItemsContainer;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView icon1Img;

  @NonNull
  public final ImageView icon2Img;

  @NonNull
  public final ImageView icon3Img;

  @NonNull
  public final ImageView icon4Img;

  @NonNull
  public final FrameLayout moreContainer;

  /**
   * Not looked up by id: bind casts the root itself, so this is the same object as rootView.
   */
  @NonNull
  public final RelativeLayout pageBackground;

  @NonNull
  public final TextView pageTitle;

  @NonNull
  public final ImageView planeIcon;

  @NonNull
  public final MaterialCardView refreshCircle;

  @NonNull
  public final RelativeLayout refreshCircleBackground;

  @NonNull
  public final ImageView refreshCircleIcon;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshFlight;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView title2;

  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final CardView topNav;

  /**
   * Typed as plain View, so any view class carrying this id in the layout satisfies it without a
   * cast failure.
   */
  @NonNull
  public final View topNavBackground;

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

  /**
   * Private, so instances come only from bind, after every lookup has succeeded; no argument is
   * null. Many parameters share a type, such as the TextViews, so swapping two of them in the call
   * inside bind would still compile but would wire fields to the wrong views.
   */
  private ActivityFlightExtraInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout action1Container, @NonNull RelativeLayout action2Container,
      @NonNull RelativeLayout action3Container, @NonNull RelativeLayout action4Container,
      @NonNull TextView actionText1Tv, @NonNull TextView actionText2Tv,
      @NonNull TextView actionText3Tv, @NonNull TextView actionText4Tv, @NonNull ImageView closeBtn,
      @NonNull NestedScrollView contentScroll, @NonNull LinearLayout contentView,
      @NonNull LinearLayout detailsBackground, @NonNull MaterialCardView durationContainer,
      @NonNull TextView flArrivalGate, @NonNull TextView flDepartureGate,
      @NonNull TextView flPlaneTypeTv, @NonNull TextView flightDateTv,
      @NonNull RecyclerView flightDetailsRv, @NonNull TextView flightDurationTv,
      @NonNull LinearLayout flightItem1Container, @NonNull LinearLayout flightItem2Container,
      @NonNull LinearLayout flightItem3Container, @NonNull LinearLayout flightItem4Container,
      @NonNull LinearLayout flightItemsContainer, @NonNull ImageView icon,
      @NonNull ImageView icon1Img, @NonNull ImageView icon2Img, @NonNull ImageView icon3Img,
      @NonNull ImageView icon4Img, @NonNull FrameLayout moreContainer,
      @NonNull RelativeLayout pageBackground, @NonNull TextView pageTitle,
      @NonNull ImageView planeIcon, @NonNull MaterialCardView refreshCircle,
      @NonNull RelativeLayout refreshCircleBackground, @NonNull ImageView refreshCircleIcon,
      @NonNull TextView subtitle, @NonNull SwipeRefreshLayout swipeRefreshFlight,
      @NonNull TextView title1, @NonNull TextView title2, @NonNull LinearLayout toolbar,
      @NonNull CardView topNav, @NonNull View topNavBackground, @NonNull TextView trArrivalCity,
      @NonNull TextView trArrivalDateTv, @NonNull TextView trArrivalStationTv,
      @NonNull TextView trArrivalTime, @NonNull TextView trDepartureCityTv,
      @NonNull TextView trDepartureDateTv, @NonNull TextView trDepartureStation,
      @NonNull TextView trDepartureTime) {
    this.rootView = rootView;
    this.action1Container = action1Container;
    this.action2Container = action2Container;
    this.action3Container = action3Container;
    this.action4Container = action4Container;
    this.actionText1Tv = actionText1Tv;
    this.actionText2Tv = actionText2Tv;
    this.actionText3Tv = actionText3Tv;
    this.actionText4Tv = actionText4Tv;
    this.closeBtn = closeBtn;
    this.contentScroll = contentScroll;
    this.contentView = contentView;
    this.detailsBackground = detailsBackground;
    this.durationContainer = durationContainer;
    this.flArrivalGate = flArrivalGate;
    this.flDepartureGate = flDepartureGate;
    this.flPlaneTypeTv = flPlaneTypeTv;
    this.flightDateTv = flightDateTv;
    this.flightDetailsRv = flightDetailsRv;
    this.flightDurationTv = flightDurationTv;
    this.flightItem1Container = flightItem1Container;
    this.flightItem2Container = flightItem2Container;
    this.flightItem3Container = flightItem3Container;
    this.flightItem4Container = flightItem4Container;
    this.flightItemsContainer = flightItemsContainer;
    this.icon = icon;
    this.icon1Img = icon1Img;
    this.icon2Img = icon2Img;
    this.icon3Img = icon3Img;
    this.icon4Img = icon4Img;
    this.moreContainer = moreContainer;
    this.pageBackground = pageBackground;
    this.pageTitle = pageTitle;
    this.planeIcon = planeIcon;
    this.refreshCircle = refreshCircle;
    this.refreshCircleBackground = refreshCircleBackground;
    this.refreshCircleIcon = refreshCircleIcon;
    this.subtitle = subtitle;
    this.swipeRefreshFlight = swipeRefreshFlight;
    this.title1 = title1;
    this.title2 = title2;
    this.toolbar = toolbar;
    this.topNav = topNav;
    this.topNavBackground = topNavBackground;
    this.trArrivalCity = trArrivalCity;
    this.trArrivalDateTv = trArrivalDateTv;
    this.trArrivalStationTv = trArrivalStationTv;
    this.trArrivalTime = trArrivalTime;
    this.trDepartureCityTv = trDepartureCityTv;
    this.trDepartureDateTv = trDepartureDateTv;
    this.trDepartureStation = trDepartureStation;
    this.trDepartureTime = trDepartureTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the object bind received as its root, the top of the tree every field was found
    // under.
    return rootView;
  }

  @NonNull
  public static ActivityFlightExtraInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflater has no ViewGroup to build layout parameters from, and
    // the root's layout_ attributes are not turned into LayoutParams until something adds the
    // view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFlightExtraInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when the caller asks to attach, because inflating
    // with attach true returns the parent rather than the layout root; bind needs the root to cast
    // it and search beneath it. The parent is still passed so that its layout parameters apply to
    // the root.
    View root = inflater.inflate(R.layout.activity_flight_extra_info, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent dereferences null here, so attaching needs a real
      // parent.
      parent.addView(root);
    }
    // The root goes through the same checks as a view inflated elsewhere, so a layout missing any
    // id fails here rather than later at first use.
    return bind(root);
  }

  @NonNull
  public static ActivityFlightExtraInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so that a missing view can be named in the exception.
    int id;
    // Every failed lookup breaks out of this block to the throw below; the return at its end is
    // the only normal exit. id always holds the last id tried, so after a break it names the view
    // that was absent.
    missingId: {
      // Lookups run in this fixed order and the first absent view ends the search. If both
      // close_btn and icon were missing, only close_btn would appear in the exception. The lookup
      // returns whatever type the assignment asks for, so a view of another class under this id
      // fails with ClassCastException on this line rather than with the missing-view message.
      id = R.id.action_1_container;
      RelativeLayout action1Container = ViewBindings.findChildViewById(rootView, id);
      if (action1Container == null) {
        break missingId;
      }

      id = R.id.action_2_container;
      RelativeLayout action2Container = ViewBindings.findChildViewById(rootView, id);
      if (action2Container == null) {
        break missingId;
      }

      id = R.id.action_3_container;
      RelativeLayout action3Container = ViewBindings.findChildViewById(rootView, id);
      if (action3Container == null) {
        break missingId;
      }

      id = R.id.action_4_container;
      RelativeLayout action4Container = ViewBindings.findChildViewById(rootView, id);
      if (action4Container == null) {
        break missingId;
      }

      id = R.id.action_text_1_tv;
      TextView actionText1Tv = ViewBindings.findChildViewById(rootView, id);
      if (actionText1Tv == null) {
        break missingId;
      }

      id = R.id.action_text_2_tv;
      TextView actionText2Tv = ViewBindings.findChildViewById(rootView, id);
      if (actionText2Tv == null) {
        break missingId;
      }

      id = R.id.action_text_3_tv;
      TextView actionText3Tv = ViewBindings.findChildViewById(rootView, id);
      if (actionText3Tv == null) {
        break missingId;
      }

      id = R.id.action_text_4_tv;
      TextView actionText4Tv = ViewBindings.findChildViewById(rootView, id);
      if (actionText4Tv == null) {
        break missingId;
      }

      id = R.id.close_btn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      // A NestedScrollView is expected here; a plain ScrollView under this id would fail the
      // assignment's cast, not the null check.
      id = R.id.content_scroll;
      NestedScrollView contentScroll = ViewBindings.findChildViewById(rootView, id);
      if (contentScroll == null) {
        break missingId;
      }

      id = R.id.contentView;
      LinearLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.details_background;
      LinearLayout detailsBackground = ViewBindings.findChildViewById(rootView, id);
      if (detailsBackground == null) {
        break missingId;
      }

      id = R.id.duration_container;
      MaterialCardView durationContainer = ViewBindings.findChildViewById(rootView, id);
      if (durationContainer == null) {
        break missingId;
      }

      id = R.id.fl_arrival_gate;
      TextView flArrivalGate = ViewBindings.findChildViewById(rootView, id);
      if (flArrivalGate == null) {
        break missingId;
      }

      id = R.id.fl_departure_gate;
      TextView flDepartureGate = ViewBindings.findChildViewById(rootView, id);
      if (flDepartureGate == null) {
        break missingId;
      }

      id = R.id.fl_plane_type_tv;
      TextView flPlaneTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (flPlaneTypeTv == null) {
        break missingId;
      }

      id = R.id.flight_date_tv;
      TextView flightDateTv = ViewBindings.findChildViewById(rootView, id);
      if (flightDateTv == null) {
        break missingId;
      }

      // Found like any other view; an empty list still satisfies bind, since only the view's
      // presence is checked.
      id = R.id.flight_details_rv;
      RecyclerView flightDetailsRv = ViewBindings.findChildViewById(rootView, id);
      if (flightDetailsRv == null) {
        break missingId;
      }

      id = R.id.flight_duration_tv;
      TextView flightDurationTv = ViewBindings.findChildViewById(rootView, id);
      if (flightDurationTv == null) {
        break missingId;
      }

      // Item containers one to four are checked one by one, and the outer flight_items_container
      // after them, so a missing outer container is reported only once all four inner ones are
      // present.
      id = R.id.flight_item1_container;
      LinearLayout flightItem1Container = ViewBindings.findChildViewById(rootView, id);
      if (flightItem1Container == null) {
        break missingId;
      }

      id = R.id.flight_item2_container;
      LinearLayout flightItem2Container = ViewBindings.findChildViewById(rootView, id);
      if (flightItem2Container == null) {
        break missingId;
      }

      id = R.id.flight_item3_container;
      LinearLayout flightItem3Container = ViewBindings.findChildViewById(rootView, id);
      if (flightItem3Container == null) {
        break missingId;
      }

      id = R.id.flight_item4_container;
      LinearLayout flightItem4Container = ViewBindings.findChildViewById(rootView, id);
      if (flightItem4Container == null) {
        break missingId;
      }

      id = R.id.flight_items_container;
      LinearLayout flightItemsContainer = ViewBindings.findChildViewById(rootView, id);
      if (flightItemsContainer == null) {
        break missingId;
      }

      // Both icon and the numbered icon ids must exist; they are separate views, and neither
      // lookup stands in for the other.
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.icon1_img;
      ImageView icon1Img = ViewBindings.findChildViewById(rootView, id);
      if (icon1Img == null) {
        break missingId;
      }

      id = R.id.icon2_img;
      ImageView icon2Img = ViewBindings.findChildViewById(rootView, id);
      if (icon2Img == null) {
        break missingId;
      }

      id = R.id.icon3_img;
      ImageView icon3Img = ViewBindings.findChildViewById(rootView, id);
      if (icon3Img == null) {
        break missingId;
      }

      id = R.id.icon4_img;
      ImageView icon4Img = ViewBindings.findChildViewById(rootView, id);
      if (icon4Img == null) {
        break missingId;
      }

      id = R.id.more_container;
      FrameLayout moreContainer = ViewBindings.findChildViewById(rootView, id);
      if (moreContainer == null) {
        break missingId;
      }

      // The root is taken by a cast rather than by id because the lookup helper searches below the
      // root and would not match the root itself. If the layout's root is not a RelativeLayout,
      // this cast throws ClassCastException instead of the missing-view exception.
      RelativeLayout pageBackground = (RelativeLayout) rootView;

      id = R.id.page_title;
      TextView pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }

      id = R.id.plane_icon;
      ImageView planeIcon = ViewBindings.findChildViewById(rootView, id);
      if (planeIcon == null) {
        break missingId;
      }

      // The refresh circle, its background and its icon are three separate lookups, so each must
      // exist on its own even if the layout nests one inside another.
      id = R.id.refresh_circle;
      MaterialCardView refreshCircle = ViewBindings.findChildViewById(rootView, id);
      if (refreshCircle == null) {
        break missingId;
      }

      id = R.id.refresh_circle_background;
      RelativeLayout refreshCircleBackground = ViewBindings.findChildViewById(rootView, id);
      if (refreshCircleBackground == null) {
        break missingId;
      }

      id = R.id.refresh_circle_icon;
      ImageView refreshCircleIcon = ViewBindings.findChildViewById(rootView, id);
      if (refreshCircleIcon == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      // Only the SwipeRefreshLayout is held; no refresh listener is set here, so pulling does
      // nothing until a caller attaches one.
      id = R.id.swipe_refresh_flight;
      SwipeRefreshLayout swipeRefreshFlight = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshFlight == null) {
        break missingId;
      }

      id = R.id.title1;
      TextView title1 = ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.title2;
      TextView title2 = ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LinearLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.top_nav;
      CardView topNav = ViewBindings.findChildViewById(rootView, id);
      if (topNav == null) {
        break missingId;
      }

      // With the target typed as View, the assignment cannot fail its cast; only a missing id
      // stops bind here.
      id = R.id.top_nav_background;
      View topNavBackground = ViewBindings.findChildViewById(rootView, id);
      if (topNavBackground == null) {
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

      // This is the last check; reaching the return below means every field will be non-null.
      id = R.id.tr_departure_time;
      TextView trDepartureTime = ViewBindings.findChildViewById(rootView, id);
      if (trDepartureTime == null) {
        break missingId;
      }

      // pageBackground appears twice, first as the root and again in the pageBackground slot, so
      // getRoot and that field return the same view.
      return new ActivityFlightExtraInfoBinding(pageBackground, action1Container, action2Container,
          action3Container, action4Container, actionText1Tv, actionText2Tv, actionText3Tv,
          actionText4Tv, closeBtn, contentScroll, contentView, detailsBackground, durationContainer,
          flArrivalGate, flDepartureGate, flPlaneTypeTv, flightDateTv, flightDetailsRv,
          flightDurationTv, flightItem1Container, flightItem2Container, flightItem3Container,
          flightItem4Container, flightItemsContainer, icon, icon1Img, icon2Img, icon3Img, icon4Img,
          moreContainer, pageBackground, pageTitle, planeIcon, refreshCircle,
          refreshCircleBackground, refreshCircleIcon, subtitle, swipeRefreshFlight, title1, title2,
          toolbar, topNav, topNavBackground, trArrivalCity, trArrivalDateTv, trArrivalStationTv,
          trArrivalTime, trDepartureCityTv, trDepartureDateTv, trDepartureStation, trDepartureTime);
    }
    // Turns the numeric id into its full resource name, for example package:id/close_btn, so the
    // message names the view rather than a bare number. The id always comes from R here, so it
    // resolves.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException carrying the view's name. Callers see the missing view by
    // name at bind time instead of a later failure on a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
