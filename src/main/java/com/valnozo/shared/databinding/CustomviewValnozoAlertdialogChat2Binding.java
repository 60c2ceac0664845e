/*
 * Wraps the customview_valnozo_alertdialog_chat2 layout, exposing two EditTexts with their labels,
 * a reason label with a ValnoZoSpinner, a message, an icon and a chat button inside a card. Either
 * inflate overload builds the view tree and hands its root to bind. bind checks the children in a
 * fixed order and keeps the current id, so a failure names the missing view. Only when every
 * lookup succeeds does it pass them, with the root, to the private constructor. The fields are
 * final, so they keep referring to the views found at bind time.
 */
package com.valnozo.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valnozo.shared.R;
import com.valnozo.shared.ui.customViews.ValnoZoSpinner;

/**
 * Binds R.layout.customview_valnozo_alertdialog_chat2. All ten child views, including the
 * ValnoZoSpinner, must be present or bind throws.
 */
public final class CustomviewValnozoAlertdialogChat2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button alertChatButton;

  @NonNull
  public final TextView alertMessage;

  @NonNull
  public final LinearLayout card;

  @NonNull
  public final ImageView chatIcon;

  @NonNull
  public final EditText firstNameEt;

  @NonNull
  public final TextView firstNameLabel;

  @NonNull
  public final EditText lastNameEt;

  @NonNull
  public final TextView lastNameLabel;

  @NonNull
  public final TextView reasonLabel;

  @NonNull
  public final ValnoZoSpinner reasonSpinner;

  private CustomviewValnozoAlertdialogChat2Binding(@NonNull RelativeLayout rootView,
      @NonNull Button alertChatButton, @NonNull TextView alertMessage, @NonNull LinearLayout card,
      @NonNull ImageView chatIcon, @NonNull EditText firstNameEt,
      @NonNull TextView firstNameLabel, @NonNull EditText lastNameEt,
      @NonNull TextView lastNameLabel, @NonNull TextView reasonLabel,
      @NonNull ValnoZoSpinner reasonSpinner) {
    this.rootView = rootView;
    this.alertChatButton = alertChatButton;
    this.alertMessage = alertMessage;
    this.card = card;
    this.chatIcon = chatIcon;
    this.firstNameEt = firstNameEt;
    this.firstNameLabel = firstNameLabel;
    this.lastNameEt = lastNameEt;
    this.lastNameLabel = lastNameLabel;
    this.reasonLabel = reasonLabel;
    this.reasonSpinner = reasonSpinner;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomviewValnozoAlertdialogChat2Binding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, the root is returned unattached and without layout params derived from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomviewValnozoAlertdialogChat2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching on its own. The addView below attaches only
    // when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.customview_valnozo_alertdialog_chat2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomviewValnozoAlertdialogChat2Binding bind(@NonNull View rootView) {
    // Any missing child view leaves the block and is reported by its id below.
    int id;
    missingId: {
      id = R.id.alert_chat_button;
      Button alertChatButton = ViewBindings.findChildViewById(rootView, id);
      if (alertChatButton == null) {
        break missingId;
      }

      id = R.id.alert_message;
      TextView alertMessage = ViewBindings.findChildViewById(rootView, id);
      if (alertMessage == null) {
        break missingId;
      }

      id = R.id.card;
      LinearLayout card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.chat_icon;
      ImageView chatIcon = ViewBindings.findChildViewById(rootView, id);
      if (chatIcon == null) {
        break missingId;
      }

      id = R.id.firstName_et;
      EditText firstNameEt = ViewBindings.findChildViewById(rootView, id);
      if (firstNameEt == null) {
        break missingId;
      }

      id = R.id.firstNameLabel;
      TextView firstNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (firstNameLabel == null) {
        break missingId;
      }

      id = R.id.lastName_et;
      EditText lastNameEt = ViewBindings.findChildViewById(rootView, id);
      if (lastNameEt == null) {
        break missingId;
      }

      id = R.id.lastNameLabel;
      TextView lastNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (lastNameLabel == null) {
        break missingId;
      }

      id = R.id.reasonLabel;
      TextView reasonLabel = ViewBindings.findChildViewById(rootView, id);
      if (reasonLabel == null) {
        break missingId;
      }

      id = R.id.reasonSpinner;
      // findChildViewById returns a generic type, so the cast to ValnoZoSpinner happens at this
      // assignment. A view of another class under this id throws ClassCastException instead of
      // taking the break.
      ValnoZoSpinner reasonSpinner = ViewBindings.findChildViewById(rootView, id);
      if (reasonSpinner == null) {
        break missingId;
      }

      // The root is cast without a lookup, so a root that is not a RelativeLayout throws
      // ClassCastException here.
      return new CustomviewValnozoAlertdialogChat2Binding((RelativeLayout) rootView,
          alertChatButton, alertMessage, card, chatIcon, firstNameEt, firstNameLabel, lastNameEt,
          lastNameLabel, reasonLabel, reasonSpinner);
    }
    // Example: if reasonSpinner is missing and all the others are present, id is
    // R.id.reasonSpinner, and the message ends with a name of the form package:id/reasonSpinner.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
