/*
 * Inflates or wraps the activity_main layout and keeps typed references to its RelativeLayout
 * root, the bottom navigation and the fragment container. Both inflate overloads end in bind,
 * which looks up each required child by id in a fixed order. The first child that cannot be found
 * stops binding with a NullPointerException naming that id.
 */
package com.valnozo.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valnozo.shared.R;
import com.valnozo.shared.ui.customViews.bottomNavigation.ValnoZoBottomNavigation;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ValnoZoBottomNavigation bottomNavigation;

  @NonNull
  public final FrameLayout fragmentContainer;

  private ActivityMainBinding(@NonNull RelativeLayout rootView,
      @NonNull ValnoZoBottomNavigation bottomNavigation, @NonNull FrameLayout fragmentContainer) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding the view by hand keeps root as the inflated layout itself, not
    // the parent that inflate returns when it attaches.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // parent is nullable, so attachToParent true with a null parent throws NullPointerException
      // here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still holding the id that failed, so the code after
    // the block names exactly that view; for example, a missing fragment_container leaves id as
    // R.id.fragment_container.
    missingId: {
      id = R.id.bottom_navigation;
      ValnoZoBottomNavigation bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // Assumes the layout root is a RelativeLayout; any other root type throws
      // ClassCastException.
      return new ActivityMainBinding((RelativeLayout) rootView, bottomNavigation,
          fragmentContainer);
    }
    // getResourceName turns the numeric id into readable package:type/entry text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
