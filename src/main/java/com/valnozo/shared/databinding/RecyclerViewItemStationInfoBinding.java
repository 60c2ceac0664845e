/*
 * Binds the station-info row layout to typed fields. Each inflate path builds the view tree from
 * the layout resource and passes its root to bind. bind looks up the required children by ID and
 * returns a binding that holds them, or throws an exception naming the first ID it could not find.
 * Callers reach the widgets through the public fields and the root through getRoot.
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

public final class RecyclerViewItemStationInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView availabilityImg;

  /**
   * This is the same object as rootView, because bind casts the root instead of searching for a
   * child. Anything done to container also affects what getRoot returns.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView expand;

  @NonNull
  public final TextView item;

  private RecyclerViewItemStationInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView availabilityImg, @NonNull LinearLayout container, @NonNull View divider,
      @NonNull ImageView expand, @NonNull TextView item) {
    this.rootView = rootView;
    this.availabilityImg = availabilityImg;
    this.container = container;
    this.divider = divider;
    this.expand = expand;
    this.item = item;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerViewItemStationInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerViewItemStationInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes attach false, so the returned view is the layout root and not the
    // parent. Attaching is done by hand below, so bind still receives the row itself.
    View root = inflater.inflate(R.layout.recycler_view_item_station_info, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView fails with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerViewItemStationInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.availability_img;
      ImageView availabilityImg = ViewBindings.findChildViewById(rootView, id);
      if (availabilityImg == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException, but only after
      // availability_img has been found.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.expand;
      ImageView expand = ViewBindings.findChildViewById(rootView, id);
      if (expand == null) {
        break missingId;
      }

      id = R.id.item;
      TextView item = ViewBindings.findChildViewById(rootView, id);
      if (item == null) {
        break missingId;
      }

      return new RecyclerViewItemStationInfoBinding((LinearLayout) rootView, availabilityImg,
          container, divider, expand, item);
    }
    // id keeps the last value set before the break. If divider and item are both absent, the
    // message names divider, because divider is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
