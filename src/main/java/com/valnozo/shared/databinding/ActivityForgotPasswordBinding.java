/*
 * Binds the views of the forgot-password layout to typed fields. Either inflate method inflates
 * R.layout.activity_forgot_password and hands the root to bind. bind looks up the four required
 * children by id (back button, email input, reset container and reset label) and builds an
 * immutable holder. Callers use getRoot() as the screen's view and the public fields to reach each
 * control.
 */
package com.valnozo.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ActivityForgotPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ValnoZoEditText emailMet;

  @NonNull
  public final RelativeLayout requestPassResetContainer;

  @NonNull
  public final TextView requestPassResetTv;

  private ActivityForgotPasswordBinding(@NonNull LinearLayout rootView, @NonNull ImageView backBtn,
      @NonNull ValnoZoEditText emailMet, @NonNull RelativeLayout requestPassResetContainer,
      @NonNull TextView requestPassResetTv) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.emailMet = emailMet;
    this.requestPassResetContainer = requestPassResetContainer;
    this.requestPassResetTv = requestPassResetTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is inflated without layout params from any parent and is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root, which is what bind needs,
    // while still using the parent's layout params. If attachToParent is true, parent must not be
    // null or addView throws.
    View root = inflater.inflate(R.layout.activity_forgot_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgotPasswordBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still holds the id whose view was missing.
    // Lookups run in the order shown, so only the first missing view is reported.
    int id;
    missingId: {
      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.email_met;
      ValnoZoEditText emailMet = ViewBindings.findChildViewById(rootView, id);
      if (emailMet == null) {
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

      // The root must be a LinearLayout; any other root type throws ClassCastException at this
      // cast.
      return new ActivityForgotPasswordBinding((LinearLayout) rootView, backBtn, emailMet,
          requestPassResetContainer, requestPassResetTv);
    }
    // Reached only by a break. getResourceName turns the numeric id into package:type/entry form,
    // for example com.valnozo.shared:id/email_met, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
