/*
 * Gives typed access to the views of the activity_trip_details layout: four numbered action slots,
 * four icon slots each with a shimmer container, and the trip header, list, scroll, refresh and
 * share controls. Either inflate overload, or a direct call to bind with an existing root, ends in
 * bind. bind looks up thirty children by ID, takes the root itself as pageBackground and passes
 * all of them in one fixed order to the private constructor. The first missing child stops the
 * lookups and raises a NullPointerException carrying the resource name, so a returned binding
 * never has a null field.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import com.valnozo.shared.R;

public final class ActivityTripDetailsBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as pageBackground, since bind casts the single root
   * view to RelativeLayout for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Fields with the same digit in the action container, action text, icon image and icon shimmer
   * groups come from IDs with that digit, e.g. action2Container from action_2_container and
   * icon2Img from icon2_img. Action IDs put an underscore before the digit, icon IDs do not.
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

  /**
   * bind casts each lookup to the declared field type. If a widget's class changes in the layout,
   * this type must change with it, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CardView actionsContainer;

  @NonNull
  public final LinearLayout actionsContainerLayout;

  @NonNull
  public final LinearLayout backBtn;

  @NonNull
  public final ImageView icon1Img;

  @NonNull
  public final ShimmerFrameLayout icon1Shimmer;

  @NonNull
  public final ImageView icon2Img;

  @NonNull
  public final ShimmerFrameLayout icon2Shimmer;

  @NonNull
  public final ImageView icon3Img;

  @NonNull
  public final ShimmerFrameLayout icon3Shimmer;

  @NonNull
  public final ImageView icon4Img;

  @NonNull
  public final ShimmerFrameLayout icon4Shimmer;

  @NonNull
  public final RelativeLayout pageBackground;

  @NonNull
  public final ImageButton refreshTripBtn;

  /**
   * row1 and row2 have different types, LinearLayout and MaterialCardView, even though their IDs
   * differ only by the digit.
   */
  @NonNull
  public final LinearLayout row1;

  @NonNull
  public final MaterialCardView row2;

  @NonNull
  public final ImageButton shareTripBtn;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshTrip;

  @NonNull
  public final TextView tripDaysToGo;

  @NonNull
  public final RecyclerView tripDetailsRv;

  @NonNull
  public final NestedScrollView tripDetailsScrollview;

  @NonNull
  public final CardView tripImageContainer;

  @NonNull
  public final ImageView tripImageIv;

  @NonNull
  public final TextView tripTitleTv;

  /**
   * Private, so instances come only from bind after every argument has passed its null check. The
   * argument list at bind's return must follow this parameter order exactly. Many neighbouring
   * parameters share a type, such as the four RelativeLayout containers, so a swap there would
   * still compile but bind the wrong views.
   */
  private ActivityTripDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout action1Container, @NonNull RelativeLayout action2Container,
      @NonNull RelativeLayout action3Container, @NonNull RelativeLayout action4Container,
      @NonNull TextView actionText1Tv, @NonNull TextView actionText2Tv,
      @NonNull TextView actionText3Tv, @NonNull TextView actionText4Tv,
      @NonNull CardView actionsContainer, @NonNull LinearLayout actionsContainerLayout,
      @NonNull LinearLayout backBtn, @NonNull ImageView icon1Img,
      @NonNull ShimmerFrameLayout icon1Shimmer, @NonNull ImageView icon2Img,
      @NonNull ShimmerFrameLayout icon2Shimmer, @NonNull ImageView icon3Img,
      @NonNull ShimmerFrameLayout icon3Shimmer, @NonNull ImageView icon4Img,
      @NonNull ShimmerFrameLayout icon4Shimmer, @NonNull RelativeLayout pageBackground,
      @NonNull ImageButton refreshTripBtn, @NonNull LinearLayout row1,
      @NonNull MaterialCardView row2, @NonNull ImageButton shareTripBtn,
      @NonNull SwipeRefreshLayout swipeRefreshTrip, @NonNull TextView tripDaysToGo,
      @NonNull RecyclerView tripDetailsRv, @NonNull NestedScrollView tripDetailsScrollview,
      @NonNull CardView tripImageContainer, @NonNull ImageView tripImageIv,
      @NonNull TextView tripTitleTv) {
    this.rootView = rootView;
    this.action1Container = action1Container;
    this.action2Container = action2Container;
    this.action3Container = action3Container;
    this.action4Container = action4Container;
    this.actionText1Tv = actionText1Tv;
    this.actionText2Tv = actionText2Tv;
    this.actionText3Tv = actionText3Tv;
    this.actionText4Tv = actionText4Tv;
    this.actionsContainer = actionsContainer;
    this.actionsContainerLayout = actionsContainerLayout;
    this.backBtn = backBtn;
    this.icon1Img = icon1Img;
    this.icon1Shimmer = icon1Shimmer;
    this.icon2Img = icon2Img;
    this.icon2Shimmer = icon2Shimmer;
    this.icon3Img = icon3Img;
    this.icon3Shimmer = icon3Shimmer;
    this.icon4Img = icon4Img;
    this.icon4Shimmer = icon4Shimmer;
    this.pageBackground = pageBackground;
    this.refreshTripBtn = refreshTripBtn;
    this.row1 = row1;
    this.row2 = row2;
    this.shareTripBtn = shareTripBtn;
    this.swipeRefreshTrip = swipeRefreshTrip;
    this.tripDaysToGo = tripDaysToGo;
    this.tripDetailsRv = tripDetailsRv;
    this.tripDetailsScrollview = tripDetailsScrollview;
    this.tripImageContainer = tripImageContainer;
    this.tripImageIv = tripImageIv;
    this.tripTitleTv = tripTitleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTripDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTripDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build matching layout params, because false stops the inflater from
    // attaching. attachToParent then decides whether addView runs, and bind always receives the
    // layout's own RelativeLayout root.
    View root = inflater.inflate(R.layout.activity_trip_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTripDetailsBinding bind(@NonNull View rootView) {
    // Each missing required view breaks out of the block and is reported by its ID.
    int id;
    // id is assigned before each lookup so that, after a break, it still names the view that
    // failed. Lookups run in field-name order and stop at the first gap. If action_3_container is
    // missing, the two before it have already been found, and nothing after it is checked.
    missingId: {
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

      id = R.id.actions_container;
      CardView actionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (actionsContainer == null) {
        break missingId;
      }

      id = R.id.actions_container_layout;
      LinearLayout actionsContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionsContainerLayout == null) {
        break missingId;
      }

      id = R.id.back_btn;
      LinearLayout backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      // The icon pairs are checked image first, then shimmer. bind only requires each to exist
      // below the root; it does not check that an image sits inside its shimmer container.
      id = R.id.icon1_img;
      ImageView icon1Img = ViewBindings.findChildViewById(rootView, id);
      if (icon1Img == null) {
        break missingId;
      }

      id = R.id.icon1_shimmer;
      ShimmerFrameLayout icon1Shimmer = ViewBindings.findChildViewById(rootView, id);
      if (icon1Shimmer == null) {
        break missingId;
      }

      id = R.id.icon2_img;
      ImageView icon2Img = ViewBindings.findChildViewById(rootView, id);
      if (icon2Img == null) {
        break missingId;
      }

      id = R.id.icon2_shimmer;
      ShimmerFrameLayout icon2Shimmer = ViewBindings.findChildViewById(rootView, id);
      if (icon2Shimmer == null) {
        break missingId;
      }

      id = R.id.icon3_img;
      ImageView icon3Img = ViewBindings.findChildViewById(rootView, id);
      if (icon3Img == null) {
        break missingId;
      }

      id = R.id.icon3_shimmer;
      ShimmerFrameLayout icon3Shimmer = ViewBindings.findChildViewById(rootView, id);
      if (icon3Shimmer == null) {
        break missingId;
      }

      id = R.id.icon4_img;
      ImageView icon4Img = ViewBindings.findChildViewById(rootView, id);
      if (icon4Img == null) {
        break missingId;
      }

      id = R.id.icon4_shimmer;
      ShimmerFrameLayout icon4Shimmer = ViewBindings.findChildViewById(rootView, id);
      if (icon4Shimmer == null) {
        break missingId;
      }

      // pageBackground is the root itself, so it is cast rather than looked up. A layout whose
      // root is not a RelativeLayout fails here with ClassCastException, not with the missing-view
      // message.
      RelativeLayout pageBackground = (RelativeLayout) rootView;

      id = R.id.refresh_trip_btn;
      ImageButton refreshTripBtn = ViewBindings.findChildViewById(rootView, id);
      if (refreshTripBtn == null) {
        break missingId;
      }

      id = R.id.row_1;
      LinearLayout row1 = ViewBindings.findChildViewById(rootView, id);
      if (row1 == null) {
        break missingId;
      }

      id = R.id.row_2;
      MaterialCardView row2 = ViewBindings.findChildViewById(rootView, id);
      if (row2 == null) {
        break missingId;
      }

      id = R.id.share_trip_btn;
      ImageButton shareTripBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareTripBtn == null) {
        break missingId;
      }

      // The swipe-refresh container, scroll view and list are found by separate lookups. Each only
      // has to exist somewhere below the root; their nesting is not checked.
      id = R.id.swipe_refresh_trip;
      SwipeRefreshLayout swipeRefreshTrip = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshTrip == null) {
        break missingId;
      }

      id = R.id.trip_days_to_go;
      TextView tripDaysToGo = ViewBindings.findChildViewById(rootView, id);
      if (tripDaysToGo == null) {
        break missingId;
      }

      id = R.id.trip_details_rv;
      RecyclerView tripDetailsRv = ViewBindings.findChildViewById(rootView, id);
      if (tripDetailsRv == null) {
        break missingId;
      }

      id = R.id.trip_details_scrollview;
      NestedScrollView tripDetailsScrollview = ViewBindings.findChildViewById(rootView, id);
      if (tripDetailsScrollview == null) {
        break missingId;
      }

      id = R.id.trip_image_container;
      CardView tripImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (tripImageContainer == null) {
        break missingId;
      }

      id = R.id.trip_image_iv;
      ImageView tripImageIv = ViewBindings.findChildViewById(rootView, id);
      if (tripImageIv == null) {
        break missingId;
      }

      id = R.id.trip_title_tv;
      TextView tripTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (tripTitleTv == null) {
        break missingId;
      }

      // Reached only when all thirty lookups returned a view. rootView is cast again for the root
      // field, which gives the same object already held as pageBackground.
      return new ActivityTripDetailsBinding((RelativeLayout) rootView, action1Container,
          action2Container, action3Container, action4Container, actionText1Tv, actionText2Tv,
          actionText3Tv, actionText4Tv, actionsContainer, actionsContainerLayout, backBtn, icon1Img,
          icon1Shimmer, icon2Img, icon2Shimmer, icon3Img, icon3Shimmer, icon4Img, icon4Shimmer,
          pageBackground, refreshTripBtn, row1, row2, shareTripBtn, swipeRefreshTrip,
          tripDaysToGo, tripDetailsRv, tripDetailsScrollview, tripImageContainer, tripImageIv,
          tripTitleTv);
    }
    // getResourceName turns the saved id into its full package:type/entry name. If trip_image_iv
    // is absent, the message names it, and trip_title_tv is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
