/*
 * Binds the help layout to typed fields. inflate inflates R.layout.activity_help and passes its
 * root to bind. bind resolves six required children by id: back button, image container, next and
 * previous buttons, a ViewPager2 and a TabLayout. It then builds an immutable holder. Linking the
 * pager to the tabs and handling the buttons is not done here, and happens wherever the binding is
 * used.
 */
package com.valnozo.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.valnozo.shared.R;

public final class ActivityHelpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final RelativeLayout imageContainer;

  @NonNull
  public final ImageButton nextBtn;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final ImageButton prevBtn;

  @NonNull
  public final TabLayout tabLayout;

  private ActivityHelpBinding(@NonNull LinearLayout rootView, @NonNull ImageView backBtn,
      @NonNull RelativeLayout imageContainer, @NonNull ImageButton nextBtn,
      @NonNull ViewPager2 pager, @NonNull ImageButton prevBtn, @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.imageContainer = imageContainer;
    this.nextBtn = nextBtn;
    this.pager = pager;
    this.prevBtn = prevBtn;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attach give a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets its layout params apply while false keeps the returned view as the
    // layout root for bind. When attachToParent is true, parent has to be non-null for addView.
    View root = inflater.inflate(R.layout.activity_help, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelpBinding bind(@NonNull View rootView) {
    // Holds the id of the step in progress, so the message after a break names the view that was
    // not found. The order of steps decides which id is reported when several are absent.
    int id;
    missingId: {
      id = R.id.back_btn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.image_container;
      RelativeLayout imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      id = R.id.next_btn;
      ImageButton nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.prev_btn;
      ImageButton prevBtn = ViewBindings.findChildViewById(rootView, id);
      if (prevBtn == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // Succeeds only when all six lookups returned views and the root is a LinearLayout;
      // otherwise the cast throws ClassCastException.
      return new ActivityHelpBinding((LinearLayout) rootView, backBtn, imageContainer, nextBtn,
          pager, prevBtn, tabLayout);
    }
    // Only reachable by break. The id is turned into a name like com.valnozo.shared:id/pager for
    // the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
