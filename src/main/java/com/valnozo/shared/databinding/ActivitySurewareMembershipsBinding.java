/*
 * Wraps the memberships layout in typed view references: a list, a floating add button, an
 * empty-state container and the toolbar parts. The inflate overloads create the layout and call
 * bind. bind looks up each child in a fixed order and throws a NullPointerException naming the
 * first absent one. Only when all lookups succeed does it call the private constructor, which
 * stores each view in a final field. The root is reachable both through getRoot and as
 * pageBackground.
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

public final class ActivitySurewareMembershipsBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot and also assigned to pageBackground.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FloatingActionButton addMembership;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final RelativeLayout dataContainer;

  @NonNull
  public final RecyclerView membershipsRv;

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

  private ActivitySurewareMembershipsBinding(@NonNull LinearLayout rootView,
      @NonNull FloatingActionButton addMembership, @NonNull ImageView closeBtn,
      @NonNull RelativeLayout dataContainer, @NonNull RecyclerView membershipsRv,
      @NonNull LinearLayout noDataContainer, @NonNull LinearLayout pageBackground,
      @NonNull TextView pageTitle, @NonNull LinearLayout toolbar, @NonNull CardView toolbarCard,
      @NonNull View topNavBackground) {
    this.rootView = rootView;
    this.addMembership = addMembership;
    this.closeBtn = closeBtn;
    this.dataContainer = dataContainer;
    this.membershipsRv = membershipsRv;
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
  public static ActivitySurewareMembershipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching; the root's layout_ attributes therefore have no effect
    // until the view is placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySurewareMembershipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed regardless of attachToParent, so the inflater never attaches; parent only
    // helps build the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_sureware_memberships, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, since addView is invoked on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySurewareMembershipsBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so that the exception below can name the view that
    // failed.
    int id;
    missingId: {
      // add_membership is checked first and top_nav_background last, in alphabetical field order;
      // only the first missing view is ever reported.
      id = R.id.add_membership;
      FloatingActionButton addMembership = ViewBindings.findChildViewById(rootView, id);
      if (addMembership == null) {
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

      id = R.id.memberships_rv;
      RecyclerView membershipsRv = ViewBindings.findChildViewById(rootView, id);
      if (membershipsRv == null) {
        break missingId;
      }

      id = R.id.no_data_container;
      LinearLayout noDataContainer = ViewBindings.findChildViewById(rootView, id);
      if (noDataContainer == null) {
        break missingId;
      }

      // The root is taken as pageBackground without a lookup or an id update. If it is not a
      // LinearLayout, this cast throws ClassCastException first.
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

      // One root view fills two fields: the private rootView and the public pageBackground.
      return new ActivitySurewareMembershipsBinding((LinearLayout) rootView, addMembership, closeBtn,
          dataContainer, membershipsRv, noDataContainer, pageBackground, pageTitle, toolbar,
          toolbarCard, topNavBackground);
    }
    // Resolves the stored id to a name such as package:id/memberships_rv for the message; this
    // line runs only after a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
