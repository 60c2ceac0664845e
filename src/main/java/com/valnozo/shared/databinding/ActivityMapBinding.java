/*
 * Wraps the activity_map layout, whose CoordinatorLayout root holds two included sub-layouts, each
 * bound through its own binding class. bind finds each included view by id and hands it to
 * ActivityMapBottomSheetBinding.bind or ActivityMapMainContentBinding.bind. A child missing inside
 * an include therefore fails inside that class with its own id in the message. A missing include
 * id fails here.
 */
package com.valnozo.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valnozo.shared.R;

public final class ActivityMapBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ActivityMapBottomSheetBinding mapBottomSheet;

  @NonNull
  public final ActivityMapMainContentBinding mapMainContent;

  private ActivityMapBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ActivityMapBottomSheetBinding mapBottomSheet,
      @NonNull ActivityMapMainContentBinding mapMainContent) {
    this.rootView = rootView;
    this.mapBottomSheet = mapBottomSheet;
    this.mapMainContent = mapMainContent;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, then added to parent only on request, so bind always receives the layout
    // root itself.
    View root = inflater.inflate(R.layout.activity_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.map_bottom_sheet;
      // Looked up as a plain View because the nested binding does its own typing and child
      // lookups.
      View mapBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (mapBottomSheet == null) {
        break missingId;
      }
      // Nested binding runs before map_main_content is checked, so a problem inside the bottom
      // sheet is reported first even when the main content is missing too.
      ActivityMapBottomSheetBinding binding_mapBottomSheet = ActivityMapBottomSheetBinding.bind(mapBottomSheet);

      id = R.id.map_main_content;
      View mapMainContent = ViewBindings.findChildViewById(rootView, id);
      if (mapMainContent == null) {
        break missingId;
      }
      ActivityMapMainContentBinding binding_mapMainContent = ActivityMapMainContentBinding.bind(mapMainContent);

      // Assumes the layout root is a CoordinatorLayout; another root type throws
      // ClassCastException.
      return new ActivityMapBinding((CoordinatorLayout) rootView, binding_mapBottomSheet,
          binding_mapMainContent);
    }
    // Reached only with id set to the include that was not found, never to a view inside an
    // include.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
