/*
 * Wraps the customview_valnozo_alertdialog_dontshowagain layout and exposes as typed fields its
 * icon, title, message, OK button, card, two dividers, checkbox and checkbox label, plus the root
 * again as parent. inflate builds the tree and calls bind. bind looks up nine children by id in a
 * fixed order and creates the binding through the private constructor only when all of them are
 * found. The first missing child ends the search and is reported by its resource name in a
 * NullPointerException. The fields are final, so a binding always refers to the views it was
 * created with.
 */
package com.valnozo.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valnozo.shared.R;

/**
 * Binds R.layout.customview_valnozo_alertdialog_dontshowagain. It has the plain alert dialog's
 * views plus a second divider and the checkbox with its label.
 */
public final class CustomviewValnozoAlertdialogDontshowagainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView alertIcon;

  @NonNull
  public final TextView alertMessage;

  @NonNull
  public final Button alertOkButton;

  @NonNull
  public final TextView alertTitle;

  @NonNull
  public final RelativeLayout card;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

  @NonNull
  public final CheckBox dontShowCb;

  @NonNull
  public final TextView dontShowTv;

  @NonNull
  public final RelativeLayout parent;

  private CustomviewValnozoAlertdialogDontshowagainBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView alertIcon, @NonNull TextView alertMessage, @NonNull Button alertOkButton,
      @NonNull TextView alertTitle, @NonNull RelativeLayout card, @NonNull View divider,
      @NonNull View divider2, @NonNull CheckBox dontShowCb, @NonNull TextView dontShowTv,
      @NonNull RelativeLayout parent) {
    this.rootView = rootView;
    this.alertIcon = alertIcon;
    this.alertMessage = alertMessage;
    this.alertOkButton = alertOkButton;
    this.alertTitle = alertTitle;
    this.card = card;
    this.divider = divider;
    this.divider2 = divider2;
    this.dontShowCb = dontShowCb;
    this.dontShowTv = dontShowTv;
    this.parent = parent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomviewValnozoAlertdialogDontshowagainBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomviewValnozoAlertdialogDontshowagainBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, and the parent only supplies layout params.
    // When attachToParent is true, addView attaches the root, and the parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.customview_valnozo_alertdialog_dontshowagain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomviewValnozoAlertdialogDontshowagainBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block and is reported by its id below.
    int id;
    missingId: {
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

      id = R.id.alert_ok_button;
      Button alertOkButton = ViewBindings.findChildViewById(rootView, id);
      if (alertOkButton == null) {
        break missingId;
      }

      id = R.id.alert_title;
      TextView alertTitle = ViewBindings.findChildViewById(rootView, id);
      if (alertTitle == null) {
        break missingId;
      }

      id = R.id.card;
      RelativeLayout card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider2;
      // divider and divider2 are separate ids, so both must exist. A layout holding only divider
      // fails here, with R.id.divider2 in the message.
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.dont_show_cb;
      CheckBox dontShowCb = ViewBindings.findChildViewById(rootView, id);
      if (dontShowCb == null) {
        break missingId;
      }

      id = R.id.dont_show_tv;
      TextView dontShowTv = ViewBindings.findChildViewById(rootView, id);
      if (dontShowTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException before the constructor runs if the root is not a
      // RelativeLayout.
      RelativeLayout parent = (RelativeLayout) rootView;

      return new CustomviewValnozoAlertdialogDontshowagainBinding((RelativeLayout) rootView,
          alertIcon, alertMessage, alertOkButton, alertTitle, card, divider, divider2, dontShowCb,
          dontShowTv, parent);
    }
    // Example: if dont_show_cb is missing but the other children are present, id is
    // R.id.dont_show_cb, and the message ends with a name of the form package:id/dont_show_cb.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
