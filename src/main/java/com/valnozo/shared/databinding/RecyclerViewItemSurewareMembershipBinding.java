/*
 * Binds the membership row layout to typed fields. inflate builds the views from the layout
 * resource and hands the root to bind. bind looks up four children by ID and returns a binding
 * that holds them with the root, or throws an exception naming the first missing ID.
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

public final class RecyclerViewItemSurewareMembershipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is a child found by the container ID, a different view from rootView, which getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView membershipId;

  @NonNull
  public final TextView membershipProgram;

  @NonNull
  public final ImageView membershipTypeIv;

  /**
   * The constructor is private, so instances come only from bind, which checks each argument for
   * null first.
   */
  private RecyclerViewItemSurewareMembershipBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull TextView membershipId,
      @NonNull TextView membershipProgram, @NonNull ImageView membershipTypeIv) {
    this.rootView = rootView;
    this.container = container;
    this.membershipId = membershipId;
    this.membershipProgram = membershipProgram;
    this.membershipTypeIv = membershipTypeIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerViewItemSurewareMembershipBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The parent is null here, so the parent's LayoutParams are not used for the layout's root
    // attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerViewItemSurewareMembershipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false, so the returned view is the row root. An attach requested by the
    // caller happens by hand just below.
    View root = inflater.inflate(R.layout.recycler_view_item_sureware_membership, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerViewItemSurewareMembershipBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.container;
      // A view with this ID that is not a LinearLayout fails with ClassCastException here, because
      // the generic result is cast to the variable's type.
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.membership_id;
      TextView membershipId = ViewBindings.findChildViewById(rootView, id);
      if (membershipId == null) {
        break missingId;
      }

      id = R.id.membership_program;
      TextView membershipProgram = ViewBindings.findChildViewById(rootView, id);
      if (membershipProgram == null) {
        break missingId;
      }

      id = R.id.membership_type_iv;
      ImageView membershipTypeIv = ViewBindings.findChildViewById(rootView, id);
      if (membershipTypeIv == null) {
        break missingId;
      }

      // The root is cast only after all four lookups succeed, so a root that is not a LinearLayout
      // surfaces as ClassCastException.
      return new RecyclerViewItemSurewareMembershipBinding((LinearLayout) rootView, container,
          membershipId, membershipProgram, membershipTypeIv);
    }
    // If membership_program and membership_type_iv are both absent, the message names
    // membership_program, since it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
