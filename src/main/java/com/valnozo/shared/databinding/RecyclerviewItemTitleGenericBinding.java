/*
 * Binds a single-title row, keeping its root and one text view as final fields. The inflate
 * variants create the layout and pass the root to bind. bind finds the title by id and either
 * wraps it with the root or throws, naming the id, when the title is absent.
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

public final class RecyclerviewItemTitleGenericBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemTitle;

  private RecyclerviewItemTitleGenericBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemTitle) {
    this.rootView = rootView;
    this.itemTitle = itemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewItemTitleGenericBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to resolve root layout attributes against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewItemTitleGenericBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false makes inflate return the layout root, not the parent. A given parent still
    // provides the layout parameters.
    View root = inflater.inflate(R.layout.recyclerview_item_title_generic, parent, false);
    // Passing true requires a non-null parent here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewItemTitleGenericBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Storing id first lets the code after the block report item_title by name when the lookup
      // returns null.
      id = R.id.item_title;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout and throws ClassCastException if the layout root has
      // another type.
      return new RecyclerviewItemTitleGenericBinding((LinearLayout) rootView, itemTitle);
    }
    // Turns item_title's numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
