/*
 * Binds the station-information layout: a FrameLayout root holding a MultiLevelRecyclerView and a
 * SwipeRefreshLayout. inflate builds the tree, optionally attaches it by hand, and calls bind.
 * bind looks up both ids in order and throws, naming the first id it could not find.
 */
package com.valnozo.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valnozo.shared.R;
import com.multilevelview.MultiLevelRecyclerView;

public final class FragmentStationInformationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MultiLevelRecyclerView detailsMultilevelRv;

  @NonNull
  public final SwipeRefreshLayout detailsRefresh;

  private FragmentStationInformationBinding(@NonNull FrameLayout rootView,
      @NonNull MultiLevelRecyclerView detailsMultilevelRv,
      @NonNull SwipeRefreshLayout detailsRefresh) {
    this.rootView = rootView;
    this.detailsMultilevelRv = detailsMultilevelRv;
    this.detailsRefresh = detailsRefresh;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStationInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStationInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the returned view the layout root. A true attachToParent then requires
    // a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_station_information, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStationInformationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The recycler lookup runs first. If both views are absent, the exception names
      // details_multilevel_rv.
      id = R.id.details_multilevel_rv;
      MultiLevelRecyclerView detailsMultilevelRv = ViewBindings.findChildViewById(rootView, id);
      if (detailsMultilevelRv == null) {
        break missingId;
      }

      id = R.id.details_refresh;
      SwipeRefreshLayout detailsRefresh = ViewBindings.findChildViewById(rootView, id);
      if (detailsRefresh == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a FrameLayout. It runs only after
      // both lookups have succeeded.
      return new FragmentStationInformationBinding((FrameLayout) rootView, detailsMultilevelRv,
          detailsRefresh);
    }
    // id still holds the id whose lookup returned null, because each assignment comes right before
    // its lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
