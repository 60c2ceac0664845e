/*
 * Wraps the inflated my-trips layout and exposes its required child views as final, non-null
 * fields, so callers reach each view without repeating lookups. A binding is built through the
 * static factories. inflate turns the layout resource into a view tree, adds it to a parent if
 * asked, and hands the root to bind. bind looks up every child id in a fixed order and either
 * builds the binding or throws, naming the first id it could not find. The instance keeps only the
 * references captured at bind time and never looks them up again.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.valnozo.shared.R;

/**
 * Each public field holds one child of the layout, typed as bind expects it. The constructor is
 * private and is called only from bind, so a binding exists only after every lookup has succeeded.
 */
public final class FragmentMyTripsBinding implements ViewBinding {
  /**
   * The root of the inflated tree, returned by getRoot. It is the same object as pageBackground,
   * because bind passes the one root view into both parameters.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView addTripCircle;

  @NonNull
  public final LinearLayout addTripContainer;

  @NonNull
  public final RelativeLayout circleBackground;

  @NonNull
  public final ImageView circleIcon;

  @NonNull
  public final LinearLayout currentTripsBtn;

  @NonNull
  public final MaterialCardView currentTripsBtnContainer;

  @NonNull
  public final MaterialCardView currentTripsDot;

  @NonNull
  public final TextView currentTripsTv;

  @NonNull
  public final View dot1;

  @NonNull
  public final View dot2;

  @NonNull
  public final View dot3;

  @NonNull
  public final View filler;

  @NonNull
  public final MaterialCardView noItemsView;

  @NonNull
  public final MaterialCardView noItemsView2;

  @NonNull
  public final ImageView noTripsImg;

  @NonNull
  public final TextView noTripsText;

  @NonNull
  public final TextView noTripsText2;

  @NonNull
  public final CardView offlineExplanationContainer;

  /**
   * Unlike the other fields, this view is not found by an id search. It is the root view itself,
   * so it can never trip the missing-id check; a root that is not a LinearLayout fails its cast in
   * bind instead.
   */
  @NonNull
  public final LinearLayout pageBackground;

  @NonNull
  public final TextView pageTitle;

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
  public final LinearLayout sharedTripsBtn;

  @NonNull
  public final MaterialCardView sharedTripsBtnContainer;

  @NonNull
  public final MaterialCardView sharedTripsDot;

