/*
 * Maps a card-details dialog layout onto typed fields: a title, a card3 LinearLayout and three
 * TextViews for number, holder name and expiry. inflate turns the layout resource into a view
 * tree, then bind resolves the five children beneath the RelativeLayout root in a fixed order. The
 * first failed lookup ends bind with an exception, and the constructor runs only when none failed.
 */
package com.valnozo.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valnozo.shared.R;

/**
 * Binds the five child views of the customview_valnozo_alertdialog_sureware_card_details
 * layout and its RelativeLayout root. All five must be present, or bind throws instead of
 * returning.
 */
public final class CustomviewValnozoAlertdialogSurewareCardDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView alertTitle;

  @NonNull
  public final LinearLayout card3;

  @NonNull
  public final TextView cardNumberTv;

  @NonNull
  public final TextView cardholderNameTv;

  @NonNull
  public final TextView expirationDateTv;

  /**
   * Only bind calls this, so every argument has already been checked for null; the fields are
   * final and are never reassigned.
   */
  private CustomviewValnozoAlertdialogSurewareCardDetailsBinding(
      @NonNull RelativeLayout rootView, @NonNull TextView alertTitle, @NonNull LinearLayout card3,
      @NonNull TextView cardNumberTv, @NonNull TextView cardholderNameTv,
      @NonNull TextView expirationDateTv) {
    this.rootView = rootView;
    this.alertTitle = alertTitle;
    this.card3 = card3;
    this.cardNumberTv = cardNumberTv;
    this.cardholderNameTv = cardholderNameTv;
    this.expirationDateTv = expirationDateTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomviewValnozoAlertdialogSurewareCardDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomviewValnozoAlertdialogSurewareCardDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only supplies LayoutParams here; the view joins parent only through the
    // addView call below.
    View root = inflater.inflate(R.layout.customview_valnozo_alertdialog_sureware_card_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups search below rootView in the order alert_title, card3, card_number_tv,
   * cardholder_name_tv, expiration_date_tv, each result is cast to its field type, and the first
   * null stops the sequence.
   */
  @NonNull
  public static CustomviewValnozoAlertdialogSurewareCardDetailsBinding bind(
      @NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.alert_title;
      TextView alertTitle = ViewBindings.findChildViewById(rootView, id);
      if (alertTitle == null) {
        break missingId;
      }

      id = R.id.card3;
      LinearLayout card3 = ViewBindings.findChildViewById(rootView, id);
      if (card3 == null) {
        break missingId;
      }

      id = R.id.card_number_tv;
      TextView cardNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (cardNumberTv == null) {
        break missingId;
      }

      id = R.id.cardholder_name_tv;
      TextView cardholderNameTv = ViewBindings.findChildViewById(rootView, id);
      if (cardholderNameTv == null) {
        break missingId;
      }

      id = R.id.expiration_date_tv;
      TextView expirationDateTv = ViewBindings.findChildViewById(rootView, id);
      if (expirationDateTv == null) {
        break missingId;
      }

      // The RelativeLayout cast throws ClassCastException if a tree from another layout is bound,
      // even when all five ids happen to be found.
      return new CustomviewValnozoAlertdialogSurewareCardDetailsBinding((RelativeLayout) rootView,
          alertTitle, card3, cardNumberTv, cardholderNameTv, expirationDateTv);
    }
    // Example: with alert_title and card3 found but card_number_tv missing, id holds
    // R.id.card_number_tv at the break. The message names it, and the two later views are never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
