/*
 * Binds a location-selector row: a LinearLayout root, also exposed as container, a check-mark
 * ImageView and a text view. The inflate overloads create the layout and defer to bind. bind finds
 * the image and text by id and takes the container from the root itself. As a result, getRoot and
 * container return the same object.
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

/**
 * rootView and container are two fields for one view; changing padding or listeners on either
 * affects both.
 */
public final class RecyclerViewItemLocationSelectorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView checkedIv;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView textTv;

  private RecyclerViewItemLocationSelectorBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView checkedIv, @NonNull LinearLayout container, @NonNull TextView textTv) {
    this.rootView = rootView;
    this.checkedIv = checkedIv;
    this.container = container;
    this.textTv = textTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerViewItemLocationSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces an unattached row with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerViewItemLocationSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching is done by addView when attachToParent
    // is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.recycler_view_item_location_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerViewItemLocationSelectorBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // The check image is looked up first, so its absence is reported even when the root is not a
      // LinearLayout, because the cast comes after.
      id = R.id.checked_iv;
      ImageView checkedIv = ViewBindings.findChildViewById(rootView, id);
      if (checkedIv == null) {
        break missingId;
      }

      // Cast, not a lookup: the container is the root view, so no id can be reported missing for
      // it.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.text_tv;
      TextView textTv = ViewBindings.findChildViewById(rootView, id);
      if (textTv == null) {
        break missingId;
      }

      return new RecyclerViewItemLocationSelectorBinding((LinearLayout) rootView, checkedIv,
          container, textTv);
    }
    // When the text view is the one missing, id holds R.id.text_tv here and the message ends with
    // ":id/text_tv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
