/*
 * Inflates the edit-text layout that has a save button, or wraps an existing one, and holds six
 * child views. Both inflate overloads pass the new root to bind. bind looks up the ids one after
 * another in alphabetical order, and the first null result stops the sequence and throws with that
 * id. When all six are found, bind casts the root to LinearLayout and builds the instance.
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
 * Binding for customview_valnozo_edit_text_save: the edit text views plus saveBtn, all
 * non-null in any constructed instance.
 */
public final class CustomviewValnozoEditTextSaveBinding implements ViewBinding {
  /**
   * The root view given to bind, reached only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final TextView errorTextTv;

  @NonNull
  public final View paddingView;

  /**
   * An ImageView, so the save control is an image view and not a Button.
   */
  @NonNull
  public final ImageView saveBtn;

  @NonNull
  public final MaterialCardView shapeContainer;

  @NonNull
  public final TextInputLayout textInputLayout;

  /**
   * Only bind calls this, so each argument is a view that has already been found.
   */
  private CustomviewValnozoEditTextSaveBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editText, @NonNull TextView errorTextTv, @NonNull View paddingView,
      @NonNull ImageView saveBtn, @NonNull MaterialCardView shapeContainer,
      @NonNull TextInputLayout textInputLayout) {
    this.rootView = rootView;
    this.editText = editText;
    this.errorTextTv = errorTextTv;
    this.paddingView = paddingView;
    this.saveBtn = saveBtn;
    this.shapeContainer = shapeContainer;
    this.textInputLayout = textInputLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomviewValnozoEditTextSaveBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and does not attach, leaving the caller to add the root to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomviewValnozoEditTextSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned view is the layout root that bind needs. A given
    // parent only sets layout params.
    View root = inflater.inflate(R.layout.customview_valnozo_edit_text_save, parent, false);
    if (attachToParent) {
      // A caller passing attachToParent true must supply a parent, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomviewValnozoEditTextSaveBinding bind(@NonNull View rootView) {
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

      id = R.id.save_btn;
      ImageView saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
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

      // The root must be a LinearLayout, or this cast throws even though all six lookups
      // succeeded.
      return new CustomviewValnozoEditTextSaveBinding((LinearLayout) rootView, editText,
          errorTextTv, paddingView, saveBtn, shapeContainer, textInputLayout);
    }
    // id still holds the failed lookup. If every view up to padding_view is found but save_btn is
    // missing, the message names save_btn, and shape_container and text_input_layout are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
