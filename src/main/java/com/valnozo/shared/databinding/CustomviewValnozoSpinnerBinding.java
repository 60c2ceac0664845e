/*
 * Wraps the customview_valnozo_spinner layout so callers reach its seven child views through typed
 * final fields instead of repeated lookups. Both inflate overloads build the view tree and pass it
 * to bind. Callers that already hold an inflated tree call bind directly. bind resolves every
 * child by id and calls the private constructor only once all of them are found. If a child is
 * absent, bind throws a NullPointerException that names the first missing id.
 */
package com.valnozo.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.valnozo.shared.R;

public final class CustomviewValnozoSpinnerBinding implements ViewBinding {
  /**
   * Not found by id. bind casts the view it was given, so getRoot returns exactly the object
   * passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final View paddingView;

  @NonNull
  public final MaterialCardView shapeContainer;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final TextView spinnerHint;

  @NonNull
  public final TextView spinnerSmallHint;

  @NonNull
  public final TextView spinnerValue;

  private CustomviewValnozoSpinnerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull View paddingView,
      @NonNull MaterialCardView shapeContainer, @NonNull Spinner spinner,
      @NonNull TextView spinnerHint, @NonNull TextView spinnerSmallHint,
      @NonNull TextView spinnerValue) {
    this.rootView = rootView;
    this.container = container;
    this.paddingView = paddingView;
    this.shapeContainer = shapeContainer;
    this.spinner = spinner;
    this.spinnerHint = spinnerHint;
    this.spinnerSmallHint = spinnerSmallHint;
    this.spinnerValue = spinnerValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomviewValnozoSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomviewValnozoSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater turn the root's layout_
    // attributes into params suited to parent. Attaching is then done separately below, and it
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.customview_valnozo_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomviewValnozoSpinnerBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A break from any failed lookup skips the return and falls through to the error path, with id
    // still holding the failed lookup. The lookups run in this fixed order, so when several views
    // are absent only the earliest is named. A child of the wrong class fails the implied cast
    // with a ClassCastException instead.
    missingId: {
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

      id = R.id.spinner;
      Spinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.spinner_hint;
      TextView spinnerHint = ViewBindings.findChildViewById(rootView, id);
      if (spinnerHint == null) {
        break missingId;
      }

      id = R.id.spinner_small_hint;
      TextView spinnerSmallHint = ViewBindings.findChildViewById(rootView, id);
      if (spinnerSmallHint == null) {
        break missingId;
      }

      id = R.id.spinner_value;
      TextView spinnerValue = ViewBindings.findChildViewById(rootView, id);
      if (spinnerValue == null) {
        break missingId;
      }

      // This root cast runs only after all seven lookups succeed. A root that is not a
      // LinearLayout therefore throws ClassCastException here, not through the missing-id path.
      return new CustomviewValnozoSpinnerBinding((LinearLayout) rootView, container, paddingView,
          shapeContainer, spinner, spinnerHint, spinnerSmallHint, spinnerValue);
    }
    // getResourceName yields the package:type/entry form, so a missing spinner_value gives a
    // message ending in id/spinner_value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
