/*
 * Inflates the long button layout, or wraps an existing one, and holds its hint and value texts,
 * chevron image, inner container and shape card in final fields. Both inflate overloads call bind.
 * bind checks the six ids in a fixed order and throws on the first one missing. It builds the
 * binding, with the root cast to LinearLayout, only when all six are found.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.valnozo.shared.R;

/**
 * Views of customview_valnozo_long_button: hint, value, chevron icon and containers, all
 * non-null once an instance is constructed.
 */
public final class CustomviewValnozoLongButtonBinding implements ViewBinding {
  /**
   * The root given to bind. It is not the same object as container, although both are
   * LinearLayouts.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnHint;

  @NonNull
  public final TextView btnValue;

  @NonNull
  public final ImageView chevronIcon;

  /**
   * Found by id under the root, so it is a descendant of rootView and not the root itself.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final View paddingView;

  @NonNull
  public final MaterialCardView shapeContainer;

  /**
   * Private, so bind is the only caller, and it calls this only after all six lookups pass.
   */
  private CustomviewValnozoLongButtonBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnHint, @NonNull TextView btnValue, @NonNull ImageView chevronIcon,
      @NonNull LinearLayout container, @NonNull View paddingView,
      @NonNull MaterialCardView shapeContainer) {
    this.rootView = rootView;
    this.btnHint = btnHint;
    this.btnValue = btnValue;
    this.chevronIcon = chevronIcon;
    this.container = container;
    this.paddingView = paddingView;
    this.shapeContainer = shapeContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomviewValnozoLongButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomviewValnozoLongButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps root as the layout's own top view, not the parent. The
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.customview_valnozo_long_button, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomviewValnozoLongButtonBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.btn_hint;
      TextView btnHint = ViewBindings.findChildViewById(rootView, id);
      if (btnHint == null) {
        break missingId;
      }

      id = R.id.btn_value;
      TextView btnValue = ViewBindings.findChildViewById(rootView, id);
      if (btnValue == null) {
        break missingId;
      }

      id = R.id.chevron_icon;
      ImageView chevronIcon = ViewBindings.findChildViewById(rootView, id);
      if (chevronIcon == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.padding_view;
      View paddingView = ViewBindings.findChildViewById(rootView, id);
      if (paddingView == null) {
        break missingId;
      }

      id = R.id.shape_container;
      MaterialCardView shapeContainer = ViewBindings.findChildViewById(rootView, id);
      if (shapeContainer == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, even after all six lookups
      // have succeeded.
      return new CustomviewValnozoLongButtonBinding((LinearLayout) rootView, btnHint, btnValue,
          chevronIcon, container, paddingView, shapeContainer);
    }
    // Reached only through a break, with id on the failed lookup. For example, a missing
    // chevron_icon yields a message ending in id/chevron_icon, and container, padding_view and
    // shape_container are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
