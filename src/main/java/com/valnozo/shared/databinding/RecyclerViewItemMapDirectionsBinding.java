/*
 * Binds a map-directions row: a LinearLayout root, also exposed as container, and two text views
 * for duration and text. The inflate overloads create the layout and call bind. bind reuses the
 * root as the container and finds the two text views by id, in order. The holder exists only if
 * both are present.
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
 * container and rootView reference the same LinearLayout, so getRoot() == container holds for
 * every instance.
 */
public final class RecyclerViewItemMapDirectionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView durationTv;

  @NonNull
  public final TextView textTv;

  private RecyclerViewItemMapDirectionsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull TextView durationTv, @NonNull TextView textTv) {
    this.rootView = rootView;
    this.container = container;
    this.durationTv = durationTv;
    this.textTv = textTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerViewItemMapDirectionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attach off, giving a standalone row.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerViewItemMapDirectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater; the explicit addView below handles it so bind
    // always receives the row root.
    View root = inflater.inflate(R.layout.recycler_view_item_map_directions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerViewItemMapDirectionsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // The root is taken as the container by cast before any lookup, so a non-LinearLayout root
      // fails with ClassCastException first.
      LinearLayout container = (LinearLayout) rootView;

      // Duration is checked before text; with both absent, only duration_tv is named.
      id = R.id.duration_tv;
      TextView durationTv = ViewBindings.findChildViewById(rootView, id);
      if (durationTv == null) {
        break missingId;
      }

      id = R.id.text_tv;
      TextView textTv = ViewBindings.findChildViewById(rootView, id);
      if (textTv == null) {
        break missingId;
      }

      return new RecyclerViewItemMapDirectionsBinding((LinearLayout) rootView, container,
          durationTv, textTv);
    }
    // The resolved resource name identifies the failing view, for example one ending in
    // ":id/duration_tv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
