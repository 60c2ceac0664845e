/*
 * Binds a CoordinatorLayout root that holds two included sub-layouts. Each sub-layout is wrapped
 * in its own binding object. bind finds each include's root by id and delegates to that binding's
 * bind, so every requirement of the nested bindings also holds for this layout. The order is
 * bottom sheet first, then content.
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

public final class ActivityDestinationGuideUsBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ActivityDestinationGuideBottomSheetUsBinding dgBottomSheet;

  @NonNull
  public final ActivityDestinationGuideContentBinding dgContent;

  private ActivityDestinationGuideUsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ActivityDestinationGuideBottomSheetUsBinding dgBottomSheet,
      @NonNull ActivityDestinationGuideContentBinding dgContent) {
    this.rootView = rootView;
    this.dgBottomSheet = dgBottomSheet;
    this.dgContent = dgContent;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDestinationGuideUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDestinationGuideUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_destination_guide_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDestinationGuideUsBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block; id then names the missing view.
    int id;
    missingId: {
      id = R.id.dg_bottom_sheet;
      View dgBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (dgBottomSheet == null) {
        break missingId;
      }
      // The bottom sheet is bound before dg_content is even looked up. Anything that nested bind
      // throws therefore surfaces ahead of a missing dg_content.
      ActivityDestinationGuideBottomSheetUsBinding binding_dgBottomSheet = ActivityDestinationGuideBottomSheetUsBinding.bind(dgBottomSheet);

      id = R.id.dg_content;
      View dgContent = ViewBindings.findChildViewById(rootView, id);
      if (dgContent == null) {
        break missingId;
      }
      // ActivityDestinationGuideContentBinding.bind requires dgContent to be a RelativeLayout
      // containing all nineteen of its ids. If one is missing, that method's own exception names
      // the inner id, not dg_content.
      ActivityDestinationGuideContentBinding binding_dgContent = ActivityDestinationGuideContentBinding.bind(dgContent);

      return new ActivityDestinationGuideUsBinding((CoordinatorLayout) rootView,
          binding_dgBottomSheet, binding_dgContent);
    }
    // Only a missing dg_bottom_sheet or dg_content ends up here. Failures inside the nested binds
    // throw from those methods instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
