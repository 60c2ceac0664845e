/*
 * Binds the bottom navigation layout, whose LinearLayout root holds four
 * ValnoZoBottomNavigationItem views and a LinearLayout named background. inflate builds the tree
 * and passes it to bind. bind looks up five children by id, uses the root itself as container, and
 * throws with the name of the first child it cannot find.
 */
package com.valnozo.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valnozo.shared.R;
import com.valnozo.shared.ui.customViews.bottomNavigation.ValnoZoBottomNavigationItem;

/**
 * Binds the bottom navigation layout: four ValnoZoBottomNavigationItem views, a background
 * layout, and the LinearLayout root, which is exposed a second time as container.
 */
public final class CustomviewValnozoBottomNavigationBinding implements ViewBinding {
  /**
   * The same object as container; both come from the view passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout background;

  @NonNull
  public final ValnoZoBottomNavigationItem contactNavItem;

  /**
   * Not a separate child: bind assigns the root here, so container == getRoot().
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ValnoZoBottomNavigationItem homeNavItem;

  @NonNull
  public final ValnoZoBottomNavigationItem moreNavItem;

  @NonNull
  public final ValnoZoBottomNavigationItem tripsNavItem;

  private CustomviewValnozoBottomNavigationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout background, @NonNull ValnoZoBottomNavigationItem contactNavItem,
      @NonNull LinearLayout container, @NonNull ValnoZoBottomNavigationItem homeNavItem,
      @NonNull ValnoZoBottomNavigationItem moreNavItem,
      @NonNull ValnoZoBottomNavigationItem tripsNavItem) {
    this.rootView = rootView;
    this.background = background;
    this.contactNavItem = contactNavItem;
    this.container = container;
    this.homeNavItem = homeNavItem;
    this.moreNavItem = moreNavItem;
    this.tripsNavItem = tripsNavItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomviewValnozoBottomNavigationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomviewValnozoBottomNavigationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned root is the navigation layout's root even when parent
    // is given; parent then only supplies LayoutParams.
    View root = inflater.inflate(R.layout.customview_valnozo_bottom_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order background, contact_nav_item, home_nav_item, more_nav_item,
   * trips_nav_item, and the first null stops the sequence.
   */
  @NonNull
  public static CustomviewValnozoBottomNavigationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.background;
      LinearLayout background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.contact_nav_item;
      ValnoZoBottomNavigationItem contactNavItem = ViewBindings.findChildViewById(rootView, id);
      if (contactNavItem == null) {
        break missingId;
      }

      // container is the root cast directly rather than looked up, because findChildViewById
      // searches only below rootView. There is no null check, and a root that is not a
      // LinearLayout throws ClassCastException here, after background and contact_nav_item have
      // already been checked.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.home_nav_item;
      ValnoZoBottomNavigationItem homeNavItem = ViewBindings.findChildViewById(rootView, id);
      if (homeNavItem == null) {
        break missingId;
      }

      id = R.id.more_nav_item;
      ValnoZoBottomNavigationItem moreNavItem = ViewBindings.findChildViewById(rootView, id);
      if (moreNavItem == null) {
        break missingId;
      }

      id = R.id.trips_nav_item;
      ValnoZoBottomNavigationItem tripsNavItem = ViewBindings.findChildViewById(rootView, id);
      if (tripsNavItem == null) {
        break missingId;
      }

      // The same cast again supplies rootView, so the binding's root and container fields refer to
      // one object.
      return new CustomviewValnozoBottomNavigationBinding((LinearLayout) rootView, background,
          contactNavItem, container, homeNavItem, moreNavItem, tripsNavItem);
    }
    // Example: if home_nav_item is missing, id holds R.id.home_nav_item at the break,
    // more_nav_item and trips_nav_item are never searched, and the message names home_nav_item.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
