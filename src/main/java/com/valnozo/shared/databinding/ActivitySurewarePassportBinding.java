/*
 * Wraps the activity_sureware_passport layout in typed references to its form widgets, so callers
 * avoid repeated lookups. Either inflate overload builds the view tree and hands it to bind. bind
 * resolves every required child by id and only then calls the private constructor, so an instance
 * exists only when all lookups succeeded. The root must be a LinearLayout and is stored twice, as
 * rootView and as pageBackground. Instances hold nothing but these final references.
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
import com.valnozo.shared.ui.customViews.ValnoZoDateSelector;
import com.valnozo.shared.ui.customViews.ValnoZoEditText;
import com.valnozo.shared.ui.customViews.ValnoZoLongButton;
import com.valnozo.shared.ui.customViews.ValnoZoSpinner;

public final class ActivitySurewarePassportBinding implements ViewBinding {
  /**
   * Same object as pageBackground, because bind casts the one root view for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ValnoZoDateSelector birthdateMet;

  @NonNull
  public final LinearLayout card1;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final LinearLayout dataContainer;

  @NonNull
  public final ValnoZoDateSelector expiryDateMet;

  @NonNull
  public final ValnoZoEditText firstNameMet;

  @NonNull
  public final ValnoZoSpinner genderMet;

  @NonNull
  public final ValnoZoDateSelector issueDateMet;

  @NonNull
  public final ValnoZoLongButton issuingAuthorityMet;

  @NonNull
  public final ValnoZoEditText lastNameMet;

  @NonNull
  public final ValnoZoEditText middleNameMet;

  @NonNull
  public final ValnoZoLongButton nationalityMet;

  @NonNull
  public final LinearLayout pageBackground;

  @NonNull
  public final TextView pageTitle;

  @NonNull
  public final ValnoZoEditText passportNumber;

  @NonNull
  public final ValnoZoEditText redressMet;

  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final CardView toolbarCard;

  @NonNull
  public final View topNavBackground;

  @NonNull
  public final FloatingActionButton updateBtn;

  /**
   * Private so that bind is the only caller, and bind has already null-checked each argument.
   */
  private ActivitySurewarePassportBinding(@NonNull LinearLayout rootView,
      @NonNull ValnoZoDateSelector birthdateMet, @NonNull LinearLayout card1,
      @NonNull ImageView closeBtn, @NonNull LinearLayout dataContainer,
      @NonNull ValnoZoDateSelector expiryDateMet, @NonNull ValnoZoEditText firstNameMet,
      @NonNull ValnoZoSpinner genderMet, @NonNull ValnoZoDateSelector issueDateMet,
      @NonNull ValnoZoLongButton issuingAuthorityMet,
      @NonNull ValnoZoEditText lastNameMet, @NonNull ValnoZoEditText middleNameMet,
      @NonNull ValnoZoLongButton nationalityMet, @NonNull LinearLayout pageBackground,
      @NonNull TextView pageTitle, @NonNull ValnoZoEditText passportNumber,
      @NonNull ValnoZoEditText redressMet, @NonNull LinearLayout toolbar,
      @NonNull CardView toolbarCard, @NonNull View topNavBackground,
      @NonNull FloatingActionButton updateBtn) {
    this.rootView = rootView;
    this.birthdateMet = birthdateMet;
    this.card1 = card1;
    this.closeBtn = closeBtn;
    this.dataContainer = dataContainer;
    this.expiryDateMet = expiryDateMet;
    this.firstNameMet = firstNameMet;
    this.genderMet = genderMet;
    this.issueDateMet = issueDateMet;
    this.issuingAuthorityMet = issuingAuthorityMet;
    this.lastNameMet = lastNameMet;
    this.middleNameMet = middleNameMet;
    this.nationalityMet = nationalityMet;
    this.pageBackground = pageBackground;
    this.pageTitle = pageTitle;
    this.passportNumber = passportNumber;
    this.redressMet = redressMet;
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

  @NonNull
  public static ActivitySurewarePassportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySurewarePassportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater make layout params of parent's type for the
    // root. It also returns the layout root itself rather than parent, so bind gets the right
    // view; the attach is done by hand below.
    View root = inflater.inflate(R.layout.activity_sureware_passport, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySurewarePassportBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.birthdate_met;
      // findChildViewById searches below rootView and yields null instead of throwing when the id
      // is absent; the check below turns that null into a break.
      ValnoZoDateSelector birthdateMet = ViewBindings.findChildViewById(rootView, id);
      if (birthdateMet == null) {
        break missingId;
      }

      id = R.id.card1;
      LinearLayout card1 = ViewBindings.findChildViewById(rootView, id);
      if (card1 == null) {
        break missingId;
      }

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

      id = R.id.expiry_date_met;
      ValnoZoDateSelector expiryDateMet = ViewBindings.findChildViewById(rootView, id);
      if (expiryDateMet == null) {
        break missingId;
      }

      id = R.id.first_name_met;
      ValnoZoEditText firstNameMet = ViewBindings.findChildViewById(rootView, id);
      if (firstNameMet == null) {
        break missingId;
      }

      id = R.id.gender_met;
      ValnoZoSpinner genderMet = ViewBindings.findChildViewById(rootView, id);
      if (genderMet == null) {
        break missingId;
      }

      id = R.id.issue_date_met;
      ValnoZoDateSelector issueDateMet = ViewBindings.findChildViewById(rootView, id);
      if (issueDateMet == null) {
        break missingId;
      }

      id = R.id.issuing_authority_met;
      ValnoZoLongButton issuingAuthorityMet = ViewBindings.findChildViewById(rootView, id);
      if (issuingAuthorityMet == null) {
        break missingId;
      }

      id = R.id.last_name_met;
      ValnoZoEditText lastNameMet = ViewBindings.findChildViewById(rootView, id);
      if (lastNameMet == null) {
        break missingId;
      }

      id = R.id.middle_name_met;
      ValnoZoEditText middleNameMet = ViewBindings.findChildViewById(rootView, id);
      if (middleNameMet == null) {
        break missingId;
      }

      id = R.id.nationality_met;
      ValnoZoLongButton nationalityMet = ViewBindings.findChildViewById(rootView, id);
      if (nationalityMet == null) {
        break missingId;
      }

      // No lookup: the root itself is the page background, so this step cannot fail and sets no
      // id. The cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout pageBackground = (LinearLayout) rootView;

      id = R.id.page_title;
      TextView pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }

      id = R.id.passport_number;
      ValnoZoEditText passportNumber = ViewBindings.findChildViewById(rootView, id);
      if (passportNumber == null) {
        break missingId;
      }

      id = R.id.redress_met;
      ValnoZoEditText redressMet = ViewBindings.findChildViewById(rootView, id);
      if (redressMet == null) {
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

      // Reached only when every lookup succeeded; returning here leaves the labeled block, so the
      // throw below runs only after a break.
      return new ActivitySurewarePassportBinding((LinearLayout) rootView, birthdateMet, card1,
          closeBtn, dataContainer, expiryDateMet, firstNameMet, genderMet, issueDateMet,
          issuingAuthorityMet, lastNameMet, middleNameMet, nationalityMet, pageBackground,
          pageTitle, passportNumber, redressMet, toolbar, toolbarCard, topNavBackground,
          updateBtn);
    }
    // id still holds the id of the view that was missing. getResourceName formats it as
    // package:type/entry, e.g. "<package>:id/close_btn" when close_btn is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, which keeps the @NonNull contract of bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
