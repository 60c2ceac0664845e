/*
 * Inflates the activity_alternative_flights layout and binds its views (a RecyclerView list, a
 * close image, a title and toolbar views) to final fields. Both inflate overloads call bind on the
 * inflated root. bind checks each ID in field order, throws NullPointerException naming the first
 * one missing, and otherwise builds the binding through the private constructor.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valnozo.shared.R;

public final class ActivityAlternativeFlightsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView alternativeFlightsRv;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final LinearLayout pageBackground;

  @NonNull
  public final TextView pageTitle;

  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final View topNavBackground;

  private ActivityAlternativeFlightsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView alternativeFlightsRv, @NonNull ImageView closeBtn,
      @NonNull LinearLayout pageBackground, @NonNull TextView pageTitle,
      @NonNull LinearLayout toolbar, @NonNull View topNavBackground) {
    this.rootView = rootView;
    this.alternativeFlightsRv = alternativeFlightsRv;
    this.closeBtn = closeBtn;
    this.pageBackground = pageBackground;
    this.pageTitle = pageTitle;
    this.toolbar = toolbar;
    this.topNavBackground = topNavBackground;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAlternativeFlightsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlternativeFlightsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params; attachToRoot stays false so the returned view is the
    // layout root passed to bind.
    View root = inflater.inflate(R.layout.activity_alternative_flights, parent, false);
    // attachToParent true assumes a non-null parent, since addView is called on it unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlternativeFlightsBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each lookup lets a break report exactly which view failed. If both
    // alternative_flights_rv and toolbar were missing, only alternative_flights_rv is reported,
    // because it is checked first.
    missingId: {
      id = R.id.alternative_flights_rv;
      RecyclerView alternativeFlightsRv = ViewBindings.findChildViewById(rootView, id);
      if (alternativeFlightsRv == null) {
        break missingId;
      }

      id = R.id.close_btn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      // Taken from the root by cast rather than by lookup, so a root that is not a LinearLayout
      // fails here.
      LinearLayout pageBackground = (LinearLayout) rootView;

      id = R.id.page_title;
      TextView pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LinearLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.top_nav_background;
      View topNavBackground = ViewBindings.findChildViewById(rootView, id);
      if (topNavBackground == null) {
        break missingId;
      }

      return new ActivityAlternativeFlightsBinding((LinearLayout) rootView, alternativeFlightsRv,
          closeBtn, pageBackground, pageTitle, toolbar, topNavBackground);
    }
    // Builds the exception message from the failing ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
