/*
 * Binds a one-line string-list row: a LinearLayout root, also exposed as container, and a single
 * text view. The inflate overloads create the layout and call bind. bind reuses the root as
 * container and finds the text view by id. getRoot and container therefore return the same object.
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
 * Only the item text view is looked up; the other two fields are the same root view.
 */
public final class RecyclerViewItemSimpleStringListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView item;

  private RecyclerViewItemSimpleStringListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull TextView item) {
    this.rootView = rootView;
    this.container = container;
    this.item = item;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerViewItemSimpleStringListBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the row standalone with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerViewItemSimpleStringListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done after inflating by addView, so a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.recycler_view_item_simple_string_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerViewItemSimpleStringListBinding bind(@NonNull View rootView) {
    // Looks up the required child; if it is missing, it is reported by its id.
    int id;
    missingId: {
      // The root cast comes first, so a non-LinearLayout root throws ClassCastException before the
      // item lookup.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.item;
      TextView item = ViewBindings.findChildViewById(rootView, id);
      if (item == null) {
        break missingId;
      }

      return new RecyclerViewItemSimpleStringListBinding((LinearLayout) rootView, container, item);
    }
    // Only one id is ever checked, so a failure here always names the item view, ending in
    // ":id/item".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
