/*
 * Binds the destination guide screen, whose CoordinatorLayout root holds two children that each
 * have their own binding class. bind finds each child by id and passes it to that class's bind,
 * then keeps the two nested bindings as fields. A missing child id ends the lookups with a
 * NullPointerException naming that id.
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

public final class ActivityDestinationGuideBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ActivityDestinationGuideBottomSheetBinding dgBottomSheet;

  @NonNull
  public final ActivityDestinationGuideContentBinding dgContent;

  private ActivityDestinationGuideBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ActivityDestinationGuideBottomSheetBinding dgBottomSheet,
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
  public static ActivityDestinationGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDestinationGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_destination_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDestinationGuideBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dg_bottom_sheet;
      // The child is fetched as a plain View because the nested binding's own bind takes it from
      // here.
      View dgBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (dgBottomSheet == null) {
        break missingId;
      }
      // Any exception thrown by the nested bind propagates out of this method unchanged;
      // dg_content is then never looked up.
      ActivityDestinationGuideBottomSheetBinding binding_dgBottomSheet = ActivityDestinationGuideBottomSheetBinding.bind(dgBottomSheet);

      id = R.id.dg_content;
      View dgContent = ViewBindings.findChildViewById(rootView, id);
      if (dgContent == null) {
        break missingId;
      }
      ActivityDestinationGuideContentBinding binding_dgContent = ActivityDestinationGuideContentBinding.bind(dgContent);

      // The root is cast to CoordinatorLayout, which throws ClassCastException if the layout's
      // root is of another type.
      return new ActivityDestinationGuideBinding((CoordinatorLayout) rootView,
          binding_dgBottomSheet, binding_dgContent);
    }
    // Reached only after a break, with id holding whichever of the two child ids was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
