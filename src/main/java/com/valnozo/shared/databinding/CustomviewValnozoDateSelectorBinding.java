/*
 * Inflates the date selector layout, or wraps an existing one, and holds its six child views in
 * final fields. Both inflate overloads pass the new root to bind. bind resolves the ids in
 * alphabetical order and stops at the first one missing, so a partly built binding never exists.
 * getRoot returns the view that bind received, cast to LinearLayout.
 */
package com.valnozo.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.valnozo.shared.R;

/**
 * Binding for customview_valnozo_date_selector. All six view fields are non-null, because an
 * instance exists only after every lookup succeeds.
 */
public final class CustomviewValnozoDateSelectorBinding implements ViewBinding {
  /**
   * The layout root itself, kept private and reached through getRoot. It is a different object
   * from container.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A LinearLayout found by id below the root, not the root itself, even though both have the same
   * type.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView dateHint;

  @NonNull
  public final TextView dateValue;

  @NonNull
  public final View paddingView;

  @NonNull
  public final MaterialCardView shapeContainer;

  @NonNull
  public final TextView smallDateHint;

  /**
   * Only bind calls this, after all six lookups have returned non-null views.
   */
  private CustomviewValnozoDateSelectorBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull TextView dateHint, @NonNull TextView dateValue,
      @NonNull View paddingView, @NonNull MaterialCardView shapeContainer,
      @NonNull TextView smallDateHint) {
    this.rootView = rootView;
    this.container = container;
    this.dateHint = dateHint;
    this.dateValue = dateValue;
    this.paddingView = paddingView;
    this.shapeContainer = shapeContainer;
    this.smallDateHint = smallDateHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomviewValnozoDateSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the root has no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomviewValnozoDateSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so root is the layout root and not the parent. The
    // parent, if any, only shapes the layout params.
    View root = inflater.inflate(R.layout.customview_valnozo_date_selector, parent, false);
    if (attachToParent) {
      // An attaching caller must pass a parent, because a null parent fails on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomviewValnozoDateSelectorBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.date_hint;
      TextView dateHint = ViewBindings.findChildViewById(rootView, id);
      if (dateHint == null) {
        break missingId;
      }

      id = R.id.date_value;
      TextView dateValue = ViewBindings.findChildViewById(rootView, id);
      if (dateValue == null) {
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

      id = R.id.small_date_hint;
      TextView smallDateHint = ViewBindings.findChildViewById(rootView, id);
      if (smallDateHint == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout. Any other root type throws
      // ClassCastException after all six lookups succeed.
      return new CustomviewValnozoDateSelectorBinding((LinearLayout) rootView, container,
          dateHint, dateValue, paddingView, shapeContainer, smallDateHint);
    }
    // Only a failed lookup gets here. If container and date_hint are found but date_value is
    // missing, the message names date_value, and padding_view and the ids after it are never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
