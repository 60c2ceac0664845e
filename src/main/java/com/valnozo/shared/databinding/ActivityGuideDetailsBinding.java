/*
 * Binds the guide-details layout to typed fields. inflate inflates R.layout.activity_guide_details
 * and passes its root to bind. bind resolves ten required children by id, among them the web view,
 * main image, title, opening hours and telephone views. It then builds an immutable holder. One
 * field, pageBackground, is the root view itself, so that object is reachable both through the
 * field and through getRoot(). If any child is absent, binding stops with a NullPointerException
 * that names the first absent id.
 */
package com.valnozo.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valnozo.shared.R;

public final class ActivityGuideDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final WebView contentWebview;

  @NonNull
  public final ImageView mainImage;

  @NonNull
  public final TextView openingHoursTv;

  /**
   * Holds the same LinearLayout as rootView, since bind takes it from the root and not from a
   * child lookup.
   */
  @NonNull
  public final LinearLayout pageBackground;

  @NonNull
  public final TextView pageTitle;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView telephone;

  @NonNull
  public final LinearLayout telephoneContainer;

  @NonNull
  public final TextView telephoneNumber;

  @NonNull
  public final View topNavBackground;

  private ActivityGuideDetailsBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeBtn,
      @NonNull WebView contentWebview, @NonNull ImageView mainImage,
      @NonNull TextView openingHoursTv, @NonNull LinearLayout pageBackground,
      @NonNull TextView pageTitle, @NonNull ScrollView scrollView, @NonNull TextView telephone,
      @NonNull LinearLayout telephoneContainer, @NonNull TextView telephoneNumber,
      @NonNull View topNavBackground) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.contentWebview = contentWebview;
    this.mainImage = mainImage;
    this.openingHoursTv = openingHoursTv;
    this.pageBackground = pageBackground;
    this.pageTitle = pageTitle;
    this.scrollView = scrollView;
    this.telephone = telephone;
    this.telephoneContainer = telephoneContainer;
    this.telephoneNumber = telephoneNumber;
    this.topNavBackground = topNavBackground;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuideDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is built without parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuideDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that inflate returns the layout root and not the parent.
    // Attaching is then done by hand only on request, and in that case parent must be non-null.
    View root = inflater.inflate(R.layout.activity_guide_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuideDetailsBinding bind(@NonNull View rootView) {
    // Each step stores its id before searching. A failed search breaks out with id still naming
    // the view that was not found; later ids are never checked.
    int id;
    missingId: {
      id = R.id.close_btn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.content_webview;
      WebView contentWebview = ViewBindings.findChildViewById(rootView, id);
      if (contentWebview == null) {
        break missingId;
      }

      id = R.id.main_image;
      ImageView mainImage = ViewBindings.findChildViewById(rootView, id);
      if (mainImage == null) {
        break missingId;
      }

      id = R.id.opening_hours_tv;
      TextView openingHoursTv = ViewBindings.findChildViewById(rootView, id);
      if (openingHoursTv == null) {
        break missingId;
      }

      // This step takes the root by cast instead of searching, so it cannot break out, and id
      // keeps the opening_hours_tv value until the next step.
      LinearLayout pageBackground = (LinearLayout) rootView;

      id = R.id.page_title;
      TextView pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.telephone;
      TextView telephone = ViewBindings.findChildViewById(rootView, id);
      if (telephone == null) {
        break missingId;
      }

      id = R.id.telephone_container;
      LinearLayout telephoneContainer = ViewBindings.findChildViewById(rootView, id);
      if (telephoneContainer == null) {
        break missingId;
      }

      id = R.id.telephone_number;
      TextView telephoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (telephoneNumber == null) {
        break missingId;
      }

      id = R.id.top_nav_background;
      View topNavBackground = ViewBindings.findChildViewById(rootView, id);
      if (topNavBackground == null) {
        break missingId;
      }

      // The same cast root fills both rootView and pageBackground. A root that is not a
      // LinearLayout fails with ClassCastException, but the earlier cast to pageBackground would
      // already have thrown.
      return new ActivityGuideDetailsBinding((LinearLayout) rootView, closeBtn, contentWebview,
          mainImage, openingHoursTv, pageBackground, pageTitle, scrollView, telephone,
          telephoneContainer, telephoneNumber, topNavBackground);
    }
    // Only a break reaches this point. The numeric id becomes a resource name such as
    // com.valnozo.shared:id/telephone for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
