/*
 * Gives typed access to recycler_view_item_add_edit_trip_option, a LinearLayout root with a
 * MaterialCardView, a nested LinearLayout, an icon and a text view. Callers create it through
 * inflate or bind; bind is the single place where children are resolved and checked, and the
 * private constructor only stores what bind found.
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

import com.google.android.material.card.MaterialCardView;
import com.valnozo.shared.R;

public final class RecyclerViewItemAddEditTripOptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field is final and non-null by construction, because bind never calls the
   * constructor with a missing view.
   */
  @NonNull
  public final MaterialCardView addCard;

  @NonNull
  public final LinearLayout addContainer;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView text;

  private RecyclerViewItemAddEditTripOptionBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView addCard, @NonNull LinearLayout addContainer,
      @NonNull ImageView icon, @NonNull TextView text) {
    this.rootView = rootView;
    this.addCard = addCard;
    this.addContainer = addContainer;
    this.icon = icon;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerViewItemAddEditTripOptionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerViewItemAddEditTripOptionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout ID is fixed; changing which views the layout defines with these IDs, or their
    // types, requires matching changes to the fields and to bind.
    View root = inflater.inflate(R.layout.recycler_view_item_add_edit_trip_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerViewItemAddEditTripOptionBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a single exit for every failed lookup; reaching its end without
    // returning means id names the missing view.
    missingId: {
      id = R.id.add_card;
      MaterialCardView addCard = ViewBindings.findChildViewById(rootView, id);
      if (addCard == null) {
        break missingId;
      }

      id = R.id.add_container;
      LinearLayout addContainer = ViewBindings.findChildViewById(rootView, id);
      if (addContainer == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The cast of rootView assumes the layout's top element is a LinearLayout.
      return new RecyclerViewItemAddEditTripOptionBinding((LinearLayout) rootView, addCard,
          addContainer, icon, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
