/*
 * Binds the phone row layout to typed fields. inflate builds the views from the layout resource
 * and passes the root to bind. bind looks up five children by ID in a fixed order and returns a
 * binding holding them with the root. If any child is absent, bind throws an exception naming the
 * first absent ID.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valnozo.shared.R;

public final class RecyclerViewItemSurewarePhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is a child found by the container ID, separate from rootView, which getRoot returns.
   */
  @NonNull
  public final LinearLayout container;

  /**
   * It uses the membership_type_iv ID, the same ID the membership and passport rows use, but here
   * it is found in the phone layout.
   */
  @NonNull
  public final ImageView membershipTypeIv;

  /**
   * Despite the name, it is bound as a TextView, so it offers only TextView methods unless the
   * caller casts it.
   */
  @NonNull
  public final TextView phoneEdit;

  @NonNull
  public final TextView phoneNumber;

  @NonNull
  public final TextView phoneType;

  /**
   * The constructor is private, so instances come only from bind, after every view has been found
   * non-null.
   */
  private RecyclerViewItemSurewarePhoneBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull ImageView membershipTypeIv,
      @NonNull TextView phoneEdit, @NonNull TextView phoneNumber, @NonNull TextView phoneType) {
    this.rootView = rootView;
    this.container = container;
    this.membershipTypeIv = membershipTypeIv;
    this.phoneEdit = phoneEdit;
    this.phoneNumber = phoneNumber;
    this.phoneType = phoneType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerViewItemSurewarePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the parent's LayoutParams are not used for the layout's root attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerViewItemSurewarePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false, so the row root comes back. A requested attach is done by hand
    // below, so bind never receives the parent.
    View root = inflater.inflate(R.layout.recycler_view_item_sureware_phone, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerViewItemSurewarePhoneBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.container;
      // Each lookup casts to the declared type, so a same-ID view of another type throws
      // ClassCastException and skips the missing-view message.
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.membership_type_iv;
      ImageView membershipTypeIv = ViewBindings.findChildViewById(rootView, id);
      if (membershipTypeIv == null) {
        break missingId;
      }

      id = R.id.phone_edit;
      TextView phoneEdit = ViewBindings.findChildViewById(rootView, id);
      if (phoneEdit == null) {
        break missingId;
      }

      id = R.id.phone_number;
      TextView phoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumber == null) {
        break missingId;
      }

      id = R.id.phone_type;
      TextView phoneType = ViewBindings.findChildViewById(rootView, id);
      if (phoneType == null) {
        break missingId;
      }

      // The root is cast only after all five lookups succeed, so a root that is not a LinearLayout
      // fails with ClassCastException.
      return new RecyclerViewItemSurewarePhoneBinding((LinearLayout) rootView, container,
          membershipTypeIv, phoneEdit, phoneNumber, phoneType);
    }
    // If phone_edit and phone_type are both absent, the message names phone_edit, because it is
    // checked two steps earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
