/*
 * Wraps activity_map_bottom_sheet, a LinearLayout whose root is also exposed as bottomSheet,
 * together with the directions list and its summary text. It is built either by its own inflate or
 * by ActivityMapBinding.bind from the included view found there. bind checks directions_rv and
 * then directions_summary_tv, throwing NullPointerException that names the first one missing.
 */
package com.valnozo.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valnozo.shared.R;

public final class ActivityMapBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; it is taken from the root, not found by id.
   */
  @NonNull
  public final LinearLayout bottomSheet;

  @NonNull
  public final RecyclerView directionsRv;

  @NonNull
  public final TextView directionsSummaryTv;

  private ActivityMapBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout bottomSheet, @NonNull RecyclerView directionsRv,
      @NonNull TextView directionsSummaryTv) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.directionsRv = directionsRv;
    this.directionsSummaryTv = directionsSummaryTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMapBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is only used for layout parameters here; adding the view to it is done separately.
    View root = inflater.inflate(R.layout.activity_map_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMapBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root doubles as bottomSheet, so this cast fails with ClassCastException for a
      // non-LinearLayout root before any child is checked.
      LinearLayout bottomSheet = (LinearLayout) rootView;

      id = R.id.directions_rv;
      RecyclerView directionsRv = ViewBindings.findChildViewById(rootView, id);
      if (directionsRv == null) {
        break missingId;
      }

      // Checked only after directions_rv was found, so when both are missing the message names
      // directions_rv.
      id = R.id.directions_summary_tv;
      TextView directionsSummaryTv = ViewBindings.findChildViewById(rootView, id);
      if (directionsSummaryTv == null) {
        break missingId;
      }

      return new ActivityMapBottomSheetBinding((LinearLayout) rootView, bottomSheet, directionsRv,
          directionsSummaryTv);
    }
    // id holds whichever child lookup failed last, which is the first missing view in check order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
