/*
 * Holds typed references to the views of the activity_sign_up layout, whose root is a
 * LinearLayout. The inflate overloads create the view tree and pass it to bind. bind looks up all
 * twenty-two child views by ID and throws a NullPointerException naming the first one missing.
 * Otherwise it hands the views to the private constructor. Unlike the sign-in binding, the scroll
 * view signupSv here is a child found by ID, not the root.
 */
package com.valnozo.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.valnozo.shared.R;
import com.valnozo.shared.ui.customViews.ValnoZoEditText;
import com.valnozo.shared.ui.customViews.ValnoZoEditTextGo;
import com.valnozo.shared.ui.customViews.ValnoZoEditTextPwd;

public final class ActivitySignUpBinding implements ViewBinding {
  /**
   * The root is cast to LinearLayout only in bind's constructor call, after all lookups succeed. A
   * root of another type therefore fails there with a ClassCastException, not earlier.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ValnoZoEditText companyMet;

  @NonNull
  public final RadioButton directTravelRb;

  @NonNull
  public final LinearLayout directTravelRgContainer;

  @NonNull
  public final RadioGroup directTravelSbRg;

  @NonNull
  public final ValnoZoEditTextGo emailMet;

  @NonNull
  public final ValnoZoEditText firstNameMet;

  @NonNull
  public final RelativeLayout helpBtn;

  @NonNull
  public final MaterialCardView helpContainer;

  @NonNull
  public final ValnoZoEditText lastNameMet;

  @NonNull
  public final MaterialCardView mainCard;

  @NonNull
  public final ValnoZoEditText mobileNumberMet;

  @NonNull
  public final TextView pageTitle;

  @NonNull
  public final ValnoZoEditTextPwd passwordConfirmMet;

  @NonNull
  public final ValnoZoEditTextPwd passwordMet;

  @NonNull
  public final RelativeLayout requestPassResetContainer;

  @NonNull
  public final TextView requestPassResetTv;

  @NonNull
  public final TextView requiredTv;

  /**
   * A child of the root located by ID, so it is a different object from getRoot().
   */
  @NonNull
  public final ScrollView signupSv;

  @NonNull
  public final LinearLayout toolbar;

