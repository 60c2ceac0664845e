/*
 * Binds the views of the activity_report_location layout, whose root is a RelativeLayout, to typed
 * fields. The inflate overloads build the tree and pass its root to bind, which can also be called
 * directly with a root inflated elsewhere. bind looks up eleven child views by id in a fixed order
 * and builds the binding only when all are found, so every public field of a returned binding is
 * non-null. The first missing id is reported by name in a NullPointerException.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valnozo.shared.R;

public final class ActivityReportLocationBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to RelativeLayout, so a layout with another root type
   * throws ClassCastException once every lookup has succeeded.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout actionBtn;

  @NonNull
  public final ImageView actionIcon;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final LinearLayout instructionsContainer;

  @NonNull
  public final TextView instructionsTv;

  @NonNull
  public final ImageView locationIcon;

  @NonNull
  public final RelativeLayout myLocationBtn;

  @NonNull
  public final TextView pageTitle;

  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final CardView toolbarCard;

  @NonNull
  public final View topNavBackground;

  /**
   * Private, so instances come only from bind, after each view has been checked for null.
   */
  private ActivityReportLocationBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout actionBtn, @NonNull ImageView actionIcon, @NonNull ImageView closeBtn,
      @NonNull LinearLayout instructionsContainer, @NonNull TextView instructionsTv,
      @NonNull ImageView locationIcon, @NonNull RelativeLayout myLocationBtn,
      @NonNull TextView pageTitle, @NonNull LinearLayout toolbar, @NonNull CardView toolbarCard,
      @NonNull View topNavBackground) {
    this.rootView = rootView;
    this.actionBtn = actionBtn;
    this.actionIcon = actionIcon;
    this.closeBtn = closeBtn;
    this.instructionsContainer = instructionsContainer;
    this.instructionsTv = instructionsTv;
    this.locationIcon = locationIcon;
    this.myLocationBtn = myLocationBtn;
    this.pageTitle = pageTitle;
    this.toolbar = toolbar;
    this.toolbarCard = toolbarCard;
    this.topNavBackground = topNavBackground;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a detached tree with no parent, so the root gets no layout params from a container and
   * the caller must attach it.
   */
  @NonNull
  public static ActivityReportLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false, so the parent only supplies layout params, then adds
   * the root manually when attachToParent is true; that path needs a non-null parent, since
   * addView is called on it.
   */
  @NonNull
  public static ActivityReportLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_report_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step sets id before its lookup, so a break leaves id naming the missing view. For
   * example, if instructions_tv is absent, the four views before it are found, id holds
   * R.id.instructions_tv, and later views are not looked up.
   */
  @NonNull
  public static ActivityReportLocationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.action_btn;
      LinearLayout actionBtn = ViewBindings.findChildViewById(rootView, id);
      if (actionBtn == null) {
        break missingId;
      }

      id = R.id.action_icon;
      ImageView actionIcon = ViewBindings.findChildViewById(rootView, id);
      if (actionIcon == null) {
        break missingId;
      }

      id = R.id.close_btn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.instructions_container;
      LinearLayout instructionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (instructionsContainer == null) {
        break missingId;
      }

      id = R.id.instructions_tv;
      TextView instructionsTv = ViewBindings.findChildViewById(rootView, id);
      if (instructionsTv == null) {
        break missingId;
      }

      id = R.id.location_icon;
      ImageView locationIcon = ViewBindings.findChildViewById(rootView, id);
      if (locationIcon == null) {
        break missingId;
      }

      id = R.id.my_location_btn;
      RelativeLayout myLocationBtn = ViewBindings.findChildViewById(rootView, id);
      if (myLocationBtn == null) {
        break missingId;
      }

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

      // Reached only when all eleven lookups returned non-null.
      return new ActivityReportLocationBinding((RelativeLayout) rootView, actionBtn, actionIcon,
          closeBtn, instructionsContainer, instructionsTv, locationIcon, myLocationBtn, pageTitle,
          toolbar, toolbarCard, topNavBackground);
    }
    // Reached only through a break; getResourceName converts the int id into its
    // package:type/entry name so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
