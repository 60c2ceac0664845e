/*
 * Holds typed references to the 29 views that the fragment_home layout must contain, plus the
 * root. The flow is the same as in the other bindings: inflate builds the layout from
 * R.layout.fragment_home, adds it to the parent only when asked, and passes the root to bind. bind
 * looks up 28 ids beneath the root one after another and takes one view from the root itself, then
 * builds the binding through the private constructor. The first missing id ends the process with a
 * NullPointerException that carries that id's resource name, so a binding exists only when the
 * layout holds every view.
 */
package com.valnozo.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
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

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * The outermost view; bind casts it to LinearLayout, so the layout's root must be one, and
   * pageBackground refers to this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView addTripIv;

  /**
   * bind requires both bookerContainer and nonBookerContainer to be present in the layout; lacking
   * either one makes bind throw.
   */
  @NonNull
  public final LinearLayout bookerContainer;

  @NonNull
  public final TextView bookerCurrentTripCnt;

  @NonNull
  public final TextView bookerOthersTripCnt;

  @NonNull
  public final RelativeLayout bookerOthersTripsContainer;

  @NonNull
  public final RelativeLayout bookerYourTripsContainer;

  @NonNull
  public final TextView currentTripCnt;

  @NonNull
  public final TextView currentTripsLabel;

  @NonNull
  public final TextView forOthers;

  @NonNull
  public final TextView forYou;

  @NonNull
  public final View homeSemiTransparent;

  @NonNull
  public final RelativeLayout leftAction;

  @NonNull
  public final RelativeLayout nonBookerContainer;

  /**
   * The same object as rootView, taken from the root rather than searched for, so it can never be
   * the cause of a missing-id exception.
   */
  @NonNull
  public final LinearLayout pageBackground;

  /**
   * Only the view reference is held here; whatever fills the grid is set up elsewhere through this
   * field.
   */
  @NonNull
  public final GridView quadratsGridview;

  @NonNull
  public final RelativeLayout rightAction;

  @NonNull
  public final LinearLayout topCardBackground;

  @NonNull
  public final MaterialCardView topCardBorder;

  @NonNull
  public final View topDivider;

  @NonNull
  public final ImageView topLeftIcon;

  @NonNull
  public final ImageView topRightIcon;

  @NonNull
  public final TextView tripStatus;

  @NonNull
  public final TextView tripStatusAction;

  @NonNull
  public final RelativeLayout tripStatusInfoBox;

  /**
   * A separate view from tripStatus: its id is trips_status_info, with "trips", while the others
   * use "trip", so the two must not be confused when editing the layout.
   */
  @NonNull
  public final TextView tripsStatusInfo;

  @NonNull
  public final TextView viewAllCurrentTrips;

  @NonNull
  public final TextView viewBookerTrips;

  @NonNull
  public final TextView viewYourTrips;

  @NonNull
  public final ImageView welcomeLogoIv;

  /**
   * Private, with 30 parameters in the same order as bind passes them; all references are non-null
   * because bind calls this only after every lookup has succeeded.
   */
  private FragmentHomeBinding(@NonNull LinearLayout rootView, @NonNull ImageView addTripIv,
      @NonNull LinearLayout bookerContainer, @NonNull TextView bookerCurrentTripCnt,
      @NonNull TextView bookerOthersTripCnt, @NonNull RelativeLayout bookerOthersTripsContainer,
      @NonNull RelativeLayout bookerYourTripsContainer, @NonNull TextView currentTripCnt,
      @NonNull TextView currentTripsLabel, @NonNull TextView forOthers, @NonNull TextView forYou,
      @NonNull View homeSemiTransparent, @NonNull RelativeLayout leftAction,
      @NonNull RelativeLayout nonBookerContainer, @NonNull LinearLayout pageBackground,
      @NonNull GridView quadratsGridview, @NonNull RelativeLayout rightAction,
      @NonNull LinearLayout topCardBackground, @NonNull MaterialCardView topCardBorder,
      @NonNull View topDivider, @NonNull ImageView topLeftIcon, @NonNull ImageView topRightIcon,
      @NonNull TextView tripStatus, @NonNull TextView tripStatusAction,
      @NonNull RelativeLayout tripStatusInfoBox, @NonNull TextView tripsStatusInfo,
      @NonNull TextView viewAllCurrentTrips, @NonNull TextView viewBookerTrips,
      @NonNull TextView viewYourTrips, @NonNull ImageView welcomeLogoIv) {
    this.rootView = rootView;
    this.addTripIv = addTripIv;
    this.bookerContainer = bookerContainer;
    this.bookerCurrentTripCnt = bookerCurrentTripCnt;
    this.bookerOthersTripCnt = bookerOthersTripCnt;
    this.bookerOthersTripsContainer = bookerOthersTripsContainer;
    this.bookerYourTripsContainer = bookerYourTripsContainer;
    this.currentTripCnt = currentTripCnt;
    this.currentTripsLabel = currentTripsLabel;
    this.forOthers = forOthers;
    this.forYou = forYou;
    this.homeSemiTransparent = homeSemiTransparent;
    this.leftAction = leftAction;
    this.nonBookerContainer = nonBookerContainer;
    this.pageBackground = pageBackground;
    this.quadratsGridview = quadratsGridview;
    this.rightAction = rightAction;
    this.topCardBackground = topCardBackground;
    this.topCardBorder = topCardBorder;
    this.topDivider = topDivider;
    this.topLeftIcon = topLeftIcon;
    this.topRightIcon = topRightIcon;
    this.tripStatus = tripStatus;
    this.tripStatusAction = tripStatusAction;
    this.tripStatusInfoBox = tripStatusInfoBox;
    this.tripsStatusInfo = tripsStatusInfo;
    this.viewAllCurrentTrips = viewAllCurrentTrips;
    this.viewBookerTrips = viewBookerTrips;
    this.viewYourTrips = viewYourTrips;
    this.welcomeLogoIv = welcomeLogoIv;
  }

  /**
   * Returns the root typed as LinearLayout, which is the view to attach to a parent or hand to a
   * host.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * A detached inflate with no parent, equal to calling the three-argument form with null and
   * false.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false because a true value would make LayoutInflater return the parent
    // rather than this layout's root; when needed, attaching happens afterwards with addView.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a view inflated by other means, provided it holds this layout. The labeled
   * block missingId lets each failed lookup break straight to the error path, with id still
   * holding the value that failed.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Kept outside the block so that its value after a break names the missing view.
    int id;
    missingId: {
      id = R.id.add_trip_iv;
      // findChildViewById searches the root's descendants but not the root, and returns null when
      // nothing matches or when the root is not a ViewGroup; in that last case this first lookup
      // already fails.
      ImageView addTripIv = ViewBindings.findChildViewById(rootView, id);
      if (addTripIv == null) {
        break missingId;
      }

      id = R.id.booker_container;
      LinearLayout bookerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bookerContainer == null) {
        break missingId;
      }

      id = R.id.booker_current_trip_cnt;
      // Each result is cast to the declared type at assignment, so a view with the right id but
      // the wrong class throws ClassCastException, not the missing-id exception.
      TextView bookerCurrentTripCnt = ViewBindings.findChildViewById(rootView, id);
      if (bookerCurrentTripCnt == null) {
        break missingId;
      }

      id = R.id.booker_others_trip_cnt;
      TextView bookerOthersTripCnt = ViewBindings.findChildViewById(rootView, id);
      if (bookerOthersTripCnt == null) {
        break missingId;
      }

      id = R.id.booker_others_trips_container;
      RelativeLayout bookerOthersTripsContainer = ViewBindings.findChildViewById(rootView, id);
      if (bookerOthersTripsContainer == null) {
        break missingId;
      }

      id = R.id.booker_your_trips_container;
      RelativeLayout bookerYourTripsContainer = ViewBindings.findChildViewById(rootView, id);
      if (bookerYourTripsContainer == null) {
        break missingId;
      }

      id = R.id.current_trip_cnt;
      TextView currentTripCnt = ViewBindings.findChildViewById(rootView, id);
      if (currentTripCnt == null) {
        break missingId;
      }

      id = R.id.current_trips_label;
      TextView currentTripsLabel = ViewBindings.findChildViewById(rootView, id);
      if (currentTripsLabel == null) {
        break missingId;
      }

      id = R.id.for_others;
      TextView forOthers = ViewBindings.findChildViewById(rootView, id);
      if (forOthers == null) {
        break missingId;
      }

      id = R.id.for_you;
      TextView forYou = ViewBindings.findChildViewById(rootView, id);
      if (forYou == null) {
        break missingId;
      }

      id = R.id.home_semi_transparent;
      View homeSemiTransparent = ViewBindings.findChildViewById(rootView, id);
      if (homeSemiTransparent == null) {
        break missingId;
      }

      // The ids here are written as they appear, mixing camelCase (leftAction, topCardBorder) with
      // snake_case, so a renamed id in the layout must match the R.id reference used in these
      // lookups.
      id = R.id.leftAction;
      RelativeLayout leftAction = ViewBindings.findChildViewById(rootView, id);
      if (leftAction == null) {
        break missingId;
      }

      id = R.id.non_booker_container;
      RelativeLayout nonBookerContainer = ViewBindings.findChildViewById(rootView, id);
      if (nonBookerContainer == null) {
        break missingId;
      }

      // Taken from the root instead of being looked up; the cast throws ClassCastException if the
      // root is not a LinearLayout, after the 13 lookups before it have succeeded.
      LinearLayout pageBackground = (LinearLayout) rootView;

      id = R.id.quadrats_gridview;
      // Declared as GridView, so the view found under this id must be a GridView or a subclass of
      // it.
      GridView quadratsGridview = ViewBindings.findChildViewById(rootView, id);
      if (quadratsGridview == null) {
        break missingId;
      }

      id = R.id.rightAction;
      RelativeLayout rightAction = ViewBindings.findChildViewById(rootView, id);
      if (rightAction == null) {
        break missingId;
      }

      id = R.id.topCardBackground;
      LinearLayout topCardBackground = ViewBindings.findChildViewById(rootView, id);
      if (topCardBackground == null) {
        break missingId;
      }

      id = R.id.topCardBorder;
      MaterialCardView topCardBorder = ViewBindings.findChildViewById(rootView, id);
      if (topCardBorder == null) {
        break missingId;
      }

      id = R.id.topDivider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      id = R.id.topLeftIcon;
      ImageView topLeftIcon = ViewBindings.findChildViewById(rootView, id);
      if (topLeftIcon == null) {
        break missingId;
      }

      id = R.id.topRightIcon;
      ImageView topRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (topRightIcon == null) {
        break missingId;
      }

      id = R.id.trip_status;
      TextView tripStatus = ViewBindings.findChildViewById(rootView, id);
      if (tripStatus == null) {
        break missingId;
      }

      id = R.id.trip_status_action;
      TextView tripStatusAction = ViewBindings.findChildViewById(rootView, id);
      if (tripStatusAction == null) {
        break missingId;
      }

      id = R.id.trip_status_info_box;
      RelativeLayout tripStatusInfoBox = ViewBindings.findChildViewById(rootView, id);
      if (tripStatusInfoBox == null) {
        break missingId;
      }

      id = R.id.trips_status_info;
      TextView tripsStatusInfo = ViewBindings.findChildViewById(rootView, id);
      if (tripsStatusInfo == null) {
        break missingId;
      }

      id = R.id.view_all_current_trips;
      TextView viewAllCurrentTrips = ViewBindings.findChildViewById(rootView, id);
      if (viewAllCurrentTrips == null) {
        break missingId;
      }

      id = R.id.view_booker_trips;
      TextView viewBookerTrips = ViewBindings.findChildViewById(rootView, id);
      if (viewBookerTrips == null) {
        break missingId;
      }

      id = R.id.view_your_trips;
      TextView viewYourTrips = ViewBindings.findChildViewById(rootView, id);
      if (viewYourTrips == null) {
        break missingId;
      }

      id = R.id.welcome_logo_iv;
      // The last of the 28 lookups; if welcome_logo_iv is missing, all 27 earlier ones succeeded
      // and the exception names only this id.
      ImageView welcomeLogoIv = ViewBindings.findChildViewById(rootView, id);
      if (welcomeLogoIv == null) {
        break missingId;
      }

      // Reached only when no break occurred, so the constructor receives 29 non-null views plus
      // the root.
      return new FragmentHomeBinding((LinearLayout) rootView, addTripIv, bookerContainer,
          bookerCurrentTripCnt, bookerOthersTripCnt, bookerOthersTripsContainer,
          bookerYourTripsContainer, currentTripCnt, currentTripsLabel, forOthers, forYou,
          homeSemiTransparent, leftAction, nonBookerContainer, pageBackground, quadratsGridview,
          rightAction, topCardBackground, topCardBorder, topDivider, topLeftIcon, topRightIcon,
          tripStatus, tripStatusAction, tripStatusInfoBox, tripsStatusInfo, viewAllCurrentTrips,
          viewBookerTrips, viewYourTrips, welcomeLogoIv);
    }
    // getResourceName converts the failing int id into its full package:type/entry name, so the
    // message points to the exact layout entry. The exception type is NullPointerException even
    // though nothing here was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
