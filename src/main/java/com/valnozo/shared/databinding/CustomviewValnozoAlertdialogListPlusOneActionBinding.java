/*
 * Inflates a list-style dialog layout rooted in a RelativeLayout and stores nine child views found
 * by id, including a RecyclerView and an EditText, as public final fields. inflate produces the
 * root and delegates to bind. bind performs the id lookups one after another and either returns a
 * fully populated binding through the private constructor or throws a NullPointerException naming
 * the missing id. Only lookups happen here: no adapter, layout manager or listener is set on any
 * view.
 */
package com.valnozo.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valnozo.shared.R;

/**
 * All fields are set once by the constructor, so an instance stays tied to the tree it was bound
 * to.
 */
public final class CustomviewValnozoAlertdialogListPlusOneActionBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object that was passed to bind, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button alertActionButton;

  @NonNull
  public final Button alertCancelButton;

  @NonNull
  public final TextView alertMessage;

  @NonNull
  public final TextView alertTitle;

  @NonNull
  public final LinearLayout bottomButtons;

  @NonNull
  public final RelativeLayout card;

  @NonNull
  public final View divider;

  /**
   * Only located here; before it can show rows, the caller has to supply an adapter and layout
   * manager.
   */
  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final EditText searchEt;

  /**
   * Private: bind is the only path that creates an instance, and it calls this only when none of
   * the nine views is null.
   */
  private CustomviewValnozoAlertdialogListPlusOneActionBinding(@NonNull RelativeLayout rootView,
      @NonNull Button alertActionButton, @NonNull Button alertCancelButton,
      @NonNull TextView alertMessage, @NonNull TextView alertTitle,
      @NonNull LinearLayout bottomButtons, @NonNull RelativeLayout card, @NonNull View divider,
      @NonNull RecyclerView recyclerview, @NonNull EditText searchEt) {
    this.rootView = rootView;
    this.alertActionButton = alertActionButton;
    this.alertCancelButton = alertCancelButton;
    this.alertMessage = alertMessage;
    this.alertTitle = alertTitle;
    this.bottomButtons = bottomButtons;
    this.card = card;
    this.divider = divider;
    this.recyclerview = recyclerview;
    this.searchEt = searchEt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with parent null and attachToParent false, leaving the returned root detached.
   */
  @NonNull
  public static CustomviewValnozoAlertdialogListPlusOneActionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomviewValnozoAlertdialogListPlusOneActionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and calling addView separately makes inflate return the layout's root,
    // not parent, which is the view bind expects.
    View root = inflater.inflate(R.layout.customview_valnozo_alertdialog_list_plus_one_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind is called even after the root was added to parent, so a missing id throws with the view
    // already attached.
    return bind(root);
  }

  @NonNull
  public static CustomviewValnozoAlertdialogListPlusOneActionBinding bind(
      @NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Every failed lookup leaves by break with id unchanged. For example, if all ids up to card
    // resolve but divider does not, id is R.id.divider, and recyclerview and search_et are never
    // searched.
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

      id = R.id.bottom_buttons;
      LinearLayout bottomButtons = ViewBindings.findChildViewById(rootView, id);
      if (bottomButtons == null) {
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

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.search_et;
      EditText searchEt = ViewBindings.findChildViewById(rootView, id);
      if (searchEt == null) {
        break missingId;
      }

      return new CustomviewValnozoAlertdialogListPlusOneActionBinding((RelativeLayout) rootView,
          alertActionButton, alertCancelButton, alertMessage, alertTitle, bottomButtons, card,
          divider, recyclerview, searchEt);
    }
    // The resource name gives the missing id in readable form rather than as its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
