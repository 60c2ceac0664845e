/*
 * Gives typed access to the views of the fragment_contact_us layout: a RecyclerView, a page title,
 * a toolbar and a refresh indicator. Both inflate overloads inflate the layout and hand the root
 * to bind. bind resolves each id or throws, naming the first one that is absent.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.valnozo.shared.R;

/**
 * Built only through bind, so all nine public fields are non-null once a caller holds an instance.
 */
public final class FragmentContactUsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView contactUsRv;

  @NonNull
  public final LinearLayout pageBackground;

  @NonNull
  public final TextView pageTitle;

  @NonNull
  public final MaterialCardView refreshCircle;

  @NonNull
  public final RelativeLayout refreshCircleBackground;

  @NonNull
  public final ImageView refreshCircleIcon;

  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final CardView toolbarCard;

  @NonNull
  public final View topNavBackground;

  private FragmentContactUsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView contactUsRv, @NonNull LinearLayout pageBackground,
      @NonNull TextView pageTitle, @NonNull MaterialCardView refreshCircle,
      @NonNull RelativeLayout refreshCircleBackground, @NonNull ImageView refreshCircleIcon,
      @NonNull LinearLayout toolbar, @NonNull CardView toolbarCard,
      @NonNull View topNavBackground) {
    this.rootView = rootView;
    this.contactUsRv = contactUsRv;
    this.pageBackground = pageBackground;
    this.pageTitle = pageTitle;
    this.refreshCircle = refreshCircle;
    this.refreshCircleBackground = refreshCircleBackground;
    this.refreshCircleIcon = refreshCircleIcon;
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
  public static FragmentContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root itself; attaching
    // happens through addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_contact_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The view is already attached when bind runs, so a missing id throws with the view left
    // inside parent.
    return bind(root);
  }

  @NonNull
  public static FragmentContactUsBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last id tried, so a break leaves the failing id for the message after the
    // block. For example, a layout without toolbar_card stops here with id equal to
    // R.id.toolbar_card, and toolbar is the last id that was found.
    missingId: {
      id = R.id.contact_us_rv;
      RecyclerView contactUsRv = ViewBindings.findChildViewById(rootView, id);
      if (contactUsRv == null) {
        break missingId;
      }

      // The root doubles as the page background with no lookup; a root that is not a LinearLayout
      // throws ClassCastException at this cast, after contact_us_rv has been found.
      LinearLayout pageBackground = (LinearLayout) rootView;

      id = R.id.page_title;
      TextView pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }

      id = R.id.refresh_circle;
      MaterialCardView refreshCircle = ViewBindings.findChildViewById(rootView, id);
      if (refreshCircle == null) {
        break missingId;
      }

      id = R.id.refresh_circle_background;
      RelativeLayout refreshCircleBackground = ViewBindings.findChildViewById(rootView, id);
      if (refreshCircleBackground == null) {
        break missingId;
      }

      id = R.id.refresh_circle_icon;
      ImageView refreshCircleIcon = ViewBindings.findChildViewById(rootView, id);
      if (refreshCircleIcon == null) {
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

      return new FragmentContactUsBinding((LinearLayout) rootView, contactUsRv, pageBackground,
          pageTitle, refreshCircle, refreshCircleBackground, refreshCircleIcon, toolbar,
          toolbarCard, topNavBackground);
    }
    // Reached only through a break. The resource name, in package:id/entry form, ends up in the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
