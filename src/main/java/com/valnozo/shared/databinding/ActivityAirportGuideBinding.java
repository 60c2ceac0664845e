/*
 * Inflates the activity_airport_guide layout and exposes its views as final fields, with the guide
 * list held as a MultiLevelRecyclerView. Both inflate overloads lead into bind. bind resolves each
 * ID in a fixed order, throws on the first that is absent, and otherwise calls the private
 * constructor. getRoot returns the root LinearLayout.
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

import com.valnozo.shared.R;
import com.multilevelview.MultiLevelRecyclerView;

public final class ActivityAirportGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MultiLevelRecyclerView airportGuideRv;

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

  private ActivityAirportGuideBinding(@NonNull LinearLayout rootView,
      @NonNull MultiLevelRecyclerView airportGuideRv, @NonNull ImageView closeBtn,
      @NonNull LinearLayout pageBackground, @NonNull TextView pageTitle,
      @NonNull LinearLayout toolbar, @NonNull View topNavBackground) {
    this.rootView = rootView;
    this.airportGuideRv = airportGuideRv;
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
  public static ActivityAirportGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAirportGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout's root, which bind needs;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_airport_guide, parent, false);
    // A null parent with attachToParent set to true makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAirportGuideBinding bind(@NonNull View rootView) {
    int id;
    // Because each lookup writes its ID to id first, a break carries the failing ID out of the
    // block. For instance, if page_title is missing, the ID lookups for airport_guide_rv and
    // close_btn have already succeeded, and id is R.id.page_title.
    missingId: {
      id = R.id.airport_guide_rv;
      MultiLevelRecyclerView airportGuideRv = ViewBindings.findChildViewById(rootView, id);
      if (airportGuideRv == null) {
        break missingId;
      }

      id = R.id.close_btn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      // The root doubles as pageBackground, with no ID lookup, so the bound view must be a
      // LinearLayout.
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

      return new ActivityAirportGuideBinding((LinearLayout) rootView, airportGuideRv, closeBtn,
          pageBackground, pageTitle, toolbar, topNavBackground);
    }
    // Converts the failing ID into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
