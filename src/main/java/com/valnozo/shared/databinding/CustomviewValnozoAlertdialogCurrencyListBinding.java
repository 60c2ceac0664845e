/*
 * Wraps the customview_valnozo_alertdialog_currency_list layout and exposes its title, cancel
 * button, card1 container, divider and RecyclerView as typed fields. The inflate overloads build
 * the view tree and pass its root to bind. bind finds the five children by id in order, hands them
 * to the private constructor, and throws on the first one that is absent. The binding only holds
 * view references; no adapter or layout manager is set on recyclerview here.
 */
package com.valnozo.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valnozo.shared.R;

/**
 * Binds R.layout.customview_valnozo_alertdialog_currency_list. Unlike the other alert dialogs
 * it has no parent field, and its card is card1.
 */
public final class CustomviewValnozoAlertdialogCurrencyListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button alertCancelButton;

  @NonNull
  public final TextView alertTitle;

  @NonNull
  public final RelativeLayout card1;

  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView recyclerview;

  private CustomviewValnozoAlertdialogCurrencyListBinding(@NonNull RelativeLayout rootView,
      @NonNull Button alertCancelButton, @NonNull TextView alertTitle,
      @NonNull RelativeLayout card1, @NonNull View divider, @NonNull RecyclerView recyclerview) {
    this.rootView = rootView;
    this.alertCancelButton = alertCancelButton;
    this.alertTitle = alertTitle;
    this.card1 = card1;
    this.divider = divider;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomviewValnozoAlertdialogCurrencyListBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the returned root is unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomviewValnozoAlertdialogCurrencyListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching. attachToParent is honoured by addView
    // below, which needs a non-null parent in that case.
    View root = inflater.inflate(R.layout.customview_valnozo_alertdialog_currency_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomviewValnozoAlertdialogCurrencyListBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block and is reported by its id below.
    int id;
    missingId: {
      id = R.id.alert_cancel_button;
      // Lookups start with the cancel button. id is updated before each one, so the error names
      // whichever child is missing first in this order.
      Button alertCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (alertCancelButton == null) {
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

      id = R.id.recyclerview;
      // The view must be an androidx RecyclerView. A view of another class at this id throws
      // ClassCastException at this assignment.
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      return new CustomviewValnozoAlertdialogCurrencyListBinding((RelativeLayout) rootView,
          alertCancelButton, alertTitle, card1, divider, recyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
