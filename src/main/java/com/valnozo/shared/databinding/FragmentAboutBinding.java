/*
 * Binds the fragment_about layout, whose root is a LinearLayout, by turning 14 views looked up by
 * ID into typed public fields and exposing the root a second time as pageBackground. The inflate
 * overloads build the view tree and pass its root to bind. bind looks the children up in a fixed
 * order, throws on the first one that is absent, and otherwise hands them all to the private
 * constructor. Instances hold only view references and no other state.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.valnozo.shared.R;

public final class FragmentAboutBinding implements ViewBinding {
  /**
   * Same object as pageBackground; both come from the single root passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView aboutTv;

  @NonNull
  public final TextView appNameTv;

  @NonNull
  public final LinearLayout card1;

  /**
   * card1Border and card2Border are typed as MaterialCardView, so the Material card API is
   * available on them without a cast, while card1 and card2 are plain LinearLayouts.
   */
  @NonNull
  public final MaterialCardView card1Border;

  @NonNull
  public final LinearLayout card2;

  @NonNull
  public final MaterialCardView card2Border;

  @NonNull
  public final ImageView contactIcon;

  @NonNull
  public final TextView contactText;

  @NonNull
  public final LinearLayout contactUsContainer;

  /**
   * Not looked up by ID: bind fills this with the root view, so it always equals getRoot().
   */
  @NonNull
  public final LinearLayout pageBackground;

  @NonNull
  public final TextView pageTitle;

  @NonNull
  public final TextView text1;

  @NonNull
  public final LinearLayout toolbar;

  /**
   * Typed only as View, so callers get just the base View methods unless they cast.
   */
  @NonNull
  public final View topNavBackground;

  @NonNull
  public final TextView versionTv;

  /**
   * Reachable only from bind, which has already checked every argument for null.
   */
  private FragmentAboutBinding(@NonNull LinearLayout rootView, @NonNull TextView aboutTv,
      @NonNull TextView appNameTv, @NonNull LinearLayout card1,
      @NonNull MaterialCardView card1Border, @NonNull LinearLayout card2,
      @NonNull MaterialCardView card2Border, @NonNull ImageView contactIcon,
      @NonNull TextView contactText, @NonNull LinearLayout contactUsContainer,
      @NonNull LinearLayout pageBackground, @NonNull TextView pageTitle, @NonNull TextView text1,
      @NonNull LinearLayout toolbar, @NonNull View topNavBackground, @NonNull TextView versionTv) {
    this.rootView = rootView;
    this.aboutTv = aboutTv;
    this.appNameTv = appNameTv;
    this.card1 = card1;
    this.card1Border = card1Border;
    this.card2 = card2;
    this.card2Border = card2Border;
    this.contactIcon = contactIcon;
    this.contactText = contactText;
    this.contactUsContainer = contactUsContainer;
    this.pageBackground = pageBackground;
    this.pageTitle = pageTitle;
    this.text1 = text1;
    this.toolbar = toolbar;
    this.topNavBackground = topNavBackground;
    this.versionTv = versionTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Builds with no parent, so the root's XML layout parameters are not resolved against any
   * container until the caller adds it to one.
   */
  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent with attachToParent true throws a NullPointerException at addView; with false,
    // the parent, if any, only shapes the layout parameters.
    View root = inflater.inflate(R.layout.fragment_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAboutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block lets every failed lookup jump to the same error code below, and id is set
    // before each lookup so that it names the one that failed.
    missingId: {
      id = R.id.about_tv;
      TextView aboutTv = ViewBindings.findChildViewById(rootView, id);
      if (aboutTv == null) {
        break missingId;
      }

      id = R.id.app_name_tv;
      TextView appNameTv = ViewBindings.findChildViewById(rootView, id);
      if (appNameTv == null) {
        break missingId;
      }

      id = R.id.card1;
      LinearLayout card1 = ViewBindings.findChildViewById(rootView, id);
      if (card1 == null) {
        break missingId;
      }

      id = R.id.card1_border;
      MaterialCardView card1Border = ViewBindings.findChildViewById(rootView, id);
      if (card1Border == null) {
        break missingId;
      }

      id = R.id.card2;
      LinearLayout card2 = ViewBindings.findChildViewById(rootView, id);
      if (card2 == null) {
        break missingId;
      }

      id = R.id.card2_border;
      MaterialCardView card2Border = ViewBindings.findChildViewById(rootView, id);
      if (card2Border == null) {
        break missingId;
      }

      id = R.id.contact_icon;
      ImageView contactIcon = ViewBindings.findChildViewById(rootView, id);
      if (contactIcon == null) {
        break missingId;
      }

      id = R.id.contact_text;
      TextView contactText = ViewBindings.findChildViewById(rootView, id);
      if (contactText == null) {
        break missingId;
      }

      id = R.id.contact_us_container;
      LinearLayout contactUsContainer = ViewBindings.findChildViewById(rootView, id);
      if (contactUsContainer == null) {
        break missingId;
      }

      // This cast runs after the first nine lookups, so a tree missing one of those reports the
      // missing ID, while a complete tree whose root is not a LinearLayout fails here with a
      // ClassCastException.
      LinearLayout pageBackground = (LinearLayout) rootView;

      id = R.id.page_title;
      TextView pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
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

      id = R.id.version_tv;
      TextView versionTv = ViewBindings.findChildViewById(rootView, id);
      if (versionTv == null) {
        break missingId;
      }

      // The root is cast again for rootView; both casts give the same object.
      return new FragmentAboutBinding((LinearLayout) rootView, aboutTv, appNameTv, card1, card1Border,
          card2, card2Border, contactIcon, contactText, contactUsContainer, pageBackground, pageTitle,
          text1, toolbar, topNavBackground, versionTv);
    }
    // Example: if only toolbar is missing, the eleven lookups before it succeed and id equals
    // R.id.toolbar. top_nav_background and version_tv are never searched, and the message carries
    // toolbar's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
