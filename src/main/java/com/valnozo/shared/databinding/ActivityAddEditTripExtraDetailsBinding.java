/*
 * Holds typed references to the views of the activity_add_edit_trip_extra_details layout, rooted
 * at a LinearLayout. These include four ValnoZoEditText inputs, a plain EditText and a next
 * button. The inflate methods produce that tree and hand it to bind, which checks each required id
 * in turn. bind then either builds an instance through the private constructor or throws, naming
 * the first missing id. The public fields are final and set once, so a binding always refers to
 * the views it was first bound to.
 */
package com.valnozo.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valnozo.shared.R;
import com.valnozo.shared.ui.customViews.ValnoZoEditText;

public final class ActivityAddEditTripExtraDetailsBinding implements ViewBinding {
  /**
   * This is the same object as pageBackground, because bind stores the root in both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout card1;

  @NonNull
  public final RelativeLayout closeAllBtn;

  @NonNull
  public final ImageView closeAllIcon;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final ImageView companyBackground;

  @NonNull
  public final ValnoZoEditText input1Met;

  @NonNull
  public final ValnoZoEditText input2Met;

  @NonNull
  public final ValnoZoEditText input3Met;

  @NonNull
  public final ValnoZoEditText input4Met;

  @NonNull
  public final EditText input5;

  @NonNull
  public final Button nextBtn;

  /**
   * bind fills this field by casting the root view, not by an id lookup.
   */
  @NonNull
  public final LinearLayout pageBackground;

  @NonNull
  public final TextView pageTitle;

  @NonNull
  public final TextView required;

  @NonNull
  public final TextView text1;

  @NonNull
  public final LinearLayout toolbar;

  /**
   * Reachable only from bind, and only after every view has been found, so none of these fields is
   * null.
   */
  private ActivityAddEditTripExtraDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout card1, @NonNull RelativeLayout closeAllBtn,
      @NonNull ImageView closeAllIcon, @NonNull ImageView closeBtn,
      @NonNull ImageView companyBackground, @NonNull ValnoZoEditText input1Met,
      @NonNull ValnoZoEditText input2Met, @NonNull ValnoZoEditText input3Met,
      @NonNull ValnoZoEditText input4Met, @NonNull EditText input5, @NonNull Button nextBtn,
      @NonNull LinearLayout pageBackground, @NonNull TextView pageTitle,
      @NonNull TextView required, @NonNull TextView text1, @NonNull LinearLayout toolbar) {
    this.rootView = rootView;
    this.card1 = card1;
    this.closeAllBtn = closeAllBtn;
    this.closeAllIcon = closeAllIcon;
    this.closeBtn = closeBtn;
    this.companyBackground = companyBackground;
    this.input1Met = input1Met;
    this.input2Met = input2Met;
    this.input3Met = input3Met;
    this.input4Met = input4Met;
    this.input5 = input5;
    this.nextBtn = nextBtn;
    this.pageBackground = pageBackground;
    this.pageTitle = pageTitle;
    this.required = required;
    this.text1 = text1;
    this.toolbar = toolbar;
  }

  /**
   * Returns the bound root typed as LinearLayout, where the interface only promises a View.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root is inflated without layout params from a container.
   */
  @NonNull
  public static ActivityAddEditTripExtraDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because addView is called on it.
   */
  @NonNull
  public static ActivityAddEditTripExtraDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the inflater returns the layout's root; any attaching the
    // caller asked for happens on the next lines.
    View root = inflater.inflate(R.layout.activity_add_edit_trip_extra_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws on the first required view that is absent. input5 must be assignable to EditText and
   * input1Met through input4Met to ValnoZoEditText, or the assignment throws
   * ClassCastException.
   */
  @NonNull
  public static ActivityAddEditTripExtraDetailsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Fifteen ids are checked in field order. For example, if input3_met is absent while the seven
    // ids before it are found, the break leaves id as R.id.input3_met, and that name appears in
    // the exception.
    missingId: {
      id = R.id.card1;
      LinearLayout card1 = ViewBindings.findChildViewById(rootView, id);
      if (card1 == null) {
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

      id = R.id.input1_met;
      ValnoZoEditText input1Met = ViewBindings.findChildViewById(rootView, id);
      if (input1Met == null) {
        break missingId;
      }

      id = R.id.input2_met;
      ValnoZoEditText input2Met = ViewBindings.findChildViewById(rootView, id);
      if (input2Met == null) {
        break missingId;
      }

      id = R.id.input3_met;
      ValnoZoEditText input3Met = ViewBindings.findChildViewById(rootView, id);
      if (input3Met == null) {
        break missingId;
      }

      id = R.id.input4_met;
      ValnoZoEditText input4Met = ViewBindings.findChildViewById(rootView, id);
      if (input4Met == null) {
        break missingId;
      }

      id = R.id.input5;
      EditText input5 = ViewBindings.findChildViewById(rootView, id);
      if (input5 == null) {
        break missingId;
      }

      id = R.id.next_btn;
      Button nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException, but only after the
      // eleven lookups above have passed.
      LinearLayout pageBackground = (LinearLayout) rootView;

      id = R.id.page_title;
      TextView pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }

      id = R.id.required;
      TextView required = ViewBindings.findChildViewById(rootView, id);
      if (required == null) {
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

      // Reached only when every lookup succeeded; the root is cast again for the rootView field.
      return new ActivityAddEditTripExtraDetailsBinding((LinearLayout) rootView, card1, closeAllBtn,
          closeAllIcon, closeBtn, companyBackground, input1Met, input2Met, input3Met, input4Met,
          input5, nextBtn, pageBackground, pageTitle, required, text1, toolbar);
    }
    // Converts the numeric id that was left in place by the break into its package:id/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
