/*
 * Builds the date layout, or wraps an already inflated one, and holds its four child views in
 * final fields. Both inflate overloads end in bind. bind looks up each id in a fixed order and
 * either builds an instance or throws with the first id it could not find. The layout root must be
 * a LinearLayout, because bind casts it before calling the private constructor.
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

/**
 * Holds the views of customview_valnozo_date. Every field is non-null, since bind throws
 * before an instance is built if any view is missing.
 */
public final class CustomviewValnozoDateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View paddingView;

  @NonNull
  public final MaterialCardView shapeContainer;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final TextView spinnerHint;

  /**
   * Private, so bind is the only way to get an instance, and the non-null fields always hold.
   */
  private CustomviewValnozoDateBinding(@NonNull LinearLayout rootView,
      @NonNull View paddingView, @NonNull MaterialCardView shapeContainer,
      @NonNull Spinner spinner, @NonNull TextView spinnerHint) {
    this.rootView = rootView;
    this.paddingView = paddingView;
    this.shapeContainer = shapeContainer;
    this.spinner = spinner;
    this.spinnerHint = spinnerHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomviewValnozoDateBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent without attaching, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomviewValnozoDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, because attaching would make inflate return the parent
    // instead of the layout root. A given parent only supplies layout params here.
    View root = inflater.inflate(R.layout.customview_valnozo_date, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must not be null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomviewValnozoDateBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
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

      // Throws ClassCastException if rootView is not a LinearLayout, even when every child view
      // was found.
      return new CustomviewValnozoDateBinding((LinearLayout) rootView, paddingView,
          shapeContainer, spinner, spinnerHint);
    }
    // Reached only through a break, so id still holds the lookup that failed. For example, if
    // shape_container is missing, the message ends in id/shape_container and spinner is never
    // searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
