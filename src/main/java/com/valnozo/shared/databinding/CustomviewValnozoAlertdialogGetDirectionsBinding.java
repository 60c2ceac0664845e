/*
 * Inflates a dialog layout whose root is a RelativeLayout and keeps thirteen of its child views,
 * found by id, in public final fields so callers can use them without their own findViewById
 * calls. Both inflate overloads end in bind. bind looks up every id in a fixed order and either
 * builds the object through the private constructor or throws, naming the first id it could not
 * find. Nothing is reassigned after construction.
 */
package com.valnozo.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valnozo.shared.R;
import com.valnozo.shared.ui.customViews.ValnoZoEditText;

/**
 * Implementing ViewBinding lets generic code take the layout's top view through getRoot; each
 * instance belongs to the single view tree passed to bind.
 */
public final class CustomviewValnozoAlertdialogGetDirectionsBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; bind casts the incoming view to RelativeLayout, so a root of
   * another type fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ValnoZoEditText addressMet;

  @NonNull
  public final TextView alertTitle;

  @NonNull
  public final RelativeLayout card2;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final LinearLayout getDirectionsAddressBtn;

  @NonNull
  public final LinearLayout getDirectionsCurrentBtn;

  @NonNull
  public final Button getdirectionsCancelButton;

  @NonNull
  public final ImageView ic1;

  @NonNull
  public final ImageView ic2;

  @NonNull
  public final TextView orFromAddress;

  @NonNull
  public final TextView t1;

  @NonNull
  public final TextView t2;

  private CustomviewValnozoAlertdialogGetDirectionsBinding(@NonNull RelativeLayout rootView,
      @NonNull ValnoZoEditText addressMet, @NonNull TextView alertTitle,
      @NonNull RelativeLayout card2, @NonNull View divider1, @NonNull View divider2,
      @NonNull LinearLayout getDirectionsAddressBtn, @NonNull LinearLayout getDirectionsCurrentBtn,
      @NonNull Button getdirectionsCancelButton, @NonNull ImageView ic1, @NonNull ImageView ic2,
      @NonNull TextView orFromAddress, @NonNull TextView t1, @NonNull TextView t2) {
    this.rootView = rootView;
    this.addressMet = addressMet;
    this.alertTitle = alertTitle;
    this.card2 = card2;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.getDirectionsAddressBtn = getDirectionsAddressBtn;
    this.getDirectionsCurrentBtn = getDirectionsCurrentBtn;
    this.getdirectionsCancelButton = getdirectionsCancelButton;
    this.ic1 = ic1;
    this.ic2 = ic2;
    this.orFromAddress = orFromAddress;
    this.t1 = t1;
    this.t2 = t2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent and no attach, the returned root has no parent, and the caller must place
   * getRoot in a hierarchy itself.
   */
  @NonNull
  public static CustomviewValnozoAlertdialogGetDirectionsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomviewValnozoAlertdialogGetDirectionsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the inflater still use parent to build the root's layout params while
    // attaching is left to the addView below; with true, inflate would return parent rather than
    // the layout root, and bind would get the wrong view.
    View root = inflater.inflate(R.layout.customview_valnozo_alertdialog_get_directions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a missing id throws only once the root is already attached.
    return bind(root);
  }

  @NonNull
  public static CustomviewValnozoAlertdialogGetDirectionsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // A failed lookup breaks out of this block, skips the return and reaches the throw with id
    // still holding the id just tried. For example, if address_met and alert_title are found but
    // card2 is not, id is R.id.card2 at the break, the message names card2, and the later ids are
    // never searched.
    missingId: {
      id = R.id.address_met;
      ValnoZoEditText addressMet = ViewBindings.findChildViewById(rootView, id);
      if (addressMet == null) {
        break missingId;
      }

      id = R.id.alert_title;
      TextView alertTitle = ViewBindings.findChildViewById(rootView, id);
      if (alertTitle == null) {
        break missingId;
      }

      id = R.id.card2;
      RelativeLayout card2 = ViewBindings.findChildViewById(rootView, id);
      if (card2 == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.get_directions_address_btn;
      LinearLayout getDirectionsAddressBtn = ViewBindings.findChildViewById(rootView, id);
      if (getDirectionsAddressBtn == null) {
        break missingId;
      }

      id = R.id.get_directions_current_btn;
      LinearLayout getDirectionsCurrentBtn = ViewBindings.findChildViewById(rootView, id);
      if (getDirectionsCurrentBtn == null) {
        break missingId;
      }

      id = R.id.getdirections_cancel_button;
      Button getdirectionsCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (getdirectionsCancelButton == null) {
        break missingId;
      }

      id = R.id.ic1;
      ImageView ic1 = ViewBindings.findChildViewById(rootView, id);
      if (ic1 == null) {
        break missingId;
      }

      id = R.id.ic2;
      ImageView ic2 = ViewBindings.findChildViewById(rootView, id);
      if (ic2 == null) {
        break missingId;
      }

      id = R.id.or_from_address;
      TextView orFromAddress = ViewBindings.findChildViewById(rootView, id);
      if (orFromAddress == null) {
        break missingId;
      }

      id = R.id.t1;
      TextView t1 = ViewBindings.findChildViewById(rootView, id);
      if (t1 == null) {
        break missingId;
      }

      id = R.id.t2;
      TextView t2 = ViewBindings.findChildViewById(rootView, id);
      if (t2 == null) {
        break missingId;
      }

      return new CustomviewValnozoAlertdialogGetDirectionsBinding((RelativeLayout) rootView,
          addressMet, alertTitle, card2, divider1, divider2, getDirectionsAddressBtn,
          getDirectionsCurrentBtn, getdirectionsCancelButton, ic1, ic2, orFromAddress, t1, t2);
    }
    // getResourceName turns the integer id into its package:type/entry name, which makes the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view ends the call with an exception rather than a null field, so no partly filled
    // binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
