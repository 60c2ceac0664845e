/*
 * Holds typed references to the views of the activity_sign_in layout, whose root is a ScrollView.
 * The inflate overloads create the tree and pass it to bind. bind fetches each required child by
 * ID and throws a NullPointerException naming the first one it cannot find. Only after every
 * lookup succeeds does it call the private constructor. signinSv is not a lookup: it is the root
 * itself, the same object getRoot() returns.
 */
package com.valnozo.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.valnozo.shared.R;
import com.valnozo.shared.ui.customViews.ValnoZoEditTextGo;
import com.valnozo.shared.ui.customViews.ValnoZoEditTextPwd;

public final class ActivitySignInBinding implements ViewBinding {
  /**
   * The ScrollView root returned by getRoot(). signinSv holds this same object.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout contentLl;

  @NonNull
  public final ValnoZoEditTextGo emailMet;

  @NonNull
  public final LinearLayout forgotPasswordContainer;

  @NonNull
  public final ImageView forgotPasswordIcon;

  @NonNull
  public final TextView forgotPasswordTxt;

  @NonNull
  public final MaterialCardView helpContainer;

  @NonNull
  public final ValnoZoEditTextPwd passwordMet;

  @NonNull
  public final ImageView signInBanner;

  @NonNull
  public final MaterialCardView signInBtn;

  @NonNull
  public final RelativeLayout signInBtnBack;

  @NonNull
  public final ProgressBar signInBtnTwirler;

  /**
   * Assigned from the root in bind rather than found by ID, so it is always identical to
   * getRoot().
   */
  @NonNull
  public final ScrollView signinSv;

  @NonNull
  public final MaterialCardView topView;

  /**
   * Called only by bind once all lookups are non-null. It just stores the references.
   */
  private ActivitySignInBinding(@NonNull ScrollView rootView, @NonNull LinearLayout contentLl,
      @NonNull ValnoZoEditTextGo emailMet,
      @NonNull LinearLayout forgotPasswordContainer, @NonNull ImageView forgotPasswordIcon,
      @NonNull TextView forgotPasswordTxt, @NonNull MaterialCardView helpContainer,
      @NonNull ValnoZoEditTextPwd passwordMet, @NonNull ImageView signInBanner,
      @NonNull MaterialCardView signInBtn, @NonNull RelativeLayout signInBtnBack,
      @NonNull ProgressBar signInBtnTwirler, @NonNull ScrollView signinSv,
      @NonNull MaterialCardView topView) {
    this.rootView = rootView;
    this.contentLl = contentLl;
    this.emailMet = emailMet;
    this.forgotPasswordContainer = forgotPasswordContainer;
    this.forgotPasswordIcon = forgotPasswordIcon;
    this.forgotPasswordTxt = forgotPasswordTxt;
    this.helpContainer = helpContainer;
    this.passwordMet = passwordMet;
    this.signInBanner = signInBanner;
    this.signInBtn = signInBtn;
    this.signInBtnBack = signInBtnBack;
    this.signInBtnTwirler = signInBtnTwirler;
    this.signinSv = signinSv;
    this.topView = topView;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so no parent layout params apply and nothing is attached.
   */
  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout's root, not the
    // parent. Attaching, if requested, happens on the next lines.
    View root = inflater.inflate(R.layout.activity_sign_in, parent, false);
    // attachToParent true requires a non-null parent, or addView throws. Attaching happens before
    // bind, so a bind failure leaves the view attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignInBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // IDs are checked in field-name order. If content_ll and top_view are both absent, the
    // exception names content_ll.
    missingId: {
      id = R.id.content_ll;
      // Looks only below rootView. A view found under this ID but of the wrong class throws a
      // ClassCastException at this assignment rather than yielding null.
      LinearLayout contentLl = ViewBindings.findChildViewById(rootView, id);
      if (contentLl == null) {
        break missingId;
      }

      id = R.id.email_met;
      ValnoZoEditTextGo emailMet = ViewBindings.findChildViewById(rootView, id);
      if (emailMet == null) {
        break missingId;
      }

      id = R.id.forgot_password_container;
      LinearLayout forgotPasswordContainer = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordContainer == null) {
        break missingId;
      }

      id = R.id.forgot_password_icon;
      ImageView forgotPasswordIcon = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordIcon == null) {
        break missingId;
      }

      id = R.id.forgot_password_txt;
      TextView forgotPasswordTxt = ViewBindings.findChildViewById(rootView, id);
      if (forgotPasswordTxt == null) {
        break missingId;
      }

      id = R.id.help_container;
      MaterialCardView helpContainer = ViewBindings.findChildViewById(rootView, id);
      if (helpContainer == null) {
        break missingId;
      }

      id = R.id.password_met;
      ValnoZoEditTextPwd passwordMet = ViewBindings.findChildViewById(rootView, id);
      if (passwordMet == null) {
        break missingId;
      }

      id = R.id.sign_in_banner;
      ImageView signInBanner = ViewBindings.findChildViewById(rootView, id);
      if (signInBanner == null) {
        break missingId;
      }

      id = R.id.sign_in_btn;
      MaterialCardView signInBtn = ViewBindings.findChildViewById(rootView, id);
      if (signInBtn == null) {
        break missingId;
      }

      id = R.id.sign_in_btn_back;
      RelativeLayout signInBtnBack = ViewBindings.findChildViewById(rootView, id);
      if (signInBtnBack == null) {
        break missingId;
      }

      id = R.id.sign_in_btn_twirler;
      ProgressBar signInBtnTwirler = ViewBindings.findChildViewById(rootView, id);
      if (signInBtnTwirler == null) {
        break missingId;
      }

      // Reuses the root instead of searching, so no break is possible. A root that is not a
      // ScrollView throws a ClassCastException here, after eleven successful lookups.
      ScrollView signinSv = (ScrollView) rootView;

      id = R.id.top_view;
      MaterialCardView topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      // Only reached when all twelve lookups found their views.
      return new ActivitySignInBinding((ScrollView) rootView, contentLl, emailMet,
          forgotPasswordContainer, forgotPasswordIcon, forgotPasswordTxt, helpContainer,
          passwordMet, signInBanner, signInBtn, signInBtnBack, signInBtnTwirler, signinSv, topView);
    }
    // Converts the ID to its resource name for a readable exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
