/*
 * Wraps the activity_sureware_passports layout, which holds a RecyclerView, two containers and a
 * toolbar, in typed view references. inflate builds the tree and calls bind. bind resolves each
 * required child by id before calling the private constructor, so every field of an instance is
 * non-null. The root must be a LinearLayout and serves as both rootView and pageBackground.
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

import com.valnozo.shared.R;

public final class ActivitySurewarePassportsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final RelativeLayout dataContainer;

  @NonNull
  public final LinearLayout noDataContainer;

  @NonNull
  public final LinearLayout pageBackground;

  @NonNull
  public final TextView pageTitle;

  @NonNull
  public final RecyclerView passportsRv;

  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final CardView toolbarCard;

  @NonNull
  public final View topNavBackground;

  /**
   * Private; bind is the only caller and null-checks each argument first.
   */
  private ActivitySurewarePassportsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeBtn,
      @NonNull RelativeLayout dataContainer, @NonNull LinearLayout noDataContainer,
      @NonNull LinearLayout pageBackground, @NonNull TextView pageTitle,
      @NonNull RecyclerView passportsRv, @NonNull LinearLayout toolbar,
      @NonNull CardView toolbarCard, @NonNull View topNavBackground) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.dataContainer = dataContainer;
    this.noDataContainer = noDataContainer;
    this.pageBackground = pageBackground;
    this.pageTitle = pageTitle;
    this.passportsRv = passportsRv;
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
  public static ActivitySurewarePassportsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySurewarePassportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with false yields parent-typed layout params and returns the layout root
    // rather than parent. When attachToParent is true, parent must be non-null for the addView
    // below.
    View root = inflater.inflate(R.layout.activity_sureware_passports, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySurewarePassportsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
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

      id = R.id.no_data_container;
      LinearLayout noDataContainer = ViewBindings.findChildViewById(rootView, id);
      if (noDataContainer == null) {
        break missingId;
      }

      // The root is reused with no lookup, so this view can never be reported missing. A root of
      // any other type makes the cast throw ClassCastException.
      LinearLayout pageBackground = (LinearLayout) rootView;

      id = R.id.page_title;
      TextView pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }

      id = R.id.passports_rv;
      RecyclerView passportsRv = ViewBindings.findChildViewById(rootView, id);
      if (passportsRv == null) {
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

      // Returning from inside the labeled block skips the throw below, which runs only after a
      // break.
      return new ActivitySurewarePassportsBinding((LinearLayout) rootView, closeBtn,
          dataContainer, noDataContainer, pageBackground, pageTitle, passportsRv, toolbar,
          toolbarCard, topNavBackground);
    }
    // id is the last one assigned before the break, which is the missing view's id;
    // getResourceName renders it as package:id/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
