/*
 * Binds the views of the activity_date_selector layout, including a date picker, two buttons and a
 * close control, to typed, non-null fields. The two inflate methods create the layout and pass its
 * root to bind; callers that already hold an inflated root call bind directly. bind checks
 * fourteen ids in a fixed order and constructs the binding only when every one resolves. The first
 * missing id stops the lookups and produces a NullPointerException naming it. The root
 * LinearLayout is exposed both by getRoot and as pageBackground.
 */
package com.valnozo.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valnozo.shared.R;

public final class ActivityDateSelectorBinding implements ViewBinding {
  /**
   * Private; callers reach it through getRoot, and pageBackground points to the same LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button addReturnFlightBtn;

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

  @NonNull
  public final DatePicker datePicker;

  @NonNull
  public final TextView depFlightServiceNo;

  @NonNull
  public final CardView depFlightServiceNoContainer;

  @NonNull
  public final TextView instructionsTv;

  @NonNull
  public final Button noReturnFlightBtn;

  /**
   * Filled from the root view itself, not from an id lookup.
   */
  @NonNull
  public final LinearLayout pageBackground;

  @NonNull
  public final TextView pageTitle;

  @NonNull
  public final LinearLayout toolbar;

  private ActivityDateSelectorBinding(@NonNull LinearLayout rootView,
      @NonNull Button addReturnFlightBtn, @NonNull LinearLayout card1, @NonNull LinearLayout card2,
      @NonNull RelativeLayout closeAllBtn, @NonNull ImageView closeAllIcon,
      @NonNull ImageView closeBtn, @NonNull ImageView companyBackground,
      @NonNull DatePicker datePicker, @NonNull TextView depFlightServiceNo,
      @NonNull CardView depFlightServiceNoContainer, @NonNull TextView instructionsTv,
      @NonNull Button noReturnFlightBtn, @NonNull LinearLayout pageBackground,
      @NonNull TextView pageTitle, @NonNull LinearLayout toolbar) {
    // Only bind calls this, and only after every view has been found, so no field is ever null.
    this.rootView = rootView;
    this.addReturnFlightBtn = addReturnFlightBtn;
    this.card1 = card1;
    this.card2 = card2;
    this.closeAllBtn = closeAllBtn;
    this.closeAllIcon = closeAllIcon;
    this.closeBtn = closeBtn;
    this.companyBackground = companyBackground;
    this.datePicker = datePicker;
    this.depFlightServiceNo = depFlightServiceNo;
    this.depFlightServiceNoContainer = depFlightServiceNoContainer;
    this.instructionsTv = instructionsTv;
    this.noReturnFlightBtn = noReturnFlightBtn;
    this.pageBackground = pageBackground;
    this.pageTitle = pageTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDateSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, leaving the caller to place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDateSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the returned view is the layout's own root. When
    // attachToParent is true, the root is added afterwards with addView, which requires parent to
    // be non-null.
    View root = inflater.inflate(R.layout.activity_date_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDateSelectorBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this block, skipping the return and reaching the throw below
    // with id still set to the failed view's id.
    missingId: {
      id = R.id.add_return_flight_btn;
      // The result is null when no view under the root has this id; a view of another class throws
      // ClassCastException at this assignment.
      Button addReturnFlightBtn = ViewBindings.findChildViewById(rootView, id);
      if (addReturnFlightBtn == null) {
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

      id = R.id.date_picker;
      DatePicker datePicker = ViewBindings.findChildViewById(rootView, id);
      if (datePicker == null) {
        break missingId;
      }

      id = R.id.dep_flight_service_no;
      TextView depFlightServiceNo = ViewBindings.findChildViewById(rootView, id);
      if (depFlightServiceNo == null) {
        break missingId;
      }

      id = R.id.dep_flight_service_no_container;
      CardView depFlightServiceNoContainer = ViewBindings.findChildViewById(rootView, id);
      if (depFlightServiceNoContainer == null) {
        break missingId;
      }

      id = R.id.instructions_tv;
      TextView instructionsTv = ViewBindings.findChildViewById(rootView, id);
      if (instructionsTv == null) {
        break missingId;
      }

      id = R.id.no_return_flight_btn;
      Button noReturnFlightBtn = ViewBindings.findChildViewById(rootView, id);
      if (noReturnFlightBtn == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a LinearLayout.
      LinearLayout pageBackground = (LinearLayout) rootView;

      id = R.id.page_title;
      TextView pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LinearLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Runs only once all fourteen lookups have returned views.
      return new ActivityDateSelectorBinding((LinearLayout) rootView, addReturnFlightBtn, card1,
          card2, closeAllBtn, closeAllIcon, closeBtn, companyBackground, datePicker,
          depFlightServiceNo, depFlightServiceNoContainer, instructionsTv, noReturnFlightBtn,
          pageBackground, pageTitle, toolbar);
    }
    // getResourceName turns the numeric id into a package:type/entry name, so a missing
    // date_picker would be reported as something ending in id/date_picker.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