  @NonNull
  public final TextView sharedTripsTv;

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
   * Stores references without checking them. The non-null annotations hold because bind breaks out
   * on a null for every looked-up view before it reaches this constructor.
   */
  private FragmentMyTripsBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView addTripCircle, @NonNull LinearLayout addTripContainer,
      @NonNull RelativeLayout circleBackground, @NonNull ImageView circleIcon,
      @NonNull LinearLayout currentTripsBtn,
      @NonNull MaterialCardView currentTripsBtnContainer,
      @NonNull MaterialCardView currentTripsDot, @NonNull TextView currentTripsTv, @NonNull View dot1,
      @NonNull View dot2, @NonNull View dot3, @NonNull View filler,
      @NonNull MaterialCardView noItemsView, @NonNull MaterialCardView noItemsView2,
      @NonNull ImageView noTripsImg, @NonNull TextView noTripsText, @NonNull TextView noTripsText2,
      @NonNull CardView offlineExplanationContainer, @NonNull LinearLayout pageBackground,
      @NonNull TextView pageTitle, @NonNull LinearLayout pastTripsBtn,
      @NonNull MaterialCardView pastTripsBtnContainer, @NonNull MaterialCardView pastTripsDot,
      @NonNull TextView pastTripsTv, @NonNull MaterialCardView refreshCircle,
      @NonNull RelativeLayout refreshCircleBackground, @NonNull ImageView refreshCircleIcon,
      @NonNull LinearLayout sharedTripsBtn,
      @NonNull MaterialCardView sharedTripsBtnContainer,
      @NonNull MaterialCardView sharedTripsDot, @NonNull TextView sharedTripsTv,
      @NonNull SwipeRefreshLayout swipeRefreshTrips, @NonNull LinearLayout toolbar,
      @NonNull CardView toolbarCard, @NonNull View topNavBackground,
      @NonNull LinearLayout tripButtonsCard, @NonNull ImageView tripListLogoIv,
      @NonNull LinearLayout tripsHolder, @NonNull RecyclerView tripsRv) {
    // Parameters are positional, so the argument list in bind must keep this exact order. Swapping
    // two arguments of the same type, such as dot1 and dot2, still compiles but binds the wrong
    // view to each field.
    this.rootView = rootView;
    this.addTripCircle = addTripCircle;
    this.addTripContainer = addTripContainer;
    this.circleBackground = circleBackground;
    this.circleIcon = circleIcon;
    this.currentTripsBtn = currentTripsBtn;
    this.currentTripsBtnContainer = currentTripsBtnContainer;
    this.currentTripsDot = currentTripsDot;
    this.currentTripsTv = currentTripsTv;
    this.dot1 = dot1;
    this.dot2 = dot2;
    this.dot3 = dot3;
    this.filler = filler;
    this.noItemsView = noItemsView;
    this.noItemsView2 = noItemsView2;
    this.noTripsImg = noTripsImg;
    this.noTripsText = noTripsText;
    this.noTripsText2 = noTripsText2;
    this.offlineExplanationContainer = offlineExplanationContainer;
    this.pageBackground = pageBackground;
    this.pageTitle = pageTitle;
    this.pastTripsBtn = pastTripsBtn;
    this.pastTripsBtnContainer = pastTripsBtnContainer;
    this.pastTripsDot = pastTripsDot;
    this.pastTripsTv = pastTripsTv;
    this.refreshCircle = refreshCircle;
    this.refreshCircleBackground = refreshCircleBackground;
    this.refreshCircleIcon = refreshCircleIcon;
    this.sharedTripsBtn = sharedTripsBtn;
    this.sharedTripsBtnContainer = sharedTripsBtnContainer;
    this.sharedTripsDot = sharedTripsDot;
    this.sharedTripsTv = sharedTripsTv;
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

  /**
   * Inflates with no parent and no attachment. Without a parent, LayoutInflater ignores the layout
   * attributes on the root element, and the caller must add the root to a hierarchy itself.
   */
  @NonNull
  public static FragmentMyTripsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used to build layout params for the root and, if attachToParent is true, as the view
   * the root is added to. A non-null parent is required whenever attachToParent is true.
   */
  @NonNull
  public static FragmentMyTripsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root. With true, LayoutInflater would
    // return parent instead, and bind would search and cast the wrong tree.
    View root = inflater.inflate(R.layout.fragment_my_trips, parent, false);
    // Attaching by hand keeps the returned root the layout root while still honouring
    // attachToParent. A null parent here throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root has been added. A lookup failure therefore throws while the root is
    // already inside parent.
    return bind(root);
  }

  /**
   * Looks up each required id under rootView in a fixed order inside the labelled block; the first
   * null jumps out with break and skips the constructor. For example, if current_trips_dot is
   * absent, id was last set to R.id.current_trips_dot, the break fires, and the exception names
   * that id; ids after it are never checked.
   */
  @NonNull
  public static FragmentMyTripsBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup so that, after a break, it still holds the id that failed. The
    // first statement in the block sets it, so it is always assigned when the block is left.
    int id;
    // The block ends in a return, so it cannot complete normally. Reaching the code after it means
    // some lookup returned null.
    missingId: {
      id = R.id.add_trip_circle;
      // findChildViewById returns null when no view under rootView has the id. Its result is cast
      // to the declared type, so an id carried by a view of another class fails with
      // ClassCastException rather than the missing-id exception.
      MaterialCardView addTripCircle = ViewBindings.findChildViewById(rootView, id);
      if (addTripCircle == null) {
        break missingId;
      }

      id = R.id.add_trip_container;
      LinearLayout addTripContainer = ViewBindings.findChildViewById(rootView, id);
      if (addTripContainer == null) {
        break missingId;
      }

      id = R.id.circle_background;
      RelativeLayout circleBackground = ViewBindings.findChildViewById(rootView, id);
      if (circleBackground == null) {
        break missingId;
      }

      id = R.id.circle_icon;
      ImageView circleIcon = ViewBindings.findChildViewById(rootView, id);
      if (circleIcon == null) {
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

      id = R.id.dot_3;
      View dot3 = ViewBindings.findChildViewById(rootView, id);
      if (dot3 == null) {
        break missingId;
      }

      id = R.id.filler;
      View filler = ViewBindings.findChildViewById(rootView, id);
      if (filler == null) {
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

      id = R.id.no_trips_img;
      ImageView noTripsImg = ViewBindings.findChildViewById(rootView, id);
      if (noTripsImg == null) {
        break missingId;
      }

      id = R.id.no_trips_text;
      TextView noTripsText = ViewBindings.findChildViewById(rootView, id);
      if (noTripsText == null) {
        break missingId;
      }

      id = R.id.no_trips_text2;
      TextView noTripsText2 = ViewBindings.findChildViewById(rootView, id);
      if (noTripsText2 == null) {
        break missingId;
      }

      id = R.id.offline_explanation_container;
      CardView offlineExplanationContainer = ViewBindings.findChildViewById(rootView, id);
      if (offlineExplanationContainer == null) {
        break missingId;
      }

      // No lookup and no break here: the root itself serves as pageBackground. The cast throws
      // ClassCastException when rootView is not a LinearLayout, and this is reached only after
      // every lookup above has succeeded.
      LinearLayout pageBackground = (LinearLayout) rootView;

      id = R.id.page_title;
      TextView pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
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

      id = R.id.shared_trips_btn;
      LinearLayout sharedTripsBtn = ViewBindings.findChildViewById(rootView, id);
      if (sharedTripsBtn == null) {
        break missingId;
      }

      id = R.id.shared_trips_btn_container;
      MaterialCardView sharedTripsBtnContainer = ViewBindings.findChildViewById(rootView, id);
      if (sharedTripsBtnContainer == null) {
        break missingId;
      }

      id = R.id.shared_trips_dot;
      MaterialCardView sharedTripsDot = ViewBindings.findChildViewById(rootView, id);
      if (sharedTripsDot == null) {
        break missingId;
      }

      id = R.id.shared_trips_tv;
      TextView sharedTripsTv = ViewBindings.findChildViewById(rootView, id);
      if (sharedTripsTv == null) {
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
      // Last lookup. If it succeeds, every required view has been found and the constructor call
      // below cannot be skipped.
      RecyclerView tripsRv = ViewBindings.findChildViewById(rootView, id);
      if (tripsRv == null) {
        break missingId;
      }

      // The second cast of rootView cannot fail, because the same cast for pageBackground already
      // succeeded.
      return new FragmentMyTripsBinding((LinearLayout) rootView, addTripCircle, addTripContainer,
          circleBackground, circleIcon, currentTripsBtn, currentTripsBtnContainer, currentTripsDot,
          currentTripsTv, dot1, dot2, dot3, filler, noItemsView, noItemsView2, noTripsImg,
          noTripsText, noTripsText2, offlineExplanationContainer, pageBackground, pageTitle,
          pastTripsBtn, pastTripsBtnContainer, pastTripsDot, pastTripsTv, refreshCircle,
          refreshCircleBackground, refreshCircleIcon, sharedTripsBtn, sharedTripsBtnContainer,
          sharedTripsDot, sharedTripsTv, swipeRefreshTrips, toolbar, toolbarCard, topNavBackground,
          tripButtonsCard, tripListLogoIv, tripsHolder, tripsRv);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name, so the message names the layout id instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and inflate never receive a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
