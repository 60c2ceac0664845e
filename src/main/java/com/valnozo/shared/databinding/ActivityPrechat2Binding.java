/*
 * Binds the views of the activity_prechat2 layout to typed fields, so callers reach them without
 * their own id lookups. Either inflate overload builds the view tree and hands its root to bind,
 * or a caller passes an already inflated root straight to bind. bind looks up fifteen child views
 * by id in a fixed order and calls the private constructor only when all are found, so every
 * public field of a returned binding is non-null. The first missing id stops the lookup and is
 * reported by its resource name in a NullPointerException.
 */
package com.valnozo.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.valnozo.shared.R;
import com.valnozo.shared.ui.customViews.ValnoZoSpinner;

public final class ActivityPrechat2Binding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind casts the root to LinearLayout, so a
   * layout with another root type fails with a ClassCastException once every lookup has succeeded.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton chatBtn;

  @NonNull
  public final EditText chatFirstNameEt;

  @NonNull
  public final TextView chatFirstNameTv;

  @NonNull
  public final ImageView chatIcon;

  @NonNull
  public final TextView chatJustAFew;

  @NonNull
  public final EditText chatLastNameEt;

  @NonNull
  public final TextView chatLastNameTv;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final ValnoZoSpinner countrySpinner;

  /**
   * Looked up beneath the root like the other views, so it is a separate view from rootView.
   */
  @NonNull
  public final LinearLayout pageBackground;

  @NonNull
  public final TextView pageTitle;

  @NonNull
  public final ValnoZoSpinner reasonSpinner;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final View topNavBackground;

  /**
   * Private, so instances come only from bind, which passes each argument after checking it is
   * non-null.
   */
  private ActivityPrechat2Binding(@NonNull LinearLayout rootView, @NonNull MaterialButton chatBtn,
      @NonNull EditText chatFirstNameEt, @NonNull TextView chatFirstNameTv,
      @NonNull ImageView chatIcon, @NonNull TextView chatJustAFew, @NonNull EditText chatLastNameEt,
      @NonNull TextView chatLastNameTv, @NonNull ImageView closeBtn,
      @NonNull ValnoZoSpinner countrySpinner, @NonNull LinearLayout pageBackground,
      @NonNull TextView pageTitle, @NonNull ValnoZoSpinner reasonSpinner,
      @NonNull ScrollView scrollView, @NonNull LinearLayout toolbar, @NonNull View topNavBackground) {
    this.rootView = rootView;
    this.chatBtn = chatBtn;
    this.chatFirstNameEt = chatFirstNameEt;
    this.chatFirstNameTv = chatFirstNameTv;
    this.chatIcon = chatIcon;
    this.chatJustAFew = chatJustAFew;
    this.chatLastNameEt = chatLastNameEt;
    this.chatLastNameTv = chatLastNameTv;
    this.closeBtn = closeBtn;
    this.countrySpinner = countrySpinner;
    this.pageBackground = pageBackground;
    this.pageTitle = pageTitle;
    this.reasonSpinner = reasonSpinner;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.topNavBackground = topNavBackground;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a detached tree: with no parent, the root's layout attributes are not turned into
   * layout params, and the caller must add the root to a container itself.
   */
  @NonNull
  public static ActivityPrechat2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false, so the parent only supplies the root's layout params,
   * then adds the root by hand when attachToParent is true; that path needs a non-null parent,
   * since addView is called on it directly.
   */
  @NonNull
  public static ActivityPrechat2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_prechat2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step stores the id before its lookup, so a break leaves id naming the view that was
   * missing. For example, if chat_icon is absent, the three earlier views are found, id holds
   * R.id.chat_icon, and the later views are never looked up.
   */
  @NonNull
  public static ActivityPrechat2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.chat_btn;
      MaterialButton chatBtn = ViewBindings.findChildViewById(rootView, id);
      if (chatBtn == null) {
        break missingId;
      }

      id = R.id.chat_first_name_et;
      EditText chatFirstNameEt = ViewBindings.findChildViewById(rootView, id);
      if (chatFirstNameEt == null) {
        break missingId;
      }

      id = R.id.chat_first_name_tv;
      TextView chatFirstNameTv = ViewBindings.findChildViewById(rootView, id);
      if (chatFirstNameTv == null) {
        break missingId;
      }

      id = R.id.chat_icon;
      ImageView chatIcon = ViewBindings.findChildViewById(rootView, id);
      if (chatIcon == null) {
        break missingId;
      }

      id = R.id.chat_just_a_few;
      TextView chatJustAFew = ViewBindings.findChildViewById(rootView, id);
      if (chatJustAFew == null) {
        break missingId;
      }

      id = R.id.chat_last_name_et;
      EditText chatLastNameEt = ViewBindings.findChildViewById(rootView, id);
      if (chatLastNameEt == null) {
        break missingId;
      }

      id = R.id.chat_last_name_tv;
      TextView chatLastNameTv = ViewBindings.findChildViewById(rootView, id);
      if (chatLastNameTv == null) {
        break missingId;
      }

      id = R.id.close_btn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.country_spinner;
      ValnoZoSpinner countrySpinner = ViewBindings.findChildViewById(rootView, id);
      if (countrySpinner == null) {
        break missingId;
      }

      id = R.id.pageBackground;
      LinearLayout pageBackground = ViewBindings.findChildViewById(rootView, id);
      if (pageBackground == null) {
        break missingId;
      }

      id = R.id.page_title;
      TextView pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }

      id = R.id.reason_spinner;
      ValnoZoSpinner reasonSpinner = ViewBindings.findChildViewById(rootView, id);
      if (reasonSpinner == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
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

      // Reached only when all fifteen lookups returned non-null.
      return new ActivityPrechat2Binding((LinearLayout) rootView, chatBtn, chatFirstNameEt,
          chatFirstNameTv, chatIcon, chatJustAFew, chatLastNameEt, chatLastNameTv, closeBtn,
          countrySpinner, pageBackground, pageTitle, reasonSpinner, scrollView, toolbar,
          topNavBackground);
    }
    // Reached only through a break; getResourceName turns the int id into its full
    // package:type/entry name, so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
