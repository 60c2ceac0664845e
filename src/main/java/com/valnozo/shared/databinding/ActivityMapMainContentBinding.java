/*
 * Wraps activity_map_main_content, a RelativeLayout with an action button laid out as a
 * LinearLayout, a close ImageView and a page title TextView. It is built by
 * ActivityMapBinding.bind from the included view, or by its own inflate. bind looks up action_btn,
 * close_btn and page_title in that order. The first one missing ends binding with a
 * NullPointerException naming it.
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

public final class ActivityMapMainContentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as LinearLayout, so click listeners and styling go on a layout, not a Button.
   */
  @NonNull
  public final LinearLayout actionBtn;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final TextView pageTitle;

  private ActivityMapMainContentBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout actionBtn, @NonNull ImageView closeBtn, @NonNull TextView pageTitle) {
    this.rootView = rootView;
    this.actionBtn = actionBtn;
    this.closeBtn = closeBtn;
    this.pageTitle = pageTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapMainContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapMainContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is the layout root that bind expects.
    View root = inflater.inflate(R.layout.activity_map_main_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapMainContentBinding bind(@NonNull View rootView) {
    int id;
    // Order matters for the message: with close_btn and page_title both absent, the exception
    // names close_btn.
    missingId: {
      id = R.id.action_btn;
      LinearLayout actionBtn = ViewBindings.findChildViewById(rootView, id);
      if (actionBtn == null) {
        break missingId;
      }

      id = R.id.close_btn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.page_title;
      TextView pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }

      // Assumes a RelativeLayout root; any other root type throws ClassCastException.
      return new ActivityMapMainContentBinding((RelativeLayout) rootView, actionBtn, closeBtn,
          pageTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
