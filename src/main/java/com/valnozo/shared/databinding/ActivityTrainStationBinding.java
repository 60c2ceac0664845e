/*
 * Wraps the train station screen's views in typed fields, found once by id. inflate creates the
 * layout and passes its root to bind; bind can also take a tree inflated elsewhere. bind looks up
 * ten child views in a fixed order and either returns an instance with every field set or throws a
 * NullPointerException naming the first missing id. The root LinearLayout doubles as
 * pageBackground.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.valnozo.shared.R;

public final class ActivityTrainStationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout card1;

  @NonNull
  public final LinearLayout card2;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final LinearLayout pageBackground;

  @NonNull
  public final TextView pageTitle;

  /**
   * pager and tabLayout are only found here; bind does not connect the tabs to the pager, so
   * linking them is left to callers.
   */
  @NonNull
  public final ViewPager pager;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final LinearLayout toolbar;

  /**
   * Declared as a plain View, so a view of any type under top_nav_background passes.
   */
  @NonNull
  public final View topNavBackground;

  @NonNull
  public final TextView tripName;

  @NonNull
  public final TextView updatedDatetime;

  private ActivityTrainStationBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout card1,
      @NonNull LinearLayout card2, @NonNull ImageView closeBtn,
      @NonNull LinearLayout pageBackground, @NonNull TextView pageTitle,
      @NonNull ViewPager pager, @NonNull TabLayout tabLayout, @NonNull LinearLayout toolbar,
      @NonNull View topNavBackground, @NonNull TextView tripName,
      @NonNull TextView updatedDatetime) {
    this.rootView = rootView;
    this.card1 = card1;
    this.card2 = card2;
    this.closeBtn = closeBtn;
    this.pageBackground = pageBackground;
    this.pageTitle = pageTitle;
    this.pager = pager;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.topNavBackground = topNavBackground;
    this.tripName = tripName;
    this.updatedDatetime = updatedDatetime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrainStationBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: with no parent, the root's layout_ attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrainStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout's root, which bind casts to LinearLayout; the
    // parent still shapes its layout params.
    View root = inflater.inflate(R.layout.activity_train_station, parent, false);
    // Needs a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrainStationBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each null lookup breaks out with id naming that view; the throw after the block runs only in
    // that case.
    missingId: {
      id = R.id.card1;
      LinearLayout card1 = ViewBindings.findChildViewById(rootView, id);
      if (card1 == null) {
        break missingId;
      }

      id = R.id.card2;
      LinearLayout card2 = ViewBindings.findChildViewById(rootView, id);
      if (card2 == null) {
        break missingId;
      }

      id = R.id.close_btn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      // Root reused as pageBackground; a root of another type throws ClassCastException before any
      // further lookup.
      LinearLayout pageBackground = (LinearLayout) rootView;

      id = R.id.page_title;
      TextView pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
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

      id = R.id.trip_name;
      TextView tripName = ViewBindings.findChildViewById(rootView, id);
      if (tripName == null) {
        break missingId;
      }

      // Last lookup, so a missing updated_datetime is reported only when all nine earlier views
      // exist.
      id = R.id.updated_datetime;
      TextView updatedDatetime = ViewBindings.findChildViewById(rootView, id);
      if (updatedDatetime == null) {
        break missingId;
      }

      // Reached once all ten views are found.
      return new ActivityTrainStationBinding((LinearLayout) rootView, card1, card2, closeBtn,
          pageBackground, pageTitle, pager, tabLayout, toolbar, topNavBackground, tripName,
          updatedDatetime);
    }
    // getResourceName turns the failing id into package:type/entry text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
