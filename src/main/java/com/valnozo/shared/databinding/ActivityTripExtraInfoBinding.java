/*
 * Binds the views of the activity_trip_extra_info layout to typed final fields. Both inflate
 * overloads inflate the layout and pass its root to bind. bind finds six children by ID, takes the
 * root itself as pageBackground and passes all of them to the private constructor. A missing child
 * makes bind throw a NullPointerException that names the resource.
 */
package com.valnozo.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valnozo.shared.R;

public final class ActivityTripExtraInfoBinding implements ViewBinding {
  /**
   * Returned by getRoot and always the same object as pageBackground, since bind casts the root
   * view for both.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as ImageButton here, so the close_btn in this layout must be an ImageButton or a
   * subclass, or the cast in bind fails.
   */
  @NonNull
  public final ImageButton closeBtn;

  @NonNull
  public final NestedScrollView detailsScroll;

  @NonNull
  public final LinearLayout pageBackground;

  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final CardView toolbarCard;

  @NonNull
  public final View topNavBackground;

  @NonNull
  public final RecyclerView tripInfoDetailsRv;

  private ActivityTripExtraInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton closeBtn, @NonNull NestedScrollView detailsScroll,
      @NonNull LinearLayout pageBackground, @NonNull LinearLayout toolbar,
      @NonNull CardView toolbarCard, @NonNull View topNavBackground,
      @NonNull RecyclerView tripInfoDetailsRv) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.detailsScroll = detailsScroll;
    this.pageBackground = pageBackground;
    this.toolbar = toolbar;
    this.toolbarCard = toolbarCard;
    this.topNavBackground = topNavBackground;
    this.tripInfoDetailsRv = tripInfoDetailsRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTripExtraInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTripExtraInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, while parent still shapes the layout params.
    // attachToParent alone decides whether addView runs.
    View root = inflater.inflate(R.layout.activity_trip_extra_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTripExtraInfoBinding bind(@NonNull View rootView) {
    // Each missing required view breaks out of the block and is reported by its ID.
    int id;
    // id always holds the last ID requested, so after a break it names the missing view. If
    // details_scroll is absent, close_btn has already passed and toolbar is never checked.
    missingId: {
      id = R.id.close_btn;
      ImageButton closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.details_scroll;
      NestedScrollView detailsScroll = ViewBindings.findChildViewById(rootView, id);
      if (detailsScroll == null) {
        break missingId;
      }

      // The root serves as pageBackground directly. A non-LinearLayout root throws
      // ClassCastException here.
      LinearLayout pageBackground = (LinearLayout) rootView;

      id = R.id.toolbar;
      LinearLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_card;
      CardView toolbarCard = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCard == null) {
        break missingId;
      }

      id = R.id.top_nav_background;
      View topNavBackground = ViewBindings.findChildViewById(rootView, id);
      if (topNavBackground == null) {
        break missingId;
      }

      id = R.id.trip_info_details_rv;
      RecyclerView tripInfoDetailsRv = ViewBindings.findChildViewById(rootView, id);
      if (tripInfoDetailsRv == null) {
        break missingId;
      }

      return new ActivityTripExtraInfoBinding((LinearLayout) rootView, closeBtn, detailsScroll,
          pageBackground, toolbar, toolbarCard, topNavBackground, tripInfoDetailsRv);
    }
    // getResourceName gives the full package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
