/*
 * Binds the fragment_live_departures layout to typed view references. inflate builds the tree and
 * passes its root to bind. bind finds the SwipeRefreshLayout and then the RecyclerView under that
 * root by id, and stores them with the FrameLayout root. Once bind returns, both fields are
 * non-null; if either id is absent, bind throws with that id's resource name.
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

public final class FragmentLiveDeparturesBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SwipeRefreshLayout departuresRefresh;

  @NonNull
  public final RecyclerView departuresRv;

  private FragmentLiveDeparturesBinding(@NonNull FrameLayout rootView,
      @NonNull SwipeRefreshLayout departuresRefresh, @NonNull RecyclerView departuresRv) {
    this.rootView = rootView;
    this.departuresRefresh = departuresRefresh;
    this.departuresRv = departuresRv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveDeparturesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveDeparturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the inflated root rather than parent, which is
    // what bind needs. parent only supplies layout parameters. Attaching happens by hand below, so
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_live_departures, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveDeparturesBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.departures_refresh;
      SwipeRefreshLayout departuresRefresh = ViewBindings.findChildViewById(rootView, id);
      if (departuresRefresh == null) {
        break missingId;
      }

      id = R.id.departures_rv;
      RecyclerView departuresRv = ViewBindings.findChildViewById(rootView, id);
      if (departuresRv == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout, and it runs only after both lookups have
      // succeeded.
      return new FragmentLiveDeparturesBinding((FrameLayout) rootView, departuresRefresh,
          departuresRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
