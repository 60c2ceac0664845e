/*
 * Binds the activity_directions layout, a LinearLayout root holding a RecyclerView. inflate passes
 * the new root to bind. Only directions_rv is looked up by id; the root itself serves as both
 * getRoot() and pageBackground.
 */
package com.valnozo.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valnozo.shared.R;

public final class ActivityDirectionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView directionsRv;

  @NonNull
  public final LinearLayout pageBackground;

  private ActivityDirectionsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView directionsRv, @NonNull LinearLayout pageBackground) {
    this.rootView = rootView;
    this.directionsRv = directionsRv;
    this.pageBackground = pageBackground;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDirectionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDirectionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_directions, parent, false);
    // Precondition: a null parent with attachToParent true throws here. Attaching happens before
    // bind, so the view stays in the parent even if bind throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDirectionsBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block; id then names the missing view.
    int id;
    missingId: {
      id = R.id.directions_rv;
      RecyclerView directionsRv = ViewBindings.findChildViewById(rootView, id);
      if (directionsRv == null) {
        break missingId;
      }

      // No lookup is needed, so this field can never be reported missing. pageBackground and
      // getRoot() return the same object, so a change made through one shows on the other.
      LinearLayout pageBackground = (LinearLayout) rootView;

      return new ActivityDirectionsBinding((LinearLayout) rootView, directionsRv, pageBackground);
    }
    // Only directions_rv can be missing, so this always names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
