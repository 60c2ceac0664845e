/*
 * Wraps the recycler_view_item_add_edit_trip_country_city layout, whose LinearLayout root contains
 * a container, an icon and a title that are all required. inflate builds the view tree and
 * delegates to bind, which looks the three children up by ID and throws on the first absent one,
 * so a returned binding always has every field set.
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

public final class RecyclerViewItemAddEditTripCountryCityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  private RecyclerViewItemAddEditTripCountryCityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull ImageView icon, @NonNull TextView title) {
    this.rootView = rootView;
    this.container = container;
    this.icon = icon;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerViewItemAddEditTripCountryCityBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching, leaving the caller to add getRoot to a
    // view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerViewItemAddEditTripCountryCityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater: the view is added below only after
    // inflating, keeping root as the layout's own top view for bind.
    View root = inflater.inflate(R.layout.recycler_view_item_add_edit_trip_country_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerViewItemAddEditTripCountryCityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView itself becomes the private root; the cast fails with ClassCastException for any
      // other root type.
      return new RecyclerViewItemAddEditTripCountryCityBinding((LinearLayout) rootView, container,
          icon, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
