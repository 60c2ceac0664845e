/*
 * Binds the email list layout to typed fields, in the same way as the other screens in this
 * package. Both inflate overloads end in bind, which looks up each required child and throws on
 * the first absent one. The binding also holds a floating add button beside the list, the
 * empty-state container and the toolbar views. Callers get a frozen set of view references whose
 * root, returned by getRoot, is also exposed as pageBackground.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.valnozo.shared.R;

public final class ActivitySurewareEmailsBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and reached through getRoot or pageBackground.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FloatingActionButton addEmailBtn;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final RelativeLayout dataContainer;

  @NonNull
  public final RecyclerView emailsRv;

  @NonNull
  public final LinearLayout noDataContainer;

  @NonNull
  public final LinearLayout pageBackground;

  @NonNull
  public final TextView pageTitle;

  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final CardView toolbarCard;

  @NonNull
  public final View topNavBackground;

  private ActivitySurewareEmailsBinding(@NonNull LinearLayout rootView,
      @NonNull FloatingActionButton addEmailBtn, @NonNull ImageView closeBtn,
      @NonNull RelativeLayout dataContainer, @NonNull RecyclerView emailsRv,
      @NonNull LinearLayout noDataContainer, @NonNull LinearLayout pageBackground,
      @NonNull TextView pageTitle, @NonNull LinearLayout toolbar, @NonNull CardView toolbarCard,
      @NonNull View topNavBackground) {
    this.rootView = rootView;
    this.addEmailBtn = addEmailBtn;
    this.closeBtn = closeBtn;
    this.dataContainer = dataContainer;
    this.emailsRv = emailsRv;
    this.noDataContainer = noDataContainer;
    this.pageBackground = pageBackground;
    this.pageTitle = pageTitle;
    this.toolbar = toolbar;
    this.toolbarCard = toolbarCard;
    this.topNavBackground = topNavBackground;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySurewareEmailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root's layout_ attributes are dropped
    // until the caller adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySurewareEmailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; a non-null parent is used only to build layout
    // parameters for the root.
    View root = inflater.inflate(R.layout.activity_sureware_emails, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySurewareEmailsBinding bind(@NonNull View rootView) {
    // Tracks the id being searched for, so that the error path can name whichever lookup broke
    // out.
    int id;
    missingId: {
      // The search order is alphabetical by field name. If add_email_btn and close_btn were both
      // absent, only add_email_btn would appear in the message.
      id = R.id.add_email_btn;
      FloatingActionButton addEmailBtn = ViewBindings.findChildViewById(rootView, id);
      if (addEmailBtn == null) {
        break missingId;
      }

      id = R.id.close_btn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.data_container;
      RelativeLayout dataContainer = ViewBindings.findChildViewById(rootView, id);
      if (dataContainer == null) {
        break missingId;
      }

      id = R.id.emails_rv;
      RecyclerView emailsRv = ViewBindings.findChildViewById(rootView, id);
      if (emailsRv == null) {
        break missingId;
      }

      id = R.id.no_data_container;
      LinearLayout noDataContainer = ViewBindings.findChildViewById(rootView, id);
      if (noDataContainer == null) {
        break missingId;
      }

      // No lookup and no id update: the root doubles as pageBackground. A root that is not a
      // LinearLayout throws ClassCastException at this cast, before the remaining lookups run.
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

      // The root is passed twice, once as rootView and once as pageBackground, so both fields
      // point at one view.
      return new ActivitySurewareEmailsBinding((LinearLayout) rootView, addEmailBtn, closeBtn,
          dataContainer, emailsRv, noDataContainer, pageBackground, pageTitle, toolbar, toolbarCard,
          topNavBackground);
    }
    // Reached only through a break. getResourceName turns the stored int into a readable name such
    // as package:id/emails_rv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
