/*
 * Inflates the edit-text layout, or wraps an existing one, and exposes its five child views. The
 * TextInputLayout and the EditText it holds each get their own field. The inflate overloads feed
 * bind. bind looks up edit_text first and text_input_layout last, and throws on the first id it
 * cannot find. The root is cast to LinearLayout when the instance is built.
 */
package com.valnozo.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputLayout;
import com.valnozo.shared.R;

/**
 * View references for customview_valnozo_edit_text, with the TextInputLayout and the EditText
 * as separate fields. None can be null.
 */
public final class CustomviewValnozoEditTextBinding implements ViewBinding {
  /**
   * The view passed to bind, returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final TextView errorTextTv;

  @NonNull
  public final View paddingView;

  @NonNull
  public final MaterialCardView shapeContainer;

  @NonNull
  public final TextInputLayout textInputLayout;

  /**
   * Private, so a binding only comes from bind, with every field already set to a found view.
   */
  private CustomviewValnozoEditTextBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editText, @NonNull TextView errorTextTv, @NonNull View paddingView,
      @NonNull MaterialCardView shapeContainer, @NonNull TextInputLayout textInputLayout) {
    this.rootView = rootView;
    this.editText = editText;
    this.errorTextTv = errorTextTv;
    this.paddingView = paddingView;
    this.shapeContainer = shapeContainer;
    this.textInputLayout = textInputLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomviewValnozoEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching. The caller must add the returned root to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomviewValnozoEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root as the layout's own top view, which bind and
    // getRoot rely on. Attaching is done separately below.
    View root = inflater.inflate(R.layout.customview_valnozo_edit_text, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomviewValnozoEditTextBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.edit_text;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.error_text_tv;
      TextView errorTextTv = ViewBindings.findChildViewById(rootView, id);
      if (errorTextTv == null) {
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

      id = R.id.text_input_layout;
      TextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout == null) {
        break missingId;
      }

      // rootView must be a LinearLayout. Otherwise this cast throws even though all five lookups
      // passed.
      return new CustomviewValnozoEditTextBinding((LinearLayout) rootView, editText,
          errorTextTv, paddingView, shapeContainer, textInputLayout);
    }
    // id holds the lookup that broke out. For example, a layout without edit_text fails on the
    // first lookup, and the message names edit_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
