/*
 * Gives typed access to the views of the useful-number list item layout. inflate creates that
 * layout and passes its root to bind, which finds five child views by id, checking each for null,
 * and reuses the root itself as parentContainer. The private constructor only stores what bind
 * found, so every binding returned has all seven fields set. A missing view ends in a
 * NullPointerException that names its id.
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

public final class RecyclerviewItemUsefulNumberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView itemCard;

  @NonNull
  public final LinearLayout itemContainer;

  @NonNull
  public final ImageView itemIcon;

  @NonNull
  public final TextView itemSubtitle;

  @NonNull
  public final TextView itemTitle;

  /**
   * This is the same object as rootView, exposed publicly under this name. It is not looked up by
   * id, because the lookups cover only views beneath the root.
   */
  @NonNull
  public final LinearLayout parentContainer;

  private RecyclerviewItemUsefulNumberBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView itemCard, @NonNull LinearLayout itemContainer,
      @NonNull ImageView itemIcon, @NonNull TextView itemSubtitle, @NonNull TextView itemTitle,
      @NonNull LinearLayout parentContainer) {
    this.rootView = rootView;
    this.itemCard = itemCard;
    this.itemContainer = itemContainer;
    this.itemIcon = itemIcon;
    this.itemSubtitle = itemSubtitle;
    this.itemTitle = itemTitle;
    this.parentContainer = parentContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewItemUsefulNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewItemUsefulNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that bind receives the layout root, not the parent.
    // parent only shapes the root's layout params, and it must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.recyclerview_item_useful_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewItemUsefulNumberBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error below.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first null, leaving that view's id in id. If
      // item_icon and item_title are both missing, only item_icon is reported.
      id = R.id.item_card;
      MaterialCardView itemCard = ViewBindings.findChildViewById(rootView, id);
      if (itemCard == null) {
        break missingId;
      }

      id = R.id.item_container;
      LinearLayout itemContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemContainer == null) {
        break missingId;
      }

      id = R.id.item_icon;
      ImageView itemIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemIcon == null) {
        break missingId;
      }

      id = R.id.item_subtitle;
      TextView itemSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (itemSubtitle == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      // The root needs no lookup or null check. If rootView is not a LinearLayout, this cast
      // throws a ClassCastException instead of the missing-view error.
      LinearLayout parentContainer = (LinearLayout) rootView;

      return new RecyclerviewItemUsefulNumberBinding((LinearLayout) rootView, itemCard, itemContainer,
          itemIcon, itemSubtitle, itemTitle, parentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
