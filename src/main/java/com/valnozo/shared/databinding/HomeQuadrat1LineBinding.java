/*
 * Gives typed access to the views of the home_quadrat_1_line layout, whose root is a LinearLayout
 * holding a container, an icon, a title and a MaterialCardView. Both inflate methods funnel into
 * bind, which finds every child by ID and passes them to the private constructor, so a binding
 * exists only once all four children were found.
 */
package com.valnozo.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.valnozo.shared.R;

public final class HomeQuadrat1LineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout qContainer;

  @NonNull
  public final ImageView qIcon;

  @NonNull
  public final TextView qTitle;

  @NonNull
  public final MaterialCardView quadrat;

  private HomeQuadrat1LineBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout qContainer, @NonNull ImageView qIcon, @NonNull TextView qTitle,
      @NonNull MaterialCardView quadrat) {
    this.rootView = rootView;
    this.qContainer = qContainer;
    this.qIcon = qIcon;
    this.qTitle = qTitle;
    this.quadrat = quadrat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeQuadrat1LineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeQuadrat1LineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and adds the view by hand, so bind gets the layout root
    // rather than the parent; parent still supplies layout params and must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.home_quadrat_1_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeQuadrat1LineBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so breaking out leaves it on the first absent view, which
    // the exception below names by its resource name.
    missingId: {
      id = R.id.q_container;
      LinearLayout qContainer = ViewBindings.findChildViewById(rootView, id);
      if (qContainer == null) {
        break missingId;
      }

      id = R.id.q_icon;
      ImageView qIcon = ViewBindings.findChildViewById(rootView, id);
      if (qIcon == null) {
        break missingId;
      }

      id = R.id.q_title;
      TextView qTitle = ViewBindings.findChildViewById(rootView, id);
      if (qTitle == null) {
        break missingId;
      }

      id = R.id.quadrat;
      MaterialCardView quadrat = ViewBindings.findChildViewById(rootView, id);
      if (quadrat == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a LinearLayout.
      return new HomeQuadrat1LineBinding((LinearLayout) rootView, qContainer, qIcon, qTitle,
          quadrat);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
