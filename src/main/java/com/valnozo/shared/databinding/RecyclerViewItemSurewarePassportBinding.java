/*
 * Binds the passport row layout to typed fields. inflate builds the views from their own layout
 * resource and hands the root to bind. bind looks up four children by ID and returns a binding, or
 * throws an exception naming the first missing ID. The IDs and fields match the membership
 * binding, but the layout resource differs, so the two bindings are separate types and one cannot
 * stand in for the other.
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

public final class RecyclerViewItemSurewarePassportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is a child found by the container ID, distinct from rootView, which getRoot returns.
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
   * The constructor is private, so instances come only from bind, after every view has been found
   * non-null.
   */
  private RecyclerViewItemSurewarePassportBinding(@NonNull LinearLayout rootView,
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
  public static RecyclerViewItemSurewarePassportBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the parent's LayoutParams are not used for the layout's root attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerViewItemSurewarePassportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false, so the view returned is the row root. Attaching is done by hand
    // below if the caller asked for it.
    View root = inflater.inflate(R.layout.recycler_view_item_sureware_passport, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerViewItemSurewarePassportBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.container;
      // The generic result is cast to LinearLayout, so a view of another type with this ID throws
      // ClassCastException, not the missing-view error.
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

      // The root is cast only here, after the four lookups, so a root that is not a LinearLayout
      // fails with ClassCastException.
      return new RecyclerViewItemSurewarePassportBinding((LinearLayout) rootView, container,
          membershipId, membershipProgram, membershipTypeIv);
    }
    // For example, with only membership_id absent, the break comes right after container is found,
    // and the message names membership_id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
