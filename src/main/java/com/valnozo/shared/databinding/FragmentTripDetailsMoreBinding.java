/*
 * Binds the fragment_trip_details_more layout, whose root is a RelativeLayout, and exposes its
 * single required child, actions_container. inflate builds the tree and passes its root to bind,
 * which either returns the binding or throws naming the missing id.
 */
package com.valnozo.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valnozo.shared.R;

public final class FragmentTripDetailsMoreBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout actionsContainer;

  private FragmentTripDetailsMoreBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout actionsContainer) {
    this.rootView = rootView;
    this.actionsContainer = actionsContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTripDetailsMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTripDetailsMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and then added by hand, so attachToParent true with a null parent throws
    // at addView.
    View root = inflater.inflate(R.layout.fragment_trip_details_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTripDetailsMoreBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, reaching the throw can only mean actions_container is absent.
    missingId: {
      id = R.id.actions_container;
      LinearLayout actionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (actionsContainer == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; a root of any other class throws ClassCastException at
      // this cast.
      return new FragmentTripDetailsMoreBinding((RelativeLayout) rootView, actionsContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
