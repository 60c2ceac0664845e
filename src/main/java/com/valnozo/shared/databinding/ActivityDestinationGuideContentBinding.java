/*
 * Holds typed references to the views of the activity_destination_guide_content layout, whose root
 * is a RelativeLayout. The inflate methods build the view tree from that layout and pass its root
 * to bind. bind looks up nineteen child views by id in a fixed order and stops at the first one
 * that is absent. Otherwise it hands all of them to the private constructor. Callers then reach
 * the tree through getRoot() or the public final fields, which are set once and never reassigned.
 */
package com.valnozo.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valnozo.shared.R;

public final class ActivityDestinationGuideContentBinding implements ViewBinding {
  /**
   * Exposed only through getRoot(), already narrowed to RelativeLayout by the cast in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout btnLocationSelector;

  @NonNull
  public final LinearLayout btnRangeSelector;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final ImageView locationChevron;

  @NonNull
  public final TextView locationTv;

  @NonNull
  public final CardView locationsCard;

  @NonNull
  public final RecyclerView locationsRv;

  @NonNull
  public final TextView pageTitle;

  @NonNull
  public final LinearLayout rangeBackground;

  @NonNull
  public final ImageButton rangeBtn;

  @NonNull
  public final CardView rangeCard;

  @NonNull
  public final ImageView rangeChevron;

  @NonNull
  public final SeekBar rangeSeekbar;

  @NonNull
  public final TextView rangeText;

  @NonNull
  public final TextView rangeTv;

  @NonNull
  public final LinearLayout selectorsContainer;

  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final CardView toolbarCard;

  @NonNull
  public final View topNavBackground;

  /**
   * The constructor is private, so bind is the only way to get an instance. It stores references
   * without checking them, because bind has already rejected any null lookup.
   */
  private ActivityDestinationGuideContentBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout btnLocationSelector, @NonNull LinearLayout btnRangeSelector,
      @NonNull ImageView closeBtn, @NonNull ImageView locationChevron,
      @NonNull TextView locationTv, @NonNull CardView locationsCard,
      @NonNull RecyclerView locationsRv, @NonNull TextView pageTitle,
      @NonNull LinearLayout rangeBackground, @NonNull ImageButton rangeBtn,
      @NonNull CardView rangeCard, @NonNull ImageView rangeChevron,
      @NonNull SeekBar rangeSeekbar, @NonNull TextView rangeText, @NonNull TextView rangeTv,
      @NonNull LinearLayout selectorsContainer, @NonNull LinearLayout toolbar,
      @NonNull CardView toolbarCard, @NonNull View topNavBackground) {
    this.rootView = rootView;
    this.btnLocationSelector = btnLocationSelector;
    this.btnRangeSelector = btnRangeSelector;
    this.closeBtn = closeBtn;
    this.locationChevron = locationChevron;
    this.locationTv = locationTv;
    this.locationsCard = locationsCard;
    this.locationsRv = locationsRv;
    this.pageTitle = pageTitle;
    this.rangeBackground = rangeBackground;
    this.rangeBtn = rangeBtn;
    this.rangeCard = rangeCard;
    this.rangeChevron = rangeChevron;
    this.rangeSeekbar = rangeSeekbar;
    this.rangeText = rangeText;
    this.rangeTv = rangeTv;
    this.selectorsContainer = selectorsContainer;
    this.toolbar = toolbar;
    this.toolbarCard = toolbarCard;
    this.topNavBackground = topNavBackground;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the exact RelativeLayout passed to bind, typed more narrowly than the View that
    // ViewBinding declares.
    return rootView;
  }

  @NonNull
  public static ActivityDestinationGuideContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false means the root gets no layout params from a parent and stays
    // detached, so the caller must place getRoot() in a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDestinationGuideContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so LayoutInflater can build layout params for the root. attachToRoot
    // stays false so that the returned view is the layout root and not the parent; attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.activity_destination_guide_content, parent, false);
    if (attachToParent) {
      // Precondition: attachToParent true with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    // The root is already added to the parent before bind runs, so if a required id is missing,
    // the exception leaves the detached-from-binding view inside the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityDestinationGuideContentBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block; id then names the missing view.
    int id;
    missingId: {
      // Lookups run in field order, so when several ids are missing only the first is reported.
      // For example, with both close_btn and page_title absent, the message names close_btn.
      id = R.id.btn_location_selector;
      // findChildViewById searches the root's descendants and casts to the declared type. A view
      // that carries this id but is not a LinearLayout fails with a ClassCastException rather than
      // the missing-view exception.
      LinearLayout btnLocationSelector = ViewBindings.findChildViewById(rootView, id);
      if (btnLocationSelector == null) {
        break missingId;
      }

      id = R.id.btn_range_selector;
      LinearLayout btnRangeSelector = ViewBindings.findChildViewById(rootView, id);
      if (btnRangeSelector == null) {
        break missingId;
      }

      id = R.id.close_btn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.location_chevron;
      ImageView locationChevron = ViewBindings.findChildViewById(rootView, id);
      if (locationChevron == null) {
        break missingId;
      }

      id = R.id.location_tv;
      TextView locationTv = ViewBindings.findChildViewById(rootView, id);
      if (locationTv == null) {
        break missingId;
      }

      id = R.id.locations_card;
      CardView locationsCard = ViewBindings.findChildViewById(rootView, id);
      if (locationsCard == null) {
        break missingId;
      }

      id = R.id.locations_rv;
      RecyclerView locationsRv = ViewBindings.findChildViewById(rootView, id);
      if (locationsRv == null) {
        break missingId;
      }

      id = R.id.page_title;
      TextView pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }

      id = R.id.range_background;
      LinearLayout rangeBackground = ViewBindings.findChildViewById(rootView, id);
      if (rangeBackground == null) {
        break missingId;
      }

      id = R.id.range_btn;
      ImageButton rangeBtn = ViewBindings.findChildViewById(rootView, id);
      if (rangeBtn == null) {
        break missingId;
      }

      id = R.id.range_card;
      CardView rangeCard = ViewBindings.findChildViewById(rootView, id);
      if (rangeCard == null) {
        break missingId;
      }

      id = R.id.range_chevron;
      ImageView rangeChevron = ViewBindings.findChildViewById(rootView, id);
      if (rangeChevron == null) {
        break missingId;
      }

      id = R.id.range_seekbar;
      SeekBar rangeSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (rangeSeekbar == null) {
        break missingId;
      }

      id = R.id.range_text;
      TextView rangeText = ViewBindings.findChildViewById(rootView, id);
      if (rangeText == null) {
        break missingId;
      }

      id = R.id.range_tv;
      TextView rangeTv = ViewBindings.findChildViewById(rootView, id);
      if (rangeTv == null) {
        break missingId;
      }

      id = R.id.selectors_container;
      LinearLayout selectorsContainer = ViewBindings.findChildViewById(rootView, id);
      if (selectorsContainer == null) {
        break missingId;
      }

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
      // Typed as plain View, so any widget type with this id is accepted.
      View topNavBackground = ViewBindings.findChildViewById(rootView, id);
      if (topNavBackground == null) {
        break missingId;
      }

      // The root cast happens only after every child is found. A root that is not a RelativeLayout
      // therefore fails with a ClassCastException at this point, even though all ids are present.
      return new ActivityDestinationGuideContentBinding((RelativeLayout) rootView,
          btnLocationSelector, btnRangeSelector, closeBtn, locationChevron, locationTv,
          locationsCard, locationsRv, pageTitle, rangeBackground, rangeBtn, rangeCard, rangeChevron,
          rangeSeekbar, rangeText, rangeTv, selectorsContainer, toolbar, toolbarCard,
          topNavBackground);
    }
    // Reached only through a break. getResourceName turns the int id into its package:type/name
    // form, which becomes the message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
