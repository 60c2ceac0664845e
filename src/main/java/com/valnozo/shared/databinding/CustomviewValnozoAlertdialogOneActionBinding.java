/*
 * Inflates a dialog layout with a RelativeLayout root and collects eight child views, among them a
 * ScrollView, into public final fields. Both inflate overloads end in bind. bind searches for each
 * id in a fixed sequence. If all are found it calls the private constructor; if one is absent it
 * throws a NullPointerException carrying that id's resource name, and the ids after it are not
 * searched.
 */
package com.valnozo.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valnozo.shared.R;

/**
 * One instance per inflated tree; the fields are final and refer to views inside that tree.
 */
public final class CustomviewValnozoAlertdialogOneActionBinding implements ViewBinding {
  /**
   * Holds the view given to bind after its cast to RelativeLayout and is returned unchanged by
   * getRoot.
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
  public final TextView alertMessage;

  @NonNull
  public final TextView alertTitle;

  @NonNull
  public final RelativeLayout card1;

  @NonNull
  public final View divider;

  @NonNull
  public final ScrollView scroll;

  /**
   * Private, so every instance comes from bind with all eight views already checked for null.
   */
  private CustomviewValnozoAlertdialogOneActionBinding(@NonNull RelativeLayout rootView,
      @NonNull Button alertActionButton, @NonNull Button alertCancelButton,
      @NonNull ImageView alertIcon, @NonNull TextView alertMessage, @NonNull TextView alertTitle,
      @NonNull RelativeLayout card1, @NonNull View divider, @NonNull ScrollView scroll) {
    this.rootView = rootView;
    this.alertActionButton = alertActionButton;
    this.alertCancelButton = alertCancelButton;
    this.alertIcon = alertIcon;
    this.alertMessage = alertMessage;
    this.alertTitle = alertTitle;
    this.card1 = card1;
    this.divider = divider;
    this.scroll = scroll;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent, which means no parent layout params are
   * applied and nothing is attached.
   */
  @NonNull
  public static CustomviewValnozoAlertdialogOneActionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomviewValnozoAlertdialogOneActionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attachment returns the layout's root instead of parent; the optional
    // addView below performs the attaching.
    View root = inflater.inflate(R.layout.customview_valnozo_alertdialog_one_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so when a view is missing, the exception is thrown with the root
    // already inside parent.
    return bind(root);
  }

  @NonNull
  public static CustomviewValnozoAlertdialogOneActionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // A missing view makes control jump past the return to the throw, with id holding the id that
    // failed. For example, if every id before scroll resolves and scroll does not, id is
    // R.id.scroll and the message names it.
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

      id = R.id.alert_message;
      TextView alertMessage = ViewBindings.findChildViewById(rootView, id);
      if (alertMessage == null) {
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

      id = R.id.scroll;
      ScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      // Reached only when all eight lookups found their views; the cast assumes the bound view is
      // a RelativeLayout.
      return new CustomviewValnozoAlertdialogOneActionBinding((RelativeLayout) rootView,
          alertActionButton, alertCancelButton, alertIcon, alertMessage, alertTitle, card1, divider,
          scroll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // An exception, not a null, signals a missing view, so callers never receive a binding with an
    // empty field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
