/*
 * Binds the views of the activity_primary_arranger layout to typed fields. The inflate overloads
 * build the tree and pass its root to bind, which also accepts a root inflated elsewhere. bind
 * fetches sixteen child views by id in a fixed order and takes pageBackground as the root itself
 * rather than as a child. Only when nothing is missing does it call the private constructor, so
 * every public field of a returned binding is non-null. The first missing id ends the lookup and
 * is reported by name in a NullPointerException.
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

import com.valnozo.shared.R;

public final class ActivityPrimaryArrangerBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object that bind stores in pageBackground.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout card1;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final LinearLayout dataContainer;

  @NonNull
  public final LinearLayout emailContainer;

  @NonNull
  public final TextView emailTv;

  @NonNull
  public final LinearLayout faxContainer;

  @NonNull
  public final TextView faxTv;

  @NonNull
  public final LinearLayout fullNameContainer;

  @NonNull
  public final TextView fullNameTv;

  @NonNull
  public final LinearLayout mobileNumberContainer;

  @NonNull
  public final TextView mobileNumberTv;

  /**
   * Not a separate child: bind assigns the root itself here, so this field and getRoot() refer to
   * one view.
   */
  @NonNull
  public final LinearLayout pageBackground;

  @NonNull
  public final TextView pageTitle;

  @NonNull
  public final TextView text1;

  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final CardView toolbarCard;

  @NonNull
  public final View topNavBackground;

  /**
   * Private, so instances come only from bind, after every looked-up view has been checked for
   * null.
   */
  private ActivityPrimaryArrangerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout card1, @NonNull ImageView closeBtn,
      @NonNull LinearLayout dataContainer, @NonNull LinearLayout emailContainer,
      @NonNull TextView emailTv, @NonNull LinearLayout faxContainer, @NonNull TextView faxTv,
      @NonNull LinearLayout fullNameContainer, @NonNull TextView fullNameTv,
      @NonNull LinearLayout mobileNumberContainer, @NonNull TextView mobileNumberTv,
      @NonNull LinearLayout pageBackground, @NonNull TextView pageTitle, @NonNull TextView text1,
      @NonNull LinearLayout toolbar, @NonNull CardView toolbarCard, @NonNull View topNavBackground) {
    this.rootView = rootView;
    this.card1 = card1;
    this.closeBtn = closeBtn;
    this.dataContainer = dataContainer;
    this.emailContainer = emailContainer;
    this.emailTv = emailTv;
    this.faxContainer = faxContainer;
    this.faxTv = faxTv;
    this.fullNameContainer = fullNameContainer;
    this.fullNameTv = fullNameTv;
    this.mobileNumberContainer = mobileNumberContainer;
    this.mobileNumberTv = mobileNumberTv;
    this.pageBackground = pageBackground;
    this.pageTitle = pageTitle;
    this.text1 = text1;
    this.toolbar = toolbar;
    this.toolbarCard = toolbarCard;
    this.topNavBackground = topNavBackground;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a detached tree with no parent: the root gets no layout params from a container, and
   * the caller must add it somewhere itself.
   */
  @NonNull
  public static ActivityPrimaryArrangerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false, so the parent is used only to build the root's layout
   * params; the root is then added by hand when attachToParent is true, which requires a non-null
   * parent because addView is called on it.
   */
  @NonNull
  public static ActivityPrimaryArrangerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_primary_arranger, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Stores each id before its lookup, so a break leaves id naming the missing view. For example,
   * if fax_container is absent, card1 through email_tv are found, id holds R.id.fax_container, and
   * nothing after it is looked up.
   */
  @NonNull
  public static ActivityPrimaryArrangerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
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

      id = R.id.email_container;
      LinearLayout emailContainer = ViewBindings.findChildViewById(rootView, id);
      if (emailContainer == null) {
        break missingId;
      }

      id = R.id.email_tv;
      TextView emailTv = ViewBindings.findChildViewById(rootView, id);
      if (emailTv == null) {
        break missingId;
      }

      id = R.id.fax_container;
      LinearLayout faxContainer = ViewBindings.findChildViewById(rootView, id);
      if (faxContainer == null) {
        break missingId;
      }

      id = R.id.fax_tv;
      TextView faxTv = ViewBindings.findChildViewById(rootView, id);
      if (faxTv == null) {
        break missingId;
      }

      id = R.id.full_name_container;
      LinearLayout fullNameContainer = ViewBindings.findChildViewById(rootView, id);
      if (fullNameContainer == null) {
        break missingId;
      }

      id = R.id.full_name_tv;
      TextView fullNameTv = ViewBindings.findChildViewById(rootView, id);
      if (fullNameTv == null) {
        break missingId;
      }

      id = R.id.mobile_number_container;
      LinearLayout mobileNumberContainer = ViewBindings.findChildViewById(rootView, id);
      if (mobileNumberContainer == null) {
        break missingId;
      }

      id = R.id.mobile_number_tv;
      TextView mobileNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (mobileNumberTv == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, so it needs no null check and no id is set for
      // it; id still holds R.id.mobile_number_tv here, but it is reassigned before the next
      // possible break. If the root is not a LinearLayout, this cast throws ClassCastException.
      LinearLayout pageBackground = (LinearLayout) rootView;

      id = R.id.page_title;
      TextView pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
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

      // Reached only when all sixteen lookups succeeded; rootView and pageBackground are passed as
      // the same object.
      return new ActivityPrimaryArrangerBinding((LinearLayout) rootView, card1, closeBtn,
          dataContainer, emailContainer, emailTv, faxContainer, faxTv, fullNameContainer,
          fullNameTv, mobileNumberContainer, mobileNumberTv, pageBackground, pageTitle, text1,
          toolbar, toolbarCard, topNavBackground);
    }
    // Reached only through a break; getResourceName converts the stored int id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
