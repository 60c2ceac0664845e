/*
 * Gives typed access to the seventeen views of the parking reminder screen, among them a
 * SwitchMaterial, a MaterialCardView and a CardView. The inflate overloads build the tree from
 * activity_parking_reminder and delegate to bind. bind resolves ids in alphabetical field order
 * and stops with a NullPointerException at the first id that is absent. pageBackground is not
 * looked up; it is taken as the root, so it and getRoot refer to one object.
 */
package com.valnozo.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.valnozo.shared.R;
import com.valnozo.shared.ui.customViews.ValnoZoEditText;

/**
 * Holds the views of activity_parking_reminder, rooted at a RelativeLayout. All fields are
 * non-null once bind returns, and the two ValnoZoEditText fields must match that exact type in
 * the layout.
 */
public final class ActivityParkingReminderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The first id bind checks, so when it is absent it is reported ahead of any other missing view.
   */
  @NonNull
  public final ValnoZoEditText carParkNameMet;

  @NonNull
  public final LinearLayout card;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final SwitchMaterial locationSwitch;

  /**
   * The same object as rootView; bind casts the root instead of searching for this id.
   */
  @NonNull
  public final RelativeLayout pageBackground;

  @NonNull
  public final TextView pageTitle;

  @NonNull
  public final ValnoZoEditText parkingBayMet;

  @NonNull
  public final LinearLayout parkingLocationBack;

  @NonNull
  public final MaterialCardView parkingLocationCard;

  @NonNull
  public final TextView parkingLocationText;

  /**
   * A TextView, while submitBtn is a LinearLayout; bind casts each to its declared type, so
   * exchanging their view classes in the layout breaks binding.
   */
  @NonNull
  public final TextView submit;

  @NonNull
  public final LinearLayout submitBtn;

  @NonNull
  public final TextView text;

  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final CardView toolbarCard;

  @NonNull
  public final View topNavBackground;

  /**
   * Private so that instances only come from bind, after all seventeen lookups succeeded.
   */
  private ActivityParkingReminderBinding(@NonNull RelativeLayout rootView,
      @NonNull ValnoZoEditText carParkNameMet, @NonNull LinearLayout card,
      @NonNull ImageView closeBtn, @NonNull ImageView icon, @NonNull SwitchMaterial locationSwitch,
      @NonNull RelativeLayout pageBackground, @NonNull TextView pageTitle,
      @NonNull ValnoZoEditText parkingBayMet, @NonNull LinearLayout parkingLocationBack,
      @NonNull MaterialCardView parkingLocationCard, @NonNull TextView parkingLocationText,
      @NonNull TextView submit, @NonNull LinearLayout submitBtn, @NonNull TextView text,
      @NonNull LinearLayout toolbar, @NonNull CardView toolbarCard, @NonNull View topNavBackground) {
    this.rootView = rootView;
    this.carParkNameMet = carParkNameMet;
    this.card = card;
    this.closeBtn = closeBtn;
    this.icon = icon;
    this.locationSwitch = locationSwitch;
    this.pageBackground = pageBackground;
    this.pageTitle = pageTitle;
    this.parkingBayMet = parkingBayMet;
    this.parkingLocationBack = parkingLocationBack;
    this.parkingLocationCard = parkingLocationCard;
    this.parkingLocationText = parkingLocationText;
    this.submit = submit;
    this.submitBtn = submitBtn;
    this.text = text;
    this.toolbar = toolbar;
    this.toolbarCard = toolbarCard;
    this.topNavBackground = topNavBackground;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityParkingReminderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root's layout params are left for the
    // caller's container to supply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityParkingReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is false here even when attachToParent is true, so that the inflater returns the
    // layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_parking_reminder, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityParkingReminderBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it identifies the id that failed.
    int id;
    // A null from any lookup breaks out of this block and skips the return. For example, with
    // parking_bay_met and toolbar_card both missing, the break happens at parking_bay_met and
    // toolbar_card is never examined.
    missingId: {
      id = R.id.car_park_name_met;
      // The cast to ValnoZoEditText happens on assignment, so a plain EditText under this id
      // throws ClassCastException rather than the missing-view exception.
      ValnoZoEditText carParkNameMet = ViewBindings.findChildViewById(rootView, id);
      if (carParkNameMet == null) {
        break missingId;
      }

      id = R.id.card;
      LinearLayout card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.close_btn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.location_switch;
      // Typed as SwitchMaterial, so the layout view under location_switch has to be that class or
      // a subclass.
      SwitchMaterial locationSwitch = ViewBindings.findChildViewById(rootView, id);
      if (locationSwitch == null) {
        break missingId;
      }

      // Taken from the root with no lookup; a root of another class throws ClassCastException
      // before any later id is checked.
      RelativeLayout pageBackground = (RelativeLayout) rootView;

      id = R.id.page_title;
      TextView pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }

      id = R.id.parking_bay_met;
      ValnoZoEditText parkingBayMet = ViewBindings.findChildViewById(rootView, id);
      if (parkingBayMet == null) {
        break missingId;
      }

      id = R.id.parking_location_back;
      LinearLayout parkingLocationBack = ViewBindings.findChildViewById(rootView, id);
      if (parkingLocationBack == null) {
        break missingId;
      }

      id = R.id.parking_location_card;
      MaterialCardView parkingLocationCard = ViewBindings.findChildViewById(rootView, id);
      if (parkingLocationCard == null) {
        break missingId;
      }

      id = R.id.parking_location_text;
      TextView parkingLocationText = ViewBindings.findChildViewById(rootView, id);
      if (parkingLocationText == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.submit_btn;
      LinearLayout submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LinearLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_card;
      CardView toolbarCard = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCard == null) {
        break missingId;
      }

      id = R.id.top_nav_background;
      View topNavBackground = ViewBindings.findChildViewById(rootView, id);
      if (topNavBackground == null) {
        break missingId;
      }

      return new ActivityParkingReminderBinding((RelativeLayout) rootView, carParkNameMet, card,
          closeBtn, icon, locationSwitch, pageBackground, pageTitle, parkingBayMet,
          parkingLocationBack, parkingLocationCard, parkingLocationText, submit, submitBtn, text,
          toolbar, toolbarCard, topNavBackground);
    }
    // Converts the failing numeric id into its package:id/entry name so the exception message
    // points at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
