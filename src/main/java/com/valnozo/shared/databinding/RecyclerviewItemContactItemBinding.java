/*
 * Gives typed access to a contact item card whose root is a MaterialCardView. The card contains a
 * background LinearLayout, a methods container LinearLayout, and title and details TextViews.
 * inflate produces the card, and bind checks four ids in order, throwing with the resource name of
 * the first one missing. cardBorder refers to the root card rather than a nested view.
 */
package com.valnozo.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.valnozo.shared.R;

public final class RecyclerviewItemContactItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final LinearLayout cardBackground2;

  /**
   * Assigned from the root in bind, so it is the same object getRoot() returns.
   */
  @NonNull
  public final MaterialCardView cardBorder;

  @NonNull
  public final TextView contactDetailsTv;

  @NonNull
  public final LinearLayout contactMethodsContainer;

  @NonNull
  public final TextView contactTitleTv;

  private RecyclerviewItemContactItemBinding(@NonNull MaterialCardView rootView,
      @NonNull LinearLayout cardBackground2, @NonNull MaterialCardView cardBorder,
      @NonNull TextView contactDetailsTv, @NonNull LinearLayout contactMethodsContainer,
      @NonNull TextView contactTitleTv) {
    this.rootView = rootView;
    this.cardBackground2 = cardBackground2;
    this.cardBorder = cardBorder;
    this.contactDetailsTv = contactDetailsTv;
    this.contactMethodsContainer = contactMethodsContainer;
    this.contactTitleTv = contactTitleTv;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewItemContactItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewItemContactItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the card itself is returned to bind. When attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.recyclerview_item_contact_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewItemContactItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cardBackground2;
      LinearLayout cardBackground2 = ViewBindings.findChildViewById(rootView, id);
      if (cardBackground2 == null) {
        break missingId;
      }

      // Cast after cardBackground2 is found; a root that is not a MaterialCardView throws
      // ClassCastException here, before contact_details_tv is checked.
      MaterialCardView cardBorder = (MaterialCardView) rootView;

      // Example: with contact_details_tv missing, id is R.id.contact_details_tv when the break
      // runs, so the message names that entry even if contact_title_tv is also missing.
      id = R.id.contact_details_tv;
      TextView contactDetailsTv = ViewBindings.findChildViewById(rootView, id);
      if (contactDetailsTv == null) {
        break missingId;
      }

      id = R.id.contact_methods_container;
      LinearLayout contactMethodsContainer = ViewBindings.findChildViewById(rootView, id);
      if (contactMethodsContainer == null) {
        break missingId;
      }

      id = R.id.contact_title_tv;
      TextView contactTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (contactTitleTv == null) {
        break missingId;
      }

      return new RecyclerviewItemContactItemBinding((MaterialCardView) rootView, cardBackground2,
          cardBorder, contactDetailsTv, contactMethodsContainer, contactTitleTv);
    }
    // getResourceName throws Resources.NotFoundException if the id does not belong to these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
