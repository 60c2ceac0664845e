/*
 * Inflates the activity_add_to_calendar layout and gathers its named views into final public
 * fields, so callers reach them without further lookups. Both inflate overloads lead into bind,
 * which finds each view by ID in a fixed order and passes the results to the private constructor.
 * getRoot then returns the inflated LinearLayout. A binding never changes after it is built, so it
 * reflects the view tree as it was when bind ran.
 */
package com.valnozo.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valnozo.shared.R;

public final class ActivityAddToCalendarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout addAllSegmentsBtn;

  @NonNull
  public final ImageView addAllSegmentsBtnImg;

  @NonNull
  public final RecyclerView calendarRv;

  @NonNull
  public final NestedScrollView calendarScrollview;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final LinearLayout pageBackground;

  @NonNull
  public final TextView pageTitle;

  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final CardView toolbarCard;

  @NonNull
  public final View topNavBackground;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityAddToCalendarBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout addAllSegmentsBtn, @NonNull ImageView addAllSegmentsBtnImg,
      @NonNull RecyclerView calendarRv, @NonNull NestedScrollView calendarScrollview,
      @NonNull ImageView closeBtn, @NonNull LinearLayout pageBackground,
      @NonNull TextView pageTitle, @NonNull LinearLayout toolbar, @NonNull CardView toolbarCard,
      @NonNull View topNavBackground) {
    this.rootView = rootView;
    this.addAllSegmentsBtn = addAllSegmentsBtn;
    this.addAllSegmentsBtnImg = addAllSegmentsBtnImg;
    this.calendarRv = calendarRv;
    this.calendarScrollview = calendarScrollview;
    this.closeBtn = closeBtn;
    this.pageBackground = pageBackground;
    this.pageTitle = pageTitle;
    this.toolbar = toolbar;
    this.toolbarCard = toolbarCard;
    this.topNavBackground = topNavBackground;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddToCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated view gets no layout params from a parent and stays
    // detached; the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddToCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. attachToRoot is
    // false, so inflate returns the layout's own root rather than the parent, which is the view
    // bind needs.
    View root = inflater.inflate(R.layout.activity_add_to_calendar, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddToCalendarBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so breaking out of this block leaves id holding the
    // first ID not found. For example, if both add-all-segments views exist but close_btn does
    // not, the block exits with id equal to R.id.close_btn.
    missingId: {
      id = R.id.add_all_segments_btn;
      RelativeLayout addAllSegmentsBtn = ViewBindings.findChildViewById(rootView, id);
      if (addAllSegmentsBtn == null) {
        break missingId;
      }

      id = R.id.add_all_segments_btn_img;
      ImageView addAllSegmentsBtnImg = ViewBindings.findChildViewById(rootView, id);
      if (addAllSegmentsBtnImg == null) {
        break missingId;
      }

      id = R.id.calendar_rv;
      RecyclerView calendarRv = ViewBindings.findChildViewById(rootView, id);
      if (calendarRv == null) {
        break missingId;
      }

      id = R.id.calendar_scrollview;
      NestedScrollView calendarScrollview = ViewBindings.findChildViewById(rootView, id);
      if (calendarScrollview == null) {
        break missingId;
      }

      id = R.id.close_btn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      // No lookup is made here; the root itself is pageBackground, so bind's argument must be a
      // LinearLayout or this cast fails.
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

      return new ActivityAddToCalendarBinding((LinearLayout) rootView, addAllSegmentsBtn,
          addAllSegmentsBtnImg, calendarRv, calendarScrollview, closeBtn, pageBackground, pageTitle,
          toolbar, toolbarCard, topNavBackground);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the exception
    // names the missing view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
