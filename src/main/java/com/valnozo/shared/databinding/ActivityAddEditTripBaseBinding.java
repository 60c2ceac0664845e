/*
 * Holds typed references to the views of the activity_add_edit_trip_base layout, whose root is a
 * RelativeLayout. Either inflate method inflates that layout and passes the root to bind. bind
 * looks up each required child by id in a fixed order. It then either builds the object through
 * the private constructor or throws, naming the first id it could not find. Callers read the
 * public final fields directly, and nothing is reassigned after construction, so an instance stays
 * tied to the one view tree it was bound from.
 */
package com.valnozo.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.valnozo.shared.R;
import com.valnozo.shared.ui.customViews.ValnoZoEditText;

public final class ActivityAddEditTripBaseBinding implements ViewBinding {
  /**
   * This is the same RelativeLayout object that bind received; getRoot returns it, and
   * pageBackground refers to it as well.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView addOptionsRv;

  @NonNull
  public final LinearLayout card1;

  @NonNull
  public final LinearLayout card2;

  @NonNull
  public final LinearLayout card3;

  @NonNull
  public final Button changeNameBtn;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final ImageView companyBackground;

  @NonNull
  public final TextView instructionsTv;

  @NonNull
  public final TextView noTripsAddedTv;

  /**
   * This field is not looked up by id: bind casts the root view itself into it, so it is the same
   * object as getRoot().
   */
  @NonNull
  public final RelativeLayout pageBackground;

  @NonNull
  public final TextView pageTitle;

  @NonNull
  public final TextView text1;

  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final ValnoZoEditText tripNameMet;

  @NonNull
  public final RelativeLayout tripSummaryBtn;

  @NonNull
  public final RelativeLayout tripSummaryList;

  @NonNull
  public final MaterialCardView tripSummaryNumContainer;

  @NonNull
  public final RelativeLayout tripSummaryNumLayout;

  @NonNull
  public final TextView tripSummaryNumTv;

  @NonNull
  public final RecyclerView tripsAddedRv;

