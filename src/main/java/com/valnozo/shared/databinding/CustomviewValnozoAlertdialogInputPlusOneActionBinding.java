/*
 * Inflates a dialog layout with a RelativeLayout root and resolves ten of its descendants by id
 * into public final fields, two of them EditText views and two TextInputLayout containers. The two
 * inflate overloads feed their root into bind. bind checks each id in turn, constructs the binding
 * only when all ten are present, and otherwise throws a NullPointerException naming the first id
 * that was absent.
 */
package com.valnozo.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.valnozo.shared.R;

/**
 * Each instance wraps exactly one inflated tree, and its fields point into that tree for as long
 * as the instance lives.
 */
public final class CustomviewValnozoAlertdialogInputPlusOneActionBinding implements ViewBinding {
  /**
   * Typed RelativeLayout because bind casts the bound view to that class before storing it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button alertActionButton;

  @NonNull
  public final Button alertCancelButton;

  @NonNull
  public final ImageView alertIcon;

  @NonNull
  public final TextView alertTitle;

  @NonNull
  public final RelativeLayout card1;

  @NonNull
  public final View divider;

  @NonNull
  public final EditText editText;

  @NonNull
  public final EditText editText2;

  @NonNull
  public final TextInputLayout textInputLayout;

  @NonNull
  public final TextInputLayout textInputLayout2;

  /**
   * Reachable only from bind, after each argument has passed its null check.
   */
  private CustomviewValnozoAlertdialogInputPlusOneActionBinding(@NonNull RelativeLayout rootView,
      @NonNull Button alertActionButton, @NonNull Button alertCancelButton,
      @NonNull ImageView alertIcon, @NonNull TextView alertTitle,
      @NonNull RelativeLayout card1, @NonNull View divider, @NonNull EditText editText,
      @NonNull EditText editText2, @NonNull TextInputLayout textInputLayout,
      @NonNull TextInputLayout textInputLayout2) {
    this.rootView = rootView;
    this.alertActionButton = alertActionButton;
    this.alertCancelButton = alertCancelButton;
    this.alertIcon = alertIcon;
    this.alertTitle = alertTitle;
    this.card1 = card1;
    this.divider = divider;
    this.editText = editText;
    this.editText2 = editText2;
    this.textInputLayout = textInputLayout;
    this.textInputLayout2 = textInputLayout2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to the three-argument form with a null parent and attachToParent false, so the
   * result is inflated without parent layout params.
   */
  @NonNull
  public static CustomviewValnozoAlertdialogInputPlusOneActionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomviewValnozoAlertdialogInputPlusOneActionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching the view, which makes it return the
    // layout's own root; attaching happens in the next step only when asked for.
    View root = inflater.inflate(R.layout.customview_valnozo_alertdialog_input_plus_one_action, parent, false);
    // With attachToParent true, parent has to be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomviewValnozoAlertdialogInputPlusOneActionBinding bind(
      @NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Lookup order here decides which id is reported. If alert_action_button through edit_text all
    // resolve but edit_text_2 does not, id equals R.id.edit_text_2 at the break, and the two
    // text_input_layout ids are never looked up.
    missingId: {
      id = R.id.alert_action_button;
      Button alertActionButton = ViewBindings.findChildViewById(rootView, id);
      if (alertActionButton == null) {
        break missingId;
      }

      id = R.id.alert_cancel_button;
      Button alertCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (alertCancelButton == null) {
        break missingId;
      }

      id = R.id.alert_icon;
      ImageView alertIcon = ViewBindings.findChildViewById(rootView, id);
      if (alertIcon == null) {
        break missingId;
      }

      id = R.id.alert_title;
      TextView alertTitle = ViewBindings.findChildViewById(rootView, id);
      if (alertTitle == null) {
        break missingId;
      }

      id = R.id.card1;
      RelativeLayout card1 = ViewBindings.findChildViewById(rootView, id);
      if (card1 == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.edit_text;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.edit_text_2;
      EditText editText2 = ViewBindings.findChildViewById(rootView, id);
      if (editText2 == null) {
        break missingId;
      }

      id = R.id.text_input_layout;
      TextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout == null) {
        break missingId;
      }

      id = R.id.text_input_layout_2;
      TextInputLayout textInputLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout2 == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded; the cast fails with ClassCastException if the
      // view passed to bind is not a RelativeLayout.
      return new CustomviewValnozoAlertdialogInputPlusOneActionBinding((RelativeLayout) rootView,
          alertActionButton, alertCancelButton, alertIcon, alertTitle, card1, divider, editText,
          editText2, textInputLayout, textInputLayout2);
    }
    // Resolves the integer id to its resource name for the message; the lookup uses the root
    // view's own Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
