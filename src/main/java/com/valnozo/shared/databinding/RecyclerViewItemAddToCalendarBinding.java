/*
 * Binds recycler_view_item_add_to_calendar, a LinearLayout row whose seven required children
 * include an image button, a LinearLayout card, a CardView header and date, time and title text
 * views. Both inflate methods end in bind, which finds each child by ID in the declared order,
 * stops at the first one that is absent and otherwise builds the binding. The resulting references
 * are final, so one binding serves a single inflated row for its lifetime.
 */
package com.valnozo.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valnozo.shared.R;

public final class RecyclerViewItemAddToCalendarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton addToCalendar;

  @NonNull
  public final LinearLayout card;

  @NonNull
  public final TextView dateTv;

  /**
   * Typed as the AndroidX CardView, not MaterialCardView, so the view with this ID must be a
   * CardView or subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final CardView headerContainer;

  @NonNull
  public final ImageView segmentTypeIv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView titleTv;

  private RecyclerViewItemAddToCalendarBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton addToCalendar, @NonNull LinearLayout card, @NonNull TextView dateTv,
      @NonNull CardView headerContainer, @NonNull ImageView segmentTypeIv, @NonNull TextView timeTv,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.addToCalendar = addToCalendar;
    this.card = card;
    this.dateTv = dateTv;
    this.headerContainer = headerContainer;
    this.segmentTypeIv = segmentTypeIv;
    this.timeTv = timeTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerViewItemAddToCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerViewItemAddToCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recycler_view_item_add_to_calendar, parent, false);
    if (attachToParent) {
      // Requires a non-null parent; the view is added after inflation so bind still receives the
      // row's own root.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerViewItemAddToCalendarBinding bind(@NonNull View rootView) {
    int id;
    // Seven lookups in order; e.g. if date_tv is missing, id equals R.id.date_tv at the break and
    // the later lookups never run.
    missingId: {
      id = R.id.add_to_calendar;
      ImageButton addToCalendar = ViewBindings.findChildViewById(rootView, id);
      if (addToCalendar == null) {
        break missingId;
      }

      id = R.id.card;
      LinearLayout card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.date_tv;
      TextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.header_container;
      CardView headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.segment_type_iv;
      ImageView segmentTypeIv = ViewBindings.findChildViewById(rootView, id);
      if (segmentTypeIv == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      return new RecyclerViewItemAddToCalendarBinding((LinearLayout) rootView, addToCalendar, card,
          dateTv, headerContainer, segmentTypeIv, timeTv, titleTv);
    }
    // Resolves id to its resource name, so the message shows the missing view's name instead of a
    // bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