  /**
   * The constructor is private, so bind is the only way to get an instance; it stores each
   * argument unchanged and does no checks of its own, because bind has already rejected every null
   * view.
   */
  private ActivityAddEditTripBaseBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView addOptionsRv, @NonNull LinearLayout card1, @NonNull LinearLayout card2,
      @NonNull LinearLayout card3, @NonNull Button changeNameBtn, @NonNull ImageView closeBtn,
      @NonNull ImageView companyBackground, @NonNull TextView instructionsTv,
      @NonNull TextView noTripsAddedTv, @NonNull RelativeLayout pageBackground,
      @NonNull TextView pageTitle, @NonNull TextView text1, @NonNull LinearLayout toolbar,
      @NonNull ValnoZoEditText tripNameMet, @NonNull RelativeLayout tripSummaryBtn,
      @NonNull RelativeLayout tripSummaryList,
      @NonNull MaterialCardView tripSummaryNumContainer,
      @NonNull RelativeLayout tripSummaryNumLayout, @NonNull TextView tripSummaryNumTv,
      @NonNull RecyclerView tripsAddedRv) {
    this.rootView = rootView;
    this.addOptionsRv = addOptionsRv;
    this.card1 = card1;
    this.card2 = card2;
    this.card3 = card3;
    this.changeNameBtn = changeNameBtn;
    this.closeBtn = closeBtn;
    this.companyBackground = companyBackground;
    this.instructionsTv = instructionsTv;
    this.noTripsAddedTv = noTripsAddedTv;
    this.pageBackground = pageBackground;
    this.pageTitle = pageTitle;
    this.text1 = text1;
    this.toolbar = toolbar;
    this.tripNameMet = tripNameMet;
    this.tripSummaryBtn = tripSummaryBtn;
    this.tripSummaryList = tripSummaryList;
    this.tripSummaryNumContainer = tripSummaryNumContainer;
    this.tripSummaryNumLayout = tripSummaryNumLayout;
    this.tripSummaryNumTv = tripSummaryNumTv;
    this.tripsAddedRv = tripsAddedRv;
  }

  /**
   * Returns the top view of the bound tree, typed as RelativeLayout rather than the plain View the
   * interface declares.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a container.
   */
  @NonNull
  public static ActivityAddEditTripBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is then called on it
   * directly.
   */
  @NonNull
  public static ActivityAddEditTripBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot makes the inflater return the layout's own root rather than
    // parent, so bind always receives the RelativeLayout; a non-null parent is still used to build
    // matching layout params.
    View root = inflater.inflate(R.layout.activity_add_edit_trip_base, parent, false);
    // Attaching here, after inflating, leaves root as the returned view in both cases.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each id under rootView in the order the fields are declared, so when several views
   * are absent the message names the earliest one. For example, with card1 present but card2
   * absent, id is left as R.id.card2 and the message ends with that resource's name. Each typed
   * local also casts the view it finds, so a view with the right id but a different class throws
   * ClassCastException instead.
   */
  @NonNull
  public static ActivityAddEditTripBaseBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is assigned before each lookup so that, after any break, it still holds the id that
    // failed.
    missingId: {
      id = R.id.add_options_rv;
      RecyclerView addOptionsRv = ViewBindings.findChildViewById(rootView, id);
      if (addOptionsRv == null) {
        break missingId;
      }

      id = R.id.card1;
      LinearLayout card1 = ViewBindings.findChildViewById(rootView, id);
      if (card1 == null) {
        break missingId;
      }

      id = R.id.card2;
      LinearLayout card2 = ViewBindings.findChildViewById(rootView, id);
      if (card2 == null) {
        break missingId;
      }

      id = R.id.card3;
      LinearLayout card3 = ViewBindings.findChildViewById(rootView, id);
      if (card3 == null) {
        break missingId;
      }

      id = R.id.change_name_btn;
      Button changeNameBtn = ViewBindings.findChildViewById(rootView, id);
      if (changeNameBtn == null) {
        break missingId;
      }

      id = R.id.close_btn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.company_background;
      ImageView companyBackground = ViewBindings.findChildViewById(rootView, id);
      if (companyBackground == null) {
        break missingId;
      }

      id = R.id.instructions_tv;
      TextView instructionsTv = ViewBindings.findChildViewById(rootView, id);
      if (instructionsTv == null) {
        break missingId;
      }

      id = R.id.no_trips_added_tv;
      TextView noTripsAddedTv = ViewBindings.findChildViewById(rootView, id);
      if (noTripsAddedTv == null) {
        break missingId;
      }

      // Casting here means a root that is not a RelativeLayout throws ClassCastException, but only
      // after the nine lookups before it have succeeded.
      RelativeLayout pageBackground = (RelativeLayout) rootView;

      id = R.id.page_title;
      TextView pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LinearLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.trip_name_met;
      ValnoZoEditText tripNameMet = ViewBindings.findChildViewById(rootView, id);
      if (tripNameMet == null) {
        break missingId;
      }

      id = R.id.trip_summary_btn;
      RelativeLayout tripSummaryBtn = ViewBindings.findChildViewById(rootView, id);
      if (tripSummaryBtn == null) {
        break missingId;
      }

      id = R.id.trip_summary_list;
      RelativeLayout tripSummaryList = ViewBindings.findChildViewById(rootView, id);
      if (tripSummaryList == null) {
        break missingId;
      }

      id = R.id.trip_summary_num_container;
      MaterialCardView tripSummaryNumContainer = ViewBindings.findChildViewById(rootView, id);
      if (tripSummaryNumContainer == null) {
        break missingId;
      }

      id = R.id.trip_summary_num_layout;
      RelativeLayout tripSummaryNumLayout = ViewBindings.findChildViewById(rootView, id);
      if (tripSummaryNumLayout == null) {
        break missingId;
      }

      id = R.id.trip_summary_num_tv;
      TextView tripSummaryNumTv = ViewBindings.findChildViewById(rootView, id);
      if (tripSummaryNumTv == null) {
        break missingId;
      }

      id = R.id.trips_added_rv;
      RecyclerView tripsAddedRv = ViewBindings.findChildViewById(rootView, id);
      if (tripsAddedRv == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned non-null views; the root is cast again for
      // the rootView field.
      return new ActivityAddEditTripBaseBinding((RelativeLayout) rootView, addOptionsRv, card1,
          card2, card3, changeNameBtn, closeBtn, companyBackground, instructionsTv, noTripsAddedTv,
          pageBackground, pageTitle, text1, toolbar, tripNameMet, tripSummaryBtn, tripSummaryList,
          tripSummaryNumContainer, tripSummaryNumLayout, tripSummaryNumTv, tripsAddedRv);
    }
    // getResourceName turns the numeric id into its full name, in the form package:id/entry, so
    // the message identifies the view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so bind and both inflate methods need no throws clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
