/*
 * Holds typed references to the views of the activity_add_edit_trip_summary layout, rooted at a
 * LinearLayout. The layout includes a trip-name input, a RecyclerView and two action buttons. Both
 * inflate methods inflate the layout and call bind. bind finds each required child by id and
 * either returns a new instance or throws, naming the first id it could not find. All fields are
 * final and assigned once in the private constructor.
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

import com.valnozo.shared.R;
import com.valnozo.shared.ui.customViews.ValnoZoEditText;

public final class ActivityAddEditTripSummaryBinding implements ViewBinding {
  /**
   * This is the same object as pageBackground; bind stores the root in both fields.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button addAnotherItemToTripBtn;

  @NonNull
  public final LinearLayout card1;

  @NonNull
  public final LinearLayout card2;

  @NonNull
  public final RelativeLayout closeAllBtn;

  @NonNull
  public final ImageView closeAllIcon;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final ImageView companyBackground;

  /**
   * Set by casting the root view in bind, with no id lookup of its own.
   */
  @NonNull
  public final LinearLayout pageBackground;

  @NonNull
  public final TextView pageTitle;

  @NonNull
  public final Button submitTripBtn;

  @NonNull
  public final TextView text1;

  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final ValnoZoEditText tripNameMet;

  @NonNull
  public final RecyclerView tripSummaryRv;

  /**
   * Only bind calls this, after all thirteen lookups have succeeded, so every argument is
   * non-null.
   */
  private ActivityAddEditTripSummaryBinding(@NonNull LinearLayout rootView,
      @NonNull Button addAnotherItemToTripBtn, @NonNull LinearLayout card1,
      @NonNull LinearLayout card2, @NonNull RelativeLayout closeAllBtn,
      @NonNull ImageView closeAllIcon, @NonNull ImageView closeBtn,
      @NonNull ImageView companyBackground, @NonNull LinearLayout pageBackground,
      @NonNull TextView pageTitle, @NonNull Button submitTripBtn, @NonNull TextView text1,
      @NonNull LinearLayout toolbar, @NonNull ValnoZoEditText tripNameMet,
      @NonNull RecyclerView tripSummaryRv) {
    this.rootView = rootView;
    this.addAnotherItemToTripBtn = addAnotherItemToTripBtn;
    this.card1 = card1;
    this.card2 = card2;
    this.closeAllBtn = closeAllBtn;
    this.closeAllIcon = closeAllIcon;
    this.closeBtn = closeBtn;
    this.companyBackground = companyBackground;
    this.pageBackground = pageBackground;
    this.pageTitle = pageTitle;
    this.submitTripBtn = submitTripBtn;
    this.text1 = text1;
    this.toolbar = toolbar;
    this.tripNameMet = tripNameMet;
    this.tripSummaryRv = tripSummaryRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root as a LinearLayout, narrower than the View type the interface declares.
    return rootView;
  }

  @NonNull
  public static ActivityAddEditTripSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is inflated without a container's layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent, since addView is called on it.
   */
  @NonNull
  public static ActivityAddEditTripSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the returned view is the layout root that bind expects, not
    // parent.
    View root = inflater.inflate(R.layout.activity_add_edit_trip_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks thirteen ids in field order; a view with the right id but another class throws
   * ClassCastException at its typed assignment.
   */
  @NonNull
  public static ActivityAddEditTripSummaryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // If submit_trip_btn is missing after the eight earlier ids were found, the break leaves id as
    // R.id.submit_trip_btn, and that name is reported.
    missingId: {
      id = R.id.add_another_item_to_trip_btn;
      Button addAnotherItemToTripBtn = ViewBindings.findChildViewById(rootView, id);
      if (addAnotherItemToTripBtn == null) {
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

      id = R.id.close_all_btn;
      RelativeLayout closeAllBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeAllBtn == null) {
        break missingId;
      }

      id = R.id.close_all_icon;
      ImageView closeAllIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeAllIcon == null) {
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

      // A root that is not a LinearLayout throws ClassCastException here, once the seven lookups
      // above it have passed.
      LinearLayout pageBackground = (LinearLayout) rootView;

      id = R.id.page_title;
      TextView pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }

      id = R.id.submit_trip_btn;
      Button submitTripBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitTripBtn == null) {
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

      id = R.id.trip_summary_rv;
      RecyclerView tripSummaryRv = ViewBindings.findChildViewById(rootView, id);
      if (tripSummaryRv == null) {
        break missingId;
      }

      // Runs only when no lookup broke out, so the block never falls through to the throw below.
      return new ActivityAddEditTripSummaryBinding((LinearLayout) rootView,
          addAnotherItemToTripBtn, card1, card2, closeAllBtn, closeAllIcon, closeBtn,
          companyBackground, pageBackground, pageTitle, submitTripBtn, text1, toolbar, tripNameMet,
          tripSummaryRv);
    }
    // Looks up the readable package:id/entry name for the id that failed, for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
