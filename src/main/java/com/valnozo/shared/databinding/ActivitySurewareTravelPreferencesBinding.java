/*
 * Holds typed references to the travel preferences screen's views so callers can skip repeated id
 * lookups. Callers get an instance from inflate, which builds the layout and hands its root to
 * bind, or they call bind on a tree inflated elsewhere. bind resolves each required view by id and
 * either fills every field or throws. The root LinearLayout doubles as pageBackground, so both
 * fields point to the same object. Once built, an instance never changes: every field is final and
 * set only in the private constructor.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.valnozo.shared.R;
import com.valnozo.shared.ui.customViews.ValnoZoLongButton;
import com.valnozo.shared.ui.customViews.ValnoZoSpinner;

public final class ActivitySurewareTravelPreferencesBinding implements ViewBinding {
  /**
   * Root of the inflated tree; getRoot returns it, and it is the same object as pageBackground.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final LinearLayout dataContainer;

  /**
   * Not found by id: bind casts the root itself, so this always equals rootView.
   */
  @NonNull
  public final LinearLayout pageBackground;

  @NonNull
  public final TextView pageTitle;

  @NonNull
  public final ValnoZoSpinner surewareCarSize;

  @NonNull
  public final ValnoZoLongButton surewareHomeAirport;

  @NonNull
  public final ValnoZoSpinner surewareLocation;

  @NonNull
  public final ValnoZoSpinner surewareMeals;

  @NonNull
  public final ValnoZoSpinner surewareRoomType;

  @NonNull
  public final ValnoZoSpinner surewareSeating;

  @NonNull
  public final ValnoZoSpinner surewareSmoking;

  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final CardView toolbarCard;

  @NonNull
  public final View topNavBackground;

  @NonNull
  public final FloatingActionButton updateBtn;

  /**
   * Private, so instances only come from bind, which has already checked every view for null.
   */
  private ActivitySurewareTravelPreferencesBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeBtn, @NonNull LinearLayout dataContainer,
      @NonNull LinearLayout pageBackground, @NonNull TextView pageTitle,
      @NonNull ValnoZoSpinner surewareCarSize,
      @NonNull ValnoZoLongButton surewareHomeAirport,
      @NonNull ValnoZoSpinner surewareLocation, @NonNull ValnoZoSpinner surewareMeals,
      @NonNull ValnoZoSpinner surewareRoomType, @NonNull ValnoZoSpinner surewareSeating,
      @NonNull ValnoZoSpinner surewareSmoking, @NonNull LinearLayout toolbar,
      @NonNull CardView toolbarCard, @NonNull View topNavBackground,
      @NonNull FloatingActionButton updateBtn) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.dataContainer = dataContainer;
    this.pageBackground = pageBackground;
    this.pageTitle = pageTitle;
    this.surewareCarSize = surewareCarSize;
    this.surewareHomeAirport = surewareHomeAirport;
    this.surewareLocation = surewareLocation;
    this.surewareMeals = surewareMeals;
    this.surewareRoomType = surewareRoomType;
    this.surewareSeating = surewareSeating;
    this.surewareSmoking = surewareSmoking;
    this.toolbar = toolbar;
    this.toolbarCard = toolbarCard;
    this.topNavBackground = topNavBackground;
    this.updateBtn = updateBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for a detached tree: with no parent, the root's layout_ attributes have no container
   * to build params from and are dropped.
   */
  @NonNull
  public static ActivitySurewareTravelPreferencesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySurewareTravelPreferencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from the parent without
    // attaching. The returned view is then the layout's own root rather than the parent, which is
    // the view bind expects.
    View root = inflater.inflate(R.layout.activity_sureware_travel_preferences, parent, false);
    // A true flag needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySurewareTravelPreferencesBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Labeled block: any missing view breaks out with id still set to that view, so the
    // constructor is skipped and the throw below is reached.
    missingId: {
      // Lookups run in this fixed order, so when several views are absent the first one checked is
      // reported; with both close_btn and update_btn gone, for example, the message names
      // close_btn.
      id = R.id.close_btn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.data_container;
      LinearLayout dataContainer = ViewBindings.findChildViewById(rootView, id);
      if (dataContainer == null) {
        break missingId;
      }

      // The root is used as pageBackground instead of a lookup. A root that is not a LinearLayout
      // therefore fails here with ClassCastException, not with the missing-id error.
      LinearLayout pageBackground = (LinearLayout) rootView;

      id = R.id.page_title;
      TextView pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }

      id = R.id.sureware_car_size;
      ValnoZoSpinner surewareCarSize = ViewBindings.findChildViewById(rootView, id);
      if (surewareCarSize == null) {
        break missingId;
      }

      id = R.id.sureware_home_airport;
      ValnoZoLongButton surewareHomeAirport = ViewBindings.findChildViewById(rootView, id);
      if (surewareHomeAirport == null) {
        break missingId;
      }

      id = R.id.sureware_location;
      ValnoZoSpinner surewareLocation = ViewBindings.findChildViewById(rootView, id);
      if (surewareLocation == null) {
        break missingId;
      }

      id = R.id.sureware_meals;
      ValnoZoSpinner surewareMeals = ViewBindings.findChildViewById(rootView, id);
      if (surewareMeals == null) {
        break missingId;
      }

      id = R.id.sureware_room_type;
      ValnoZoSpinner surewareRoomType = ViewBindings.findChildViewById(rootView, id);
      if (surewareRoomType == null) {
        break missingId;
      }

      id = R.id.sureware_seating;
      ValnoZoSpinner surewareSeating = ViewBindings.findChildViewById(rootView, id);
      if (surewareSeating == null) {
        break missingId;
      }

      id = R.id.sureware_smoking;
      ValnoZoSpinner surewareSmoking = ViewBindings.findChildViewById(rootView, id);
      if (surewareSmoking == null) {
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

      id = R.id.update_btn;
      FloatingActionButton updateBtn = ViewBindings.findChildViewById(rootView, id);
      if (updateBtn == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups returned a view; rootView is cast again for the
      // private root field.
      return new ActivitySurewareTravelPreferencesBinding((LinearLayout) rootView, closeBtn,
          dataContainer, pageBackground, pageTitle, surewareCarSize, surewareHomeAirport,
          surewareLocation, surewareMeals, surewareRoomType, surewareSeating, surewareSmoking,
          toolbar, toolbarCard, topNavBackground, updateBtn);
    }
    // Turns the numeric id into its resource name in package:type/entry form, so a missing
    // update_btn shows up as text ending in id/update_btn.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException carrying its name; no partly filled
    // binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
