/*
 * Inflates the password edit-text layout, or wraps an existing one, and holds its five child views
 * in final fields. The inflate overloads route the new root into bind. bind looks up each id in a
 * fixed order and builds the binding only when none is missing. Otherwise it throws, naming the
 * first id that was not found. The root is cast to LinearLayout, which getRoot then returns.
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
 * View references for customview_valnozo_edit_text_pwd. Each field is non-null, since bind
 * constructs only after all five lookups succeed.
 */
public final class CustomviewValnozoEditTextPwdBinding implements ViewBinding {
  /**
   * The object passed to bind, kept private and handed out by getRoot.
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
   * Private, so instances exist only after bind has found all five views.
   */
  private CustomviewValnozoEditTextPwdBinding(@NonNull LinearLayout rootView,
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
  public static CustomviewValnozoEditTextPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomviewValnozoEditTextPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is the layout's top view. A non-null parent is used
    // only to build layout params.
    View root = inflater.inflate(R.layout.customview_valnozo_edit_text_pwd, parent, false);
    if (attachToParent) {
      // When attaching, parent must be non-null, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomviewValnozoEditTextPwdBinding bind(@NonNull View rootView) {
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

      // Throws ClassCastException when rootView is not a LinearLayout, after the five lookups have
      // already passed.
      return new CustomviewValnozoEditTextPwdBinding((LinearLayout) rootView, editText,
          errorTextTv, paddingView, shapeContainer, textInputLayout);
    }
    // Only a break reaches this line, so id is the failed lookup. For example, if padding_view is
    // missing, the message ends in id/padding_view, and shape_container and text_input_layout are
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
