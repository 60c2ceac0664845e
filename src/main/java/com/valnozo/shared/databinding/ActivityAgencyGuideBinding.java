/*
 * Inflates the activity_agency_guide layout and keeps typed references to its views. Both inflate
 * overloads reach bind, which checks each required ID in turn and builds the binding through the
 * private constructor. Its list view is a MultiLevelRecyclerView, and its second background is a
 * CardView found by ID.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valnozo.shared.R;
import com.multilevelview.MultiLevelRecyclerView;

public final class ActivityAgencyGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final ImageView companyBackground;

  @NonNull
  public final LinearLayout pageBackground;

  @NonNull
  public final CardView pageBackground2;

  @NonNull
  public final TextView pageTitle;

  @NonNull
  public final MultiLevelRecyclerView rvList;

  @NonNull
  public final LinearLayout toolbar;

  private ActivityAgencyGuideBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeBtn,
      @NonNull ImageView companyBackground, @NonNull LinearLayout pageBackground,
      @NonNull CardView pageBackground2, @NonNull TextView pageTitle,
      @NonNull MultiLevelRecyclerView rvList, @NonNull LinearLayout toolbar) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.companyBackground = companyBackground;
    this.pageBackground = pageBackground;
    this.pageBackground2 = pageBackground2;
    this.pageTitle = pageTitle;
    this.rvList = rvList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAgencyGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAgencyGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root that bind expects, not the
    // parent; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_agency_guide, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAgencyGuideBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so on a break it names the view that was missing. If
    // company_background is absent, id ends as R.id.company_background, and later lookups never
    // run.
    missingId: {
      id = R.id.close_btn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.company_background;
      ImageView companyBackground = ViewBindings.findChildViewById(rootView, id);
      if (companyBackground == null) {
        break missingId;
      }

      // Unlike pageBackground2 below, this is not looked up: it is the root cast to LinearLayout,
      // so a root of any other type fails here.
      LinearLayout pageBackground = (LinearLayout) rootView;

      id = R.id.pageBackground2;
      CardView pageBackground2 = ViewBindings.findChildViewById(rootView, id);
      if (pageBackground2 == null) {
        break missingId;
      }

      id = R.id.page_title;
      TextView pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }

      id = R.id.rv_list;
      MultiLevelRecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LinearLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityAgencyGuideBinding((LinearLayout) rootView, closeBtn, companyBackground,
          pageBackground, pageBackground2, pageTitle, rvList, toolbar);
    }
    // The message gives the resource name of the first missing ID, not its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
