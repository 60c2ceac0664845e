/*
 * Holds typed references to every view of the fragment_booker_trips layout, so callers reach each
 * one without repeated id lookups. Control enters through an inflate overload, which inflates the
 * layout and passes its root to bind, or through bind directly with a root inflated elsewhere.
 * bind checks each required id below that root in a fixed order and either builds the binding with
 * all references or throws at the first id it cannot find. The object keeps those references in
 * final fields, so a binding stays tied to the single view tree it was built from.
 */
package com.valnozo.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.valnozo.shared.R;
import com.valnozo.shared.ui.customViews.ValnoZoEditText;

/**
 * The constructor is private, so instances come only from bind, and every public field is non-null
 * by the time a caller sees the object.
 */
public final class FragmentBookerTripsBinding implements ViewBinding {
  /**
   * bind stores the same root object here and in pageBackground, so getRoot() and pageBackground
   * always return one view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout addTripContainer;

  @NonNull
  public final ImageButton currentSortBtn;

  @NonNull
  public final LinearLayout currentTripsBtn;

  @NonNull
  public final MaterialCardView currentTripsBtnContainer;

  @NonNull
  public final MaterialCardView currentTripsDot;

  @NonNull
  public final TextView currentTripsTv;

  /**
   * Typed as plain View, so only View methods are reachable without a cast; the same holds for
   * dot2 and topNavBackground.
   */
  @NonNull
  public final View dot1;

  @NonNull
  public final View dot2;

  @NonNull
  public final RelativeLayout filterBar;

  @NonNull
  public final ValnoZoEditText filterEt;

  @NonNull
  public final MaterialCardView noItemsView;

  @NonNull
  public final MaterialCardView noItemsView2;

  @NonNull
  public final TextView noTripsText;

  /**
   * Not found by id: it is the root itself, so layout or visibility changes made through this
   * field apply to the whole page.
   */
  @NonNull
  public final LinearLayout pageBackground;

  @NonNull
  public final TextView pageTitle;

  @NonNull
  public final ImageButton pastSortBtn;

  @NonNull
  public final LinearLayout pastTripsBtn;

  @NonNull
  public final MaterialCardView pastTripsBtnContainer;

  @NonNull
  public final MaterialCardView pastTripsDot;

  @NonNull
  public final TextView pastTripsTv;

  @NonNull
  public final MaterialCardView refreshCircle;

  @NonNull
  public final RelativeLayout refreshCircleBackground;

  @NonNull
  public final ImageView refreshCircleIcon;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshTrips;

  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final CardView toolbarCard;

  @NonNull
  public final View topNavBackground;

  @NonNull
  public final LinearLayout tripButtonsCard;

  @NonNull
  public final ImageView tripListLogoIv;

  @NonNull
  public final LinearLayout tripsHolder;

  @NonNull
  public final RecyclerView tripsRv;

