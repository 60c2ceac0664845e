/*
 * Binds the itinerary sub-item layout: a LinearLayout root that is also exposed as background, a
 * category title and an inner container. The inflate overloads create the layout and call bind.
 * bind takes the background from the root itself and finds the other two children by id. Both
 * getRoot and the background field return that same root object.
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

import com.valnozo.shared.R;

/**
 * Holds four references, of which rootView and background always point to the same view.
 */
public final class RecyclerViewItemItinerarySubitemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout background;

  @NonNull
  public final TextView categoryTitle;

  @NonNull
  public final LinearLayout container;

  private RecyclerViewItemItinerarySubitemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout background, @NonNull TextView categoryTitle,
      @NonNull LinearLayout container) {
    this.rootView = rootView;
    this.background = background;
    this.categoryTitle = categoryTitle;
    this.container = container;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerViewItemItinerarySubitemBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached sub-item with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerViewItemItinerarySubitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens separately below when
    // attachToParent is set.
    View root = inflater.inflate(R.layout.recycler_view_item_itinerary_subitem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerViewItemItinerarySubitemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // The background is the root itself, taken by cast rather than looked up, so a root that is
      // not a LinearLayout throws ClassCastException before any id is checked.
      LinearLayout background = (LinearLayout) rootView;

      id = R.id.category_title;
      TextView categoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (categoryTitle == null) {
        break missingId;
      }

      // Only two id lookups exist; a missing title is reported before a missing container.
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      return new RecyclerViewItemItinerarySubitemBinding((LinearLayout) rootView, background,
          categoryTitle, container);
    }
    // Converts the failing id into its package:type/entry name, for example ending in
    // ":id/container" when only the container is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
