/*
 * Binds the privacy layout's required children to final fields. inflate creates the tree,
 * optionally adds it to a parent, and passes the root to bind. bind looks up each id in order and
 * either returns a complete binding or throws NullPointerException naming the first id it could
 * not find. The root doubles as pageBackground, so both fields point to one LinearLayout.
 */
package com.valnozo.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.valnozo.shared.R;

public final class FragmentPrivacyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ScrollView card1;

  @NonNull
  public final MaterialCardView card1Border;

  @NonNull
  public final LinearLayout pageBackground;

  @NonNull
  public final TextView pageTitle;

  @NonNull
  public final TextView privacyTv;

  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final View topNavBackground;

  /**
   * Called only from bind, with arguments in this exact order. The first and fourth parameters
   * receive the same root view.
   */
  private FragmentPrivacyBinding(@NonNull LinearLayout rootView, @NonNull ScrollView card1,
      @NonNull MaterialCardView card1Border, @NonNull LinearLayout pageBackground,
      @NonNull TextView pageTitle, @NonNull TextView privacyTv, @NonNull LinearLayout toolbar,
      @NonNull View topNavBackground) {
    this.rootView = rootView;
    this.card1 = card1;
    this.card1Border = card1Border;
    this.pageBackground = pageBackground;
    this.pageTitle = pageTitle;
    this.privacyTv = privacyTv;
    this.toolbar = toolbar;
    this.topNavBackground = topNavBackground;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root rather than parent. Adding it by hand
    // afterwards needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPrivacyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.card1;
      ScrollView card1 = ViewBindings.findChildViewById(rootView, id);
      if (card1 == null) {
        break missingId;
      }

      id = R.id.card1_border;
      MaterialCardView card1Border = ViewBindings.findChildViewById(rootView, id);
      if (card1Border == null) {
        break missingId;
      }

      // Taken from the root without an id search, so it cannot trigger the missing-id break. A
      // root that is not a LinearLayout throws ClassCastException here, after card1 and
      // card1Border were found.
      LinearLayout pageBackground = (LinearLayout) rootView;

      id = R.id.page_title;
      TextView pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }

      id = R.id.privacy_tv;
      TextView privacyTv = ViewBindings.findChildViewById(rootView, id);
      if (privacyTv == null) {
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

      return new FragmentPrivacyBinding((LinearLayout) rootView, card1, card1Border, pageBackground,
          pageTitle, privacyTv, toolbar, topNavBackground);
    }
    // Reached only through a break, when id holds the id whose lookup returned null. The resource
    // name makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
