/*
 * Inflates the smallest of these dialog layouts, a RelativeLayout root with six required child
 * views, and exposes them as public final fields. inflate creates the tree and passes its root to
 * bind. bind resolves each id in order and returns a binding only when every view exists;
 * otherwise it throws with the missing id's resource name.
 */
package com.valnozo.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valnozo.shared.R;

/**
 * Holds references into one inflated tree; none of the fields changes after construction.
 */
public final class CustomviewValnozoAlertdialogNoMessageBinding implements ViewBinding {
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

  /**
   * Called only from bind, after all six lookups have returned non-null.
   */
  private CustomviewValnozoAlertdialogNoMessageBinding(@NonNull RelativeLayout rootView,
      @NonNull Button alertActionButton, @NonNull Button alertCancelButton,
      @NonNull ImageView alertIcon, @NonNull TextView alertTitle,
      @NonNull RelativeLayout card1, @NonNull View divider) {
    this.rootView = rootView;
    this.alertActionButton = alertActionButton;
    this.alertCancelButton = alertCancelButton;
    this.alertIcon = alertIcon;
    this.alertTitle = alertTitle;
    this.card1 = card1;
    this.divider = divider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and attaches nothing, so the caller places getRoot itself.
   */
  @NonNull
  public static CustomviewValnozoAlertdialogNoMessageBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomviewValnozoAlertdialogNoMessageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching and makes it return the layout root; attaching, when
    // requested, is done by addView just below.
    View root = inflater.inflate(R.layout.customview_valnozo_alertdialog_no_message, parent, false);
    // Needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomviewValnozoAlertdialogNoMessageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // If alert_action_button, alert_cancel_button and alert_icon resolve but alert_title does not,
    // the break leaves id at R.id.alert_title, so the exception names that id and card1 and
    // divider are skipped.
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

      // The cast requires the bound view to be a RelativeLayout; otherwise ClassCastException is
      // thrown here, after all lookups have succeeded.
      return new CustomviewValnozoAlertdialogNoMessageBinding((RelativeLayout) rootView,
          alertActionButton, alertCancelButton, alertIcon, alertTitle, card1, divider);
    }
    // Converts the integer id to its resource name so the exception message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
