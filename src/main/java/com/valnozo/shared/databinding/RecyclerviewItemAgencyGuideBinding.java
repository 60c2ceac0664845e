/*
 * Gives typed access to the views of an agency guide row: two LinearLayouts, two
 * MaterialCardViews, an icon and a title, all found beneath a LinearLayout root. inflate builds
 * the row and hands it to bind, which looks up the six ids in order and throws with the resource
 * name of the first missing one. The root is stored twice, as rootView and as parentContainer.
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

public final class RecyclerviewItemAgencyGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout circleBackground;

  @NonNull
  public final MaterialCardView circleView;

  @NonNull
  public final MaterialCardView itemCard;

  @NonNull
  public final LinearLayout itemContainer;

  @NonNull
  public final ImageView itemIcon;

  @NonNull
  public final TextView itemTitle;

  /**
   * Not looked up by id: bind assigns the root view itself, so this field and getRoot() return the
   * same object.
   */
  @NonNull
  public final LinearLayout parentContainer;

  private RecyclerviewItemAgencyGuideBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout circleBackground, @NonNull MaterialCardView circleView,
      @NonNull MaterialCardView itemCard, @NonNull LinearLayout itemContainer,
      @NonNull ImageView itemIcon, @NonNull TextView itemTitle,
      @NonNull LinearLayout parentContainer) {
    this.rootView = rootView;
    this.circleBackground = circleBackground;
    this.circleView = circleView;
    this.itemCard = itemCard;
    this.itemContainer = itemContainer;
    this.itemIcon = itemIcon;
    this.itemTitle = itemTitle;
    this.parentContainer = parentContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewItemAgencyGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewItemAgencyGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the row itself. A true attachToParent then
    // requires a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.recyclerview_item_agency_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewItemAgencyGuideBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this order, so when several ids are missing only the first is reported; with
    // both circle_view and item_title absent, the error names circle_view.
    missingId: {
      id = R.id.circle_background;
      LinearLayout circleBackground = ViewBindings.findChildViewById(rootView, id);
      if (circleBackground == null) {
        break missingId;
      }

      id = R.id.circle_view;
      MaterialCardView circleView = ViewBindings.findChildViewById(rootView, id);
      if (circleView == null) {
        break missingId;
      }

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

      id = R.id.item_title;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      // Taken from the root rather than searched for, so it cannot trigger the missing-id path; a
      // root that is not a LinearLayout throws ClassCastException here instead.
      LinearLayout parentContainer = (LinearLayout) rootView;

      return new RecyclerviewItemAgencyGuideBinding((LinearLayout) rootView, circleBackground,
          circleView, itemCard, itemContainer, itemIcon, itemTitle, parentContainer);
    }
    // id still holds the last id tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
