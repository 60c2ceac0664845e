/*
 * Gives typed access to a dialog layout that holds an add button, a LinearLayout named card3 and a
 * RecyclerView, all under a RelativeLayout root. inflate builds the tree and hands it to bind.
 * bind checks the three children in order and either builds the binding or throws, naming the
 * first child it could not find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valnozo.shared.R;

/**
 * Binds the customview_valnozo_alertdialog_sureware_address layout. bind fails unless the add
 * button, card3 and the RecyclerView are all found under the root.
 */
public final class CustomviewValnozoAlertdialogSurewareAddressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addAddressBtn;

  @NonNull
  public final LinearLayout card3;

  @NonNull
  public final RecyclerView surewareAddressesList;

  private CustomviewValnozoAlertdialogSurewareAddressBinding(
      @NonNull RelativeLayout rootView, @NonNull TextView addAddressBtn,
      @NonNull LinearLayout card3, @NonNull RecyclerView surewareAddressesList) {
    this.rootView = rootView;
    this.addAddressBtn = addAddressBtn;
    this.card3 = card3;
    this.surewareAddressesList = surewareAddressesList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomviewValnozoAlertdialogSurewareAddressBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomviewValnozoAlertdialogSurewareAddressBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added by hand only when attachToParent is true, so the returned binding's root
    // is always the inflated layout root and never parent.
    View root = inflater.inflate(R.layout.customview_valnozo_alertdialog_sureware_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The three lookups run in the order add_address_btn, card3, sureware_addresses_list. If both of
   * the last two are missing, only card3 is reported.
   */
  @NonNull
  public static CustomviewValnozoAlertdialogSurewareAddressBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.add_address_btn;
      TextView addAddressBtn = ViewBindings.findChildViewById(rootView, id);
      if (addAddressBtn == null) {
        break missingId;
      }

      id = R.id.card3;
      LinearLayout card3 = ViewBindings.findChildViewById(rootView, id);
      if (card3 == null) {
        break missingId;
      }

      id = R.id.sureware_addresses_list;
      // findChildViewById is generic and its result is cast at this assignment, so an id that
      // belongs to a view of another class throws ClassCastException here instead of reaching the
      // null check.
      RecyclerView surewareAddressesList = ViewBindings.findChildViewById(rootView, id);
      if (surewareAddressesList == null) {
        break missingId;
      }

      return new CustomviewValnozoAlertdialogSurewareAddressBinding((RelativeLayout) rootView,
          addAddressBtn, card3, surewareAddressesList);
    }
    // Runs only after a break, so id is always the id of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
