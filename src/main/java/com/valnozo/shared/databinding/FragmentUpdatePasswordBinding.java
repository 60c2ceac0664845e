/*
 * Inflates or binds the fragment_update_password layout and exposes its views as final fields.
 * Control flows from inflate to bind to the private constructor. bind looks up each required child
 * by id, takes the root itself for pageBackground, and throws a NullPointerException naming the
 * first id it cannot find. Callers reach the inputs through currentPasswordMet, newPasswordMet and
 * repeatPasswordMet, and reach the whole layout through getRoot.
 */
package com.valnozo.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valnozo.shared.R;
import com.valnozo.shared.ui.customViews.ValnoZoEditTextPwd;

/**
 * Views of fragment_update_password. The three password inputs are ValnoZoEditTextPwd and the
 * rest are platform views. Every field is non-null once bind returns.
 */
public final class FragmentUpdatePasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout card2;

  @NonNull
  public final CardView changePasswordCard;

  @NonNull
  public final ValnoZoEditTextPwd currentPasswordMet;

  @NonNull
  public final LinearLayout dataContainer;

  @NonNull
  public final ValnoZoEditTextPwd newPasswordMet;

  /**
   * The root view itself, not a descendant found by id, so this field and getRoot() return the
   * same object.
   */
  @NonNull
  public final LinearLayout pageBackground;

  @NonNull
  public final TextView pageTitle;

  @NonNull
  public final ValnoZoEditTextPwd repeatPasswordMet;

  @NonNull
  public final TextView text2;

  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final CardView toolbarCard;

  /**
   * Declared as plain View; anything beyond View methods needs a cast.
   */
  @NonNull
  public final View topNavBackground;

  @NonNull
  public final TextView updatePassword;

  /**
   * Three ValnoZoEditTextPwd arguments sit in this list. Swapping current, new and repeat
   * would still compile but would wire each field to the wrong input.
   */
  private FragmentUpdatePasswordBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout card2, @NonNull CardView changePasswordCard,
      @NonNull ValnoZoEditTextPwd currentPasswordMet, @NonNull LinearLayout dataContainer,
      @NonNull ValnoZoEditTextPwd newPasswordMet, @NonNull LinearLayout pageBackground,
      @NonNull TextView pageTitle, @NonNull ValnoZoEditTextPwd repeatPasswordMet,
      @NonNull TextView text2, @NonNull LinearLayout toolbar, @NonNull CardView toolbarCard,
      @NonNull View topNavBackground, @NonNull TextView updatePassword) {
    this.rootView = rootView;
    this.card2 = card2;
    this.changePasswordCard = changePasswordCard;
    this.currentPasswordMet = currentPasswordMet;
    this.dataContainer = dataContainer;
    this.newPasswordMet = newPasswordMet;
    this.pageBackground = pageBackground;
    this.pageTitle = pageTitle;
    this.repeatPasswordMet = repeatPasswordMet;
    this.text2 = text2;
    this.toolbar = toolbar;
    this.toolbarCard = toolbarCard;
    this.topNavBackground = topNavBackground;
    this.updatePassword = updatePassword;
  }

  /**
   * Returns the LinearLayout that bind received, so a caller that inflated with attachToParent
   * false must add this view to a container.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout_ attributes produce no LayoutParams, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so root is the layout's top view and not parent. parent only
    // provides LayoutParams here.
    View root = inflater.inflate(R.layout.fragment_update_password, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUpdatePasswordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    // id is set before each lookup so that, after a break, it still holds the failing id.
    missingId: {
      id = R.id.card2;
      LinearLayout card2 = ViewBindings.findChildViewById(rootView, id);
      if (card2 == null) {
        break missingId;
      }

      id = R.id.change_password_card;
      CardView changePasswordCard = ViewBindings.findChildViewById(rootView, id);
      if (changePasswordCard == null) {
        break missingId;
      }

      // The lookup result is cast to ValnoZoEditTextPwd. If the view with this id has a different
      // type, the cast throws ClassCastException rather than a break.
      id = R.id.current_password_met;
      ValnoZoEditTextPwd currentPasswordMet = ViewBindings.findChildViewById(rootView, id);
      if (currentPasswordMet == null) {
        break missingId;
      }

      id = R.id.data_container;
      LinearLayout dataContainer = ViewBindings.findChildViewById(rootView, id);
      if (dataContainer == null) {
        break missingId;
      }

      id = R.id.new_password_met;
      ValnoZoEditTextPwd newPasswordMet = ViewBindings.findChildViewById(rootView, id);
      if (newPasswordMet == null) {
        break missingId;
      }

      // findChildViewById skips the view passed to it, so the root is cast directly. This throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout pageBackground = (LinearLayout) rootView;

      id = R.id.page_title;
      TextView pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }

      id = R.id.repeat_password_met;
      ValnoZoEditTextPwd repeatPasswordMet = ViewBindings.findChildViewById(rootView, id);
      if (repeatPasswordMet == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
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

      id = R.id.update_password;
      TextView updatePassword = ViewBindings.findChildViewById(rootView, id);
      if (updatePassword == null) {
        break missingId;
      }

      // The second cast of rootView yields the same object as pageBackground.
      return new FragmentUpdatePasswordBinding((LinearLayout) rootView, card2, changePasswordCard,
          currentPasswordMet, dataContainer, newPasswordMet, pageBackground, pageTitle,
          repeatPasswordMet, text2, toolbar, toolbarCard, topNavBackground, updatePassword);
    }
    // Turns the numeric id into a package:type/entry name. For example, a missing
    // repeat_password_met produces a message ending in id/repeat_password_met. Only the first
    // missing view in lookup order is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