  /**
   * Declared as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View topNavBackground;

  @NonNull
  public final RadioButton visionTravelRb;

  /**
   * Private and called only from bind once every lookup has returned a view. It assigns the
   * arguments unchanged.
   */
  private ActivitySignUpBinding(@NonNull LinearLayout rootView, @NonNull ImageView backBtn,
      @NonNull ValnoZoEditText companyMet, @NonNull RadioButton directTravelRb,
      @NonNull LinearLayout directTravelRgContainer, @NonNull RadioGroup directTravelSbRg,
      @NonNull ValnoZoEditTextGo emailMet, @NonNull ValnoZoEditText firstNameMet,
      @NonNull RelativeLayout helpBtn, @NonNull MaterialCardView helpContainer,
      @NonNull ValnoZoEditText lastNameMet, @NonNull MaterialCardView mainCard,
      @NonNull ValnoZoEditText mobileNumberMet, @NonNull TextView pageTitle,
      @NonNull ValnoZoEditTextPwd passwordConfirmMet,
      @NonNull ValnoZoEditTextPwd passwordMet,
      @NonNull RelativeLayout requestPassResetContainer, @NonNull TextView requestPassResetTv,
      @NonNull TextView requiredTv, @NonNull ScrollView signupSv,
      @NonNull LinearLayout toolbar, @NonNull View topNavBackground,
      @NonNull RadioButton visionTravelRb) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.companyMet = companyMet;
    this.directTravelRb = directTravelRb;
    this.directTravelRgContainer = directTravelRgContainer;
    this.directTravelSbRg = directTravelSbRg;
    this.emailMet = emailMet;
    this.firstNameMet = firstNameMet;
    this.helpBtn = helpBtn;
    this.helpContainer = helpContainer;
    this.lastNameMet = lastNameMet;
    this.mainCard = mainCard;
    this.mobileNumberMet = mobileNumberMet;
    this.pageTitle = pageTitle;
    this.passwordConfirmMet = passwordConfirmMet;
    this.passwordMet = passwordMet;
    this.requestPassResetContainer = requestPassResetContainer;
    this.requestPassResetTv = requestPassResetTv;
    this.requiredTv = requiredTv;
    this.signupSv = signupSv;
    this.toolbar = toolbar;
    this.topNavBackground = topNavBackground;
    this.visionTravelRb = visionTravelRb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent: parent layout params are not applied and nothing is attached.
   */
  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the layout's own root comes back rather than the
    // parent. A non-null parent still provides layout params for it.
    View root = inflater.inflate(R.layout.activity_sign_up, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws. The view is added
    // before bind, so a bind failure leaves it attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignUpBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // Each step records its ID before searching, and lookups follow field-name order. If back_btn
    // and vision_travel_rb are both absent, back_btn's ID is reported.
    missingId: {
      id = R.id.back_btn;
      // Searches the views under rootView. A match of the wrong class throws a ClassCastException
      // at this assignment instead of producing null.
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.company_met;
      ValnoZoEditText companyMet = ViewBindings.findChildViewById(rootView, id);
      if (companyMet == null) {
        break missingId;
      }

      id = R.id.direct_travel_rb;
      RadioButton directTravelRb = ViewBindings.findChildViewById(rootView, id);
      if (directTravelRb == null) {
        break missingId;
      }

      id = R.id.direct_travel_rg_container;
      LinearLayout directTravelRgContainer = ViewBindings.findChildViewById(rootView, id);
      if (directTravelRgContainer == null) {
        break missingId;
      }

      id = R.id.direct_travel_sb_rg;
      RadioGroup directTravelSbRg = ViewBindings.findChildViewById(rootView, id);
      if (directTravelSbRg == null) {
        break missingId;
      }

      // R.id.email_met is the same constant wherever a layout uses that name. The search is
      // limited to this rootView's tree, so only this layout's view is found.
      id = R.id.email_met;
      ValnoZoEditTextGo emailMet = ViewBindings.findChildViewById(rootView, id);
      if (emailMet == null) {
        break missingId;
      }

      id = R.id.first_name_met;
      ValnoZoEditText firstNameMet = ViewBindings.findChildViewById(rootView, id);
      if (firstNameMet == null) {
        break missingId;
      }

      id = R.id.help_btn;
      RelativeLayout helpBtn = ViewBindings.findChildViewById(rootView, id);
      if (helpBtn == null) {
        break missingId;
      }

      id = R.id.help_container;
      MaterialCardView helpContainer = ViewBindings.findChildViewById(rootView, id);
      if (helpContainer == null) {
        break missingId;
      }

      id = R.id.last_name_met;
      ValnoZoEditText lastNameMet = ViewBindings.findChildViewById(rootView, id);
      if (lastNameMet == null) {
        break missingId;
      }

      id = R.id.main_card;
      MaterialCardView mainCard = ViewBindings.findChildViewById(rootView, id);
      if (mainCard == null) {
        break missingId;
      }

      id = R.id.mobile_number_met;
      ValnoZoEditText mobileNumberMet = ViewBindings.findChildViewById(rootView, id);
      if (mobileNumberMet == null) {
        break missingId;
      }

      id = R.id.page_title;
      TextView pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }

      id = R.id.password_confirm_met;
      ValnoZoEditTextPwd passwordConfirmMet = ViewBindings.findChildViewById(rootView, id);
      if (passwordConfirmMet == null) {
        break missingId;
      }

      id = R.id.password_met;
      ValnoZoEditTextPwd passwordMet = ViewBindings.findChildViewById(rootView, id);
      if (passwordMet == null) {
        break missingId;
      }

      id = R.id.request_pass_reset_container;
      RelativeLayout requestPassResetContainer = ViewBindings.findChildViewById(rootView, id);
      if (requestPassResetContainer == null) {
        break missingId;
      }

      id = R.id.request_pass_reset_tv;
      TextView requestPassResetTv = ViewBindings.findChildViewById(rootView, id);
      if (requestPassResetTv == null) {
        break missingId;
      }

      id = R.id.required_tv;
      TextView requiredTv = ViewBindings.findChildViewById(rootView, id);
      if (requiredTv == null) {
        break missingId;
      }

      id = R.id.signup_sv;
      ScrollView signupSv = ViewBindings.findChildViewById(rootView, id);
      if (signupSv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LinearLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.top_nav_background;
      View topNavBackground = ViewBindings.findChildViewById(rootView, id);
      if (topNavBackground == null) {
        break missingId;
      }

      id = R.id.vision_travel_rb;
      RadioButton visionTravelRb = ViewBindings.findChildViewById(rootView, id);
      if (visionTravelRb == null) {
        break missingId;
      }

      // Reached only after all twenty-two lookups succeed. This is also where the root's cast to
      // LinearLayout happens.
      return new ActivitySignUpBinding((LinearLayout) rootView, backBtn, companyMet, directTravelRb,
          directTravelRgContainer, directTravelSbRg, emailMet, firstNameMet, helpBtn, helpContainer,
          lastNameMet, mainCard, mobileNumberMet, pageTitle, passwordConfirmMet, passwordMet,
          requestPassResetContainer, requestPassResetTv, requiredTv, signupSv, toolbar,
          topNavBackground, visionTravelRb);
    }
    // Maps the numeric ID to its resource name so the exception message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