  /**
   * Only stores references, because bind has already checked every view for presence. Many
   * neighbouring parameters share a type, such as several LinearLayouts and MaterialCardViews, so
   * a swapped argument in bind would still compile and wire the wrong view to a field.
   */
  private FragmentBookerTripsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addTripContainer, @NonNull ImageButton currentSortBtn,
      @NonNull LinearLayout currentTripsBtn,
      @NonNull MaterialCardView currentTripsBtnContainer, @NonNull MaterialCardView currentTripsDot,
      @NonNull TextView currentTripsTv, @NonNull View dot1, @NonNull View dot2,
      @NonNull RelativeLayout filterBar, @NonNull ValnoZoEditText filterEt,
      @NonNull MaterialCardView noItemsView, @NonNull MaterialCardView noItemsView2,
      @NonNull TextView noTripsText, @NonNull LinearLayout pageBackground,
      @NonNull TextView pageTitle, @NonNull ImageButton pastSortBtn,
      @NonNull LinearLayout pastTripsBtn, @NonNull MaterialCardView pastTripsBtnContainer,
      @NonNull MaterialCardView pastTripsDot, @NonNull TextView pastTripsTv,
      @NonNull MaterialCardView refreshCircle, @NonNull RelativeLayout refreshCircleBackground,
      @NonNull ImageView refreshCircleIcon,
      @NonNull SwipeRefreshLayout swipeRefreshTrips,
      @NonNull LinearLayout toolbar, @NonNull CardView toolbarCard, @NonNull View topNavBackground,
      @NonNull LinearLayout tripButtonsCard, @NonNull ImageView tripListLogoIv,
      @NonNull LinearLayout tripsHolder, @NonNull RecyclerView tripsRv) {
    this.rootView = rootView;
    this.addTripContainer = addTripContainer;
    this.currentSortBtn = currentSortBtn;
    this.currentTripsBtn = currentTripsBtn;
    this.currentTripsBtnContainer = currentTripsBtnContainer;
    this.currentTripsDot = currentTripsDot;
    this.currentTripsTv = currentTripsTv;
    this.dot1 = dot1;
    this.dot2 = dot2;
    this.filterBar = filterBar;
    this.filterEt = filterEt;
    this.noItemsView = noItemsView;
    this.noItemsView2 = noItemsView2;
    this.noTripsText = noTripsText;
    this.pageBackground = pageBackground;
    this.pageTitle = pageTitle;
    this.pastSortBtn = pastSortBtn;
    this.pastTripsBtn = pastTripsBtn;
    this.pastTripsBtnContainer = pastTripsBtnContainer;
    this.pastTripsDot = pastTripsDot;
    this.pastTripsTv = pastTripsTv;
    this.refreshCircle = refreshCircle;
    this.refreshCircleBackground = refreshCircleBackground;
    this.refreshCircleIcon = refreshCircleIcon;
    this.swipeRefreshTrips = swipeRefreshTrips;
    this.toolbar = toolbar;
    this.toolbarCard = toolbarCard;
    this.topNavBackground = topNavBackground;
    this.tripButtonsCard = tripButtonsCard;
    this.tripListLogoIv = tripListLogoIv;
    this.tripsHolder = tripsHolder;
    this.tripsRv = tripsRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookerTripsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so LayoutInflater does not turn the root's layout_ attributes into
    // LayoutParams and nothing is attached; the caller must add the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookerTripsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false. The parent still supplies LayoutParams for the
    // root, and inflate returns the layout's own root rather than the parent; attaching is then
    // done explicitly below.
    View root = inflater.inflate(R.layout.fragment_booker_trips, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional addView, so a missing id throws while the new view is
    // already a child of parent.
    return bind(root);
  }

  @NonNull
  public static FragmentBookerTripsBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after any break it still holds the id whose
    // lookup just failed, which the message below then names.
    int id;
    // Every lookup leaves this block on null, and the block's last statement returns, so reaching
    // the code after the block always means a required view was missing.
    missingId: {
      id = R.id.add_trip_container;
      // findChildViewById searches the views below rootView. The first null ends binding, so later
      // ids are never checked: if both filter_et and trips_rv are absent, the break at filter_et
      // leaves id equal to R.id.filter_et, and only filter_et is reported.
      LinearLayout addTripContainer = ViewBindings.findChildViewById(rootView, id);
      if (addTripContainer == null) {
        break missingId;
      }

      id = R.id.current_sort_btn;
      ImageButton currentSortBtn = ViewBindings.findChildViewById(rootView, id);
      if (currentSortBtn == null) {
        break missingId;
      }

      id = R.id.current_trips_btn;
      LinearLayout currentTripsBtn = ViewBindings.findChildViewById(rootView, id);
      if (currentTripsBtn == null) {
        break missingId;
      }

      id = R.id.current_trips_btn_container;
      MaterialCardView currentTripsBtnContainer = ViewBindings.findChildViewById(rootView, id);
      if (currentTripsBtnContainer == null) {
        break missingId;
      }

      id = R.id.current_trips_dot;
      MaterialCardView currentTripsDot = ViewBindings.findChildViewById(rootView, id);
      if (currentTripsDot == null) {
        break missingId;
      }

      id = R.id.current_trips_tv;
      TextView currentTripsTv = ViewBindings.findChildViewById(rootView, id);
      if (currentTripsTv == null) {
        break missingId;
      }

      id = R.id.dot_1;
      View dot1 = ViewBindings.findChildViewById(rootView, id);
      if (dot1 == null) {
        break missingId;
      }

      id = R.id.dot_2;
      View dot2 = ViewBindings.findChildViewById(rootView, id);
      if (dot2 == null) {
        break missingId;
      }

      id = R.id.filter_bar;
      RelativeLayout filterBar = ViewBindings.findChildViewById(rootView, id);
      if (filterBar == null) {
        break missingId;
      }

      id = R.id.filter_et;
      ValnoZoEditText filterEt = ViewBindings.findChildViewById(rootView, id);
      if (filterEt == null) {
        break missingId;
      }

      id = R.id.no_items_view;
      MaterialCardView noItemsView = ViewBindings.findChildViewById(rootView, id);
      if (noItemsView == null) {
        break missingId;
      }

      id = R.id.no_items_view_2;
      MaterialCardView noItemsView2 = ViewBindings.findChildViewById(rootView, id);
      if (noItemsView2 == null) {
        break missingId;
      }

      id = R.id.no_trips_text;
      TextView noTripsText = ViewBindings.findChildViewById(rootView, id);
      if (noTripsText == null) {
        break missingId;
      }

      // No lookup here, because the root is the page background. If the root passed to bind is not
      // a LinearLayout, this cast throws ClassCastException before page_title and the later ids
      // are checked.
      LinearLayout pageBackground = (LinearLayout) rootView;

      id = R.id.page_title;
      TextView pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }

      id = R.id.past_sort_btn;
      ImageButton pastSortBtn = ViewBindings.findChildViewById(rootView, id);
      if (pastSortBtn == null) {
        break missingId;
      }

      id = R.id.past_trips_btn;
      LinearLayout pastTripsBtn = ViewBindings.findChildViewById(rootView, id);
      if (pastTripsBtn == null) {
        break missingId;
      }

      id = R.id.past_trips_btn_container;
      MaterialCardView pastTripsBtnContainer = ViewBindings.findChildViewById(rootView, id);
      if (pastTripsBtnContainer == null) {
        break missingId;
      }

      id = R.id.past_trips_dot;
      MaterialCardView pastTripsDot = ViewBindings.findChildViewById(rootView, id);
      if (pastTripsDot == null) {
        break missingId;
      }

      id = R.id.past_trips_tv;
      TextView pastTripsTv = ViewBindings.findChildViewById(rootView, id);
      if (pastTripsTv == null) {
        break missingId;
      }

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

      id = R.id.swipe_refresh_trips;
      SwipeRefreshLayout swipeRefreshTrips = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshTrips == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LinearLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_card;
      CardView toolbarCard = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCard == null) {
        break missingId;
      }

      id = R.id.top_nav_background;
      View topNavBackground = ViewBindings.findChildViewById(rootView, id);
      if (topNavBackground == null) {
        break missingId;
      }

      id = R.id.trip_buttons_card;
      LinearLayout tripButtonsCard = ViewBindings.findChildViewById(rootView, id);
      if (tripButtonsCard == null) {
        break missingId;
      }

      id = R.id.trip_list_logo_iv;
      ImageView tripListLogoIv = ViewBindings.findChildViewById(rootView, id);
      if (tripListLogoIv == null) {
        break missingId;
      }

      id = R.id.trips_holder;
      LinearLayout tripsHolder = ViewBindings.findChildViewById(rootView, id);
      if (tripsHolder == null) {
        break missingId;
      }

      id = R.id.trips_rv;
      RecyclerView tripsRv = ViewBindings.findChildViewById(rootView, id);
      if (tripsRv == null) {
        break missingId;
      }

      // rootView is cast again for the private root field; it is the same object already held in
      // pageBackground.
      return new FragmentBookerTripsBinding((LinearLayout) rootView, addTripContainer,
          currentSortBtn, currentTripsBtn, currentTripsBtnContainer, currentTripsDot,
          currentTripsTv, dot1, dot2, filterBar, filterEt, noItemsView, noItemsView2, noTripsText,
          pageBackground, pageTitle, pastSortBtn, pastTripsBtn, pastTripsBtnContainer,
          pastTripsDot, pastTripsTv, refreshCircle, refreshCircleBackground, refreshCircleIcon,
          swipeRefreshTrips, toolbar, toolbarCard, topNavBackground, tripButtonsCard,
          tripListLogoIv, tripsHolder, tripsRv);
    }
    // getResourceName turns the int id into a name of the form package:id/entry, so a missing
    // trips_rv yields a name ending in ":id/trips_rv". It throws Resources.NotFoundException if
    // these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers get either a complete binding or an
    // exception, never a partly filled one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
