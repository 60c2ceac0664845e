/*
 * Binds the fragment_live_arrivals layout: a SwipeRefreshLayout and a RecyclerView found beneath a
 * FrameLayout root. inflate builds the layout and optionally attaches it, then bind checks both
 * ids in order and fails on the first absent one with an exception naming it. Callers get the two
 * views and the root as fixed references.
 */
package com.valnozo.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valnozo.shared.R;

public final class FragmentLiveArrivalsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Only a reference is held here; refresh listeners and the adapter for arrivalsRv are set up
   * elsewhere through these fields.
   */
  @NonNull
  public final SwipeRefreshLayout arrivalsRefresh;

  @NonNull
  public final RecyclerView arrivalsRv;

  private FragmentLiveArrivalsBinding(@NonNull FrameLayout rootView,
      @NonNull SwipeRefreshLayout arrivalsRefresh, @NonNull RecyclerView arrivalsRv) {
    this.rootView = rootView;
    this.arrivalsRefresh = arrivalsRefresh;
    this.arrivalsRv = arrivalsRv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveArrivalsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveArrivalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that root is the layout's FrameLayout and not the
    // parent; a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_live_arrivals, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveArrivalsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.arrivals_refresh;
      // Checked before arrivals_rv, so if both are missing, the message names arrivals_refresh.
      SwipeRefreshLayout arrivalsRefresh = ViewBindings.findChildViewById(rootView, id);
      if (arrivalsRefresh == null) {
        break missingId;
      }

      id = R.id.arrivals_rv;
      RecyclerView arrivalsRv = ViewBindings.findChildViewById(rootView, id);
      if (arrivalsRv == null) {
        break missingId;
      }

      // Both views are non-null here; the FrameLayout cast throws ClassCastException if the root
      // has another type.
      return new FragmentLiveArrivalsBinding((FrameLayout) rootView, arrivalsRefresh, arrivalsRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
