/*
 * Wraps the customview_valnozo_alertdialog layout and exposes its icon, title, message, OK button,
 * card and divider as typed fields. The two inflate overloads build the view tree from the layout
 * and pass its root to bind. bind finds the six children by id in a fixed order and passes them,
 * with the root, to the private constructor. The first child not found stops the search and causes
 * a NullPointerException naming its id, so a binding is never created half filled.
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
 * Binds R.layout.customview_valnozo_alertdialog. The parent field and the root are the same
 * RelativeLayout.
 */
public final class CustomviewValnozoAlertdialogBinding implements ViewBinding {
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
  public final RelativeLayout parent;

  private CustomviewValnozoAlertdialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView alertIcon, @NonNull TextView alertMessage, @NonNull Button alertOkButton,
      @NonNull TextView alertTitle, @NonNull RelativeLayout card, @NonNull View divider,
      @NonNull RelativeLayout parent) {
    this.rootView = rootView;
    this.alertIcon = alertIcon;
    this.alertMessage = alertMessage;
    this.alertOkButton = alertOkButton;
    this.alertTitle = alertTitle;
    this.card = card;
    this.divider = divider;
    this.parent = parent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomviewValnozoAlertdialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomviewValnozoAlertdialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, and the parent only lends layout params. If
    // attachToParent is true and the parent is null, the call fails at addView.
    View root = inflater.inflate(R.layout.customview_valnozo_alertdialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomviewValnozoAlertdialogBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block and is reported by its id below.
    int id;
    missingId: {
      id = R.id.alert_icon;
      // Order matters only for reporting. id is set before every lookup, so if alert_title is
      // missing while alert_icon is present, the break leaves id at R.id.alert_title.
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

      // Taken from the root only after all lookups succeed. The cast throws ClassCastException if
      // the root is not a RelativeLayout.
      RelativeLayout parent = (RelativeLayout) rootView;

      return new CustomviewValnozoAlertdialogBinding((RelativeLayout) rootView, alertIcon,
          alertMessage, alertOkButton, alertTitle, card, divider, parent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
