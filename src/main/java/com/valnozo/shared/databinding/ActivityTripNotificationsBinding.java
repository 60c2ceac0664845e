/*
 * Binds the views of the activity_trip_notifications layout to typed final fields: the card, close
 * button, page title, notifications list, its scroll view and the toolbar parts. Both inflate
 * overloads inflate the layout and pass its root to bind. bind finds eight children by ID in
 * field-name order, takes the root as pageBackground and passes everything to the private
 * constructor. The first missing child ends the lookups with a NullPointerException naming its
 * resource, so a returned binding has every field set.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valnozo.shared.R;

public final class ActivityTripNotificationsBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as pageBackground, since bind casts the one root
   * view for both fields.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout card;

  /**
   * Declared as ImageView, unlike the ImageButton close button in the extra-info binding, so the
   * close_btn in each layout must match its own binding's type.
   */
  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final RecyclerView notificationsRv;

  @NonNull
  public final NestedScrollView notificationsScrollview;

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

  private ActivityTripNotificationsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout card, @NonNull ImageView closeBtn,
      @NonNull RecyclerView notificationsRv, @NonNull NestedScrollView notificationsScrollview,
      @NonNull LinearLayout pageBackground, @NonNull TextView pageTitle,
      @NonNull LinearLayout toolbar, @NonNull CardView toolbarCard, @NonNull View topNavBackground) {
    this.rootView = rootView;
    this.card = card;
    this.closeBtn = closeBtn;
    this.notificationsRv = notificationsRv;
    this.notificationsScrollview = notificationsScrollview;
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
  public static ActivityTripNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTripNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here, because false stops the inflater from attaching.
    // The view is added to parent only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_trip_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTripNotificationsBinding bind(@NonNull View rootView) {
    // Each missing required view breaks out of the block and is reported by its ID.
    int id;
    // id is set before each lookup so that a break leaves it naming the failed view. If
    // notifications_rv is absent, card and close_btn have already been found, and
    // notifications_scrollview and the rest are never looked up.
    missingId: {
      id = R.id.card;
      LinearLayout card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.close_btn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.notifications_rv;
      RecyclerView notificationsRv = ViewBindings.findChildViewById(rootView, id);
      if (notificationsRv == null) {
        break missingId;
      }

      id = R.id.notifications_scrollview;
      NestedScrollView notificationsScrollview = ViewBindings.findChildViewById(rootView, id);
      if (notificationsScrollview == null) {
        break missingId;
      }

      // pageBackground is the root, cast rather than searched for. A root of another type throws
      // ClassCastException here, before page_title is checked.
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

      // Reached only when all eight lookups succeeded. The argument order must match the
      // constructor parameters, since several neighbours share the LinearLayout type and a swap
      // would still compile.
      return new ActivityTripNotificationsBinding((LinearLayout) rootView, card, closeBtn,
          notificationsRv, notificationsScrollview, pageBackground, pageTitle, toolbar, toolbarCard,
          topNavBackground);
    }
    // getResourceName expands the saved id into the package:type/entry name that the message
    // reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
