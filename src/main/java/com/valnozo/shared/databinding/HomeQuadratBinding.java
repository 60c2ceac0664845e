/*
 * Binds the home_quadrat layout, a LinearLayout root whose six required children are an action
 * text, a container, an icon, a subtitle, a title and a MaterialCardView. Callers use inflate to
 * create the view tree or bind to wrap one created elsewhere; either way bind resolves the
 * children and hands them to the private constructor.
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

public final class HomeQuadratBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView qAction;

  @NonNull
  public final LinearLayout qContainer;

  @NonNull
  public final ImageView qIcon;

  @NonNull
  public final TextView qSubtitle;

  @NonNull
  public final TextView qTitle;

  @NonNull
  public final MaterialCardView quadrat;

  private HomeQuadratBinding(@NonNull LinearLayout rootView, @NonNull TextView qAction,
      @NonNull LinearLayout qContainer, @NonNull ImageView qIcon, @NonNull TextView qSubtitle,
      @NonNull TextView qTitle, @NonNull MaterialCardView quadrat) {
    this.rootView = rootView;
    this.qAction = qAction;
    this.qContainer = qContainer;
    this.qIcon = qIcon;
    this.qSubtitle = qSubtitle;
    this.qTitle = qTitle;
    this.quadrat = quadrat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeQuadratBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root carries no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeQuadratBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_quadrat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeQuadratBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and stop at the first null; if, say, q_subtitle and q_title are
    // both missing, id still holds q_subtitle when the block is left, so only that one is
    // reported.
    missingId: {
      id = R.id.q_action;
      TextView qAction = ViewBindings.findChildViewById(rootView, id);
      if (qAction == null) {
        break missingId;
      }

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

      id = R.id.q_subtitle;
      TextView qSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (qSubtitle == null) {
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

      return new HomeQuadratBinding((LinearLayout) rootView, qAction, qContainer, qIcon, qSubtitle,
          qTitle, quadrat);
    }
    // Converts the int id into its resource name, so the message identifies the absent view rather
    // than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
