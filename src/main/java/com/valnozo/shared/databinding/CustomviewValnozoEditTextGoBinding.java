/*
 * Inflates the edit-text layout that has a go button, or wraps an existing one, and holds six
 * child views in final fields. Each inflate overload hands its new root to bind. bind resolves
 * edit_text, error_text_tv, go_btn, padding_view, shape_container and text_input_layout in that
 * order. It builds the binding only if all six are found, and otherwise throws with the first
 * missing id.
 */
package com.valnozo.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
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
 * Binding for customview_valnozo_edit_text_go: the edit text fields plus goBtn, all non-null
 * after bind.
 */
public final class CustomviewValnozoEditTextGoBinding implements ViewBinding {
  /**
   * The layout root as given to bind, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final TextView errorTextTv;

  /**
   * An ImageView, so the go button in this layout is an image and not a Button widget.
   */
  @NonNull
  public final ImageView goBtn;

  @NonNull
  public final View paddingView;

  @NonNull
  public final MaterialCardView shapeContainer;

  @NonNull
  public final TextInputLayout textInputLayout;

  /**
   * Private, so callers must go through bind, which checks every view before calling this.
   */
  private CustomviewValnozoEditTextGoBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editText, @NonNull TextView errorTextTv, @NonNull ImageView goBtn,
      @NonNull View paddingView, @NonNull MaterialCardView shapeContainer,
      @NonNull TextInputLayout textInputLayout) {
    this.rootView = rootView;
    this.editText = editText;
    this.errorTextTv = errorTextTv;
    this.goBtn = goBtn;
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
  public static CustomviewValnozoEditTextGoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomviewValnozoEditTextGoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps root as the inflated layout and not the parent. The parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.customview_valnozo_edit_text_go, parent, false);
    if (attachToParent) {
      // With attachToParent true, a null parent throws at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomviewValnozoEditTextGoBinding bind(@NonNull View rootView) {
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

      id = R.id.go_btn;
      ImageView goBtn = ViewBindings.findChildViewById(rootView, id);
      if (goBtn == null) {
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

      // The root is cast to LinearLayout, so a root of any other type throws ClassCastException
      // here.
      return new CustomviewValnozoEditTextGoBinding((LinearLayout) rootView, editText,
          errorTextTv, goBtn, paddingView, shapeContainer, textInputLayout);
    }
    // Reached only after a break, with id left on the failed lookup. If edit_text and
    // error_text_tv are found but go_btn is missing, the message names go_btn, and padding_view
    // and the ids after it are not searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
