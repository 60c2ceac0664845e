/*
 * Binds the emergency contact layout: four editable contact fields, an update button and the
 * shared toolbar views. The inflate overloads create the layout, and bind checks every required
 * child in alphabetical order. On the first absent view, bind throws a NullPointerException naming
 * it; otherwise it fills the final fields through the private constructor. The root view is stored
 * twice, as rootView and as pageBackground, and both must be a LinearLayout.
 */
package com.valnozo.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.valnozo.shared.R;
import com.valnozo.shared.ui.customViews.ValnoZoEditTextSave;

/**
 * Typed handles to activity_sureware_emergency_contact, with four ValnoZoEditTextSave fields
 * and an update button. Unlike the list screens, dataContainer is a LinearLayout and there is no
 * noDataContainer. All fields are non-null after construction.
 */
public final class ActivitySurewareEmergencyContactBinding implements ViewBinding {
  /**
   * Private handle on the inflated root, returned by getRoot; pageBackground is the identical
   * object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final ValnoZoEditTextSave contactEmailMet;

  @NonNull
  public final ValnoZoEditTextSave contactNameMet;

  @NonNull
  public final ValnoZoEditTextSave contactPhoneMet;

  @NonNull
  public final ValnoZoEditTextSave contactRelationshipMet;

  @NonNull
  public final LinearLayout dataContainer;

  @NonNull
  public final LinearLayout pageBackground;

  @NonNull
  public final TextView pageTitle;

  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final CardView toolbarCard;

  @NonNull
  public final View topNavBackground;

  @NonNull
  public final FloatingActionButton updateBtn;

  /**
   * Takes all thirteen views in one call, so every field is final and set exactly once; only bind
   * calls it.
   */
  private ActivitySurewareEmergencyContactBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeBtn, @NonNull ValnoZoEditTextSave contactEmailMet,
      @NonNull ValnoZoEditTextSave contactNameMet,
      @NonNull ValnoZoEditTextSave contactPhoneMet,
      @NonNull ValnoZoEditTextSave contactRelationshipMet,
      @NonNull LinearLayout dataContainer, @NonNull LinearLayout pageBackground,
      @NonNull TextView pageTitle, @NonNull LinearLayout toolbar, @NonNull CardView toolbarCard,
      @NonNull View topNavBackground, @NonNull FloatingActionButton updateBtn) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.contactEmailMet = contactEmailMet;
    this.contactNameMet = contactNameMet;
    this.contactPhoneMet = contactPhoneMet;
    this.contactRelationshipMet = contactRelationshipMet;
    this.dataContainer = dataContainer;
    this.pageBackground = pageBackground;
    this.pageTitle = pageTitle;
    this.toolbar = toolbar;
    this.toolbarCard = toolbarCard;
    this.topNavBackground = topNavBackground;
    this.updateBtn = updateBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySurewareEmergencyContactBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a container; the root's layout_ attributes have no parent to
    // resolve against and are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySurewareEmergencyContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false for the inflater, so a given parent only shapes the root's layout
    // parameters.
    View root = inflater.inflate(R.layout.activity_sureware_emergency_contact, parent, false);
    if (attachToParent) {
      // Manual attach step; a null parent combined with attachToParent true throws at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySurewareEmergencyContactBinding bind(@NonNull View rootView) {
    // Overwritten just before each lookup so that, on failure, it names the view that was not
    // found.
    int id;
    // Every failed check breaks out of this labeled block, skipping the constructor and falling
    // through to the throw below.
    missingId: {
      // Checks start at close_btn and end at update_btn. With several views absent, the message
      // names the one that comes first alphabetically.
      id = R.id.close_btn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.contact_email_met;
      ValnoZoEditTextSave contactEmailMet = ViewBindings.findChildViewById(rootView, id);
      if (contactEmailMet == null) {
        break missingId;
      }

      id = R.id.contact_name_met;
      ValnoZoEditTextSave contactNameMet = ViewBindings.findChildViewById(rootView, id);
      if (contactNameMet == null) {
        break missingId;
      }

      id = R.id.contact_phone_met;
      ValnoZoEditTextSave contactPhoneMet = ViewBindings.findChildViewById(rootView, id);
      if (contactPhoneMet == null) {
        break missingId;
      }

      id = R.id.contact_relationship_met;
      ValnoZoEditTextSave contactRelationshipMet = ViewBindings.findChildViewById(rootView, id);
      if (contactRelationshipMet == null) {
        break missingId;
      }

      id = R.id.data_container;
      LinearLayout dataContainer = ViewBindings.findChildViewById(rootView, id);
      if (dataContainer == null) {
        break missingId;
      }

      // Cast instead of a lookup, leaving id at data_container's value. A non-LinearLayout root
      // throws ClassCastException here rather than the missing-view exception.
      LinearLayout pageBackground = (LinearLayout) rootView;

      id = R.id.page_title;
      TextView pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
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

      id = R.id.update_btn;
      FloatingActionButton updateBtn = ViewBindings.findChildViewById(rootView, id);
      if (updateBtn == null) {
        break missingId;
      }

      // rootView is cast again and passed both as the root and, through pageBackground, as a named
      // field.
      return new ActivitySurewareEmergencyContactBinding((LinearLayout) rootView, closeBtn,
          contactEmailMet, contactNameMet, contactPhoneMet, contactRelationshipMet, dataContainer,
          pageBackground, pageTitle, toolbar, toolbarCard, topNavBackground, updateBtn);
    }
    // Converts the failing int id to its full resource name, for example package:id/update_btn
    // when the update button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException marks a layout that lacks a view this binding needs; nothing is
    // returned in that case.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
