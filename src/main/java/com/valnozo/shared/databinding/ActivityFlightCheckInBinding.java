/*
 * Wraps the inflated flight check-in layout, giving typed references to its text view, WebView,
 * close button, title, toolbar and top navigation background. inflate creates the root and passes
 * it to bind, which resolves each child in a fixed order. bind returns a binding only when every
 * child is found, and otherwise throws naming the first missing ID. The root must be a
 * LinearLayout and doubles as pageBackground.
 */
package com.valnozo.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valnozo.shared.R;

public final class ActivityFlightCheckInBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView checkInData;

  /**
   * Typed as WebView so callers can load content into it without casting.
   */
  @NonNull
  public final WebView checkInWebview;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final LinearLayout pageBackground;

  @NonNull
  public final TextView pageTitle;

  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final View topNavBackground;

  /**
   * Private so instances come only from bind, after every reference has been checked for null.
   */
  private ActivityFlightCheckInBinding(@NonNull LinearLayout rootView,
      @NonNull TextView checkInData, @NonNull WebView checkInWebview, @NonNull ImageView closeBtn,
      @NonNull LinearLayout pageBackground, @NonNull TextView pageTitle,
      @NonNull LinearLayout toolbar, @NonNull View topNavBackground) {
    this.rootView = rootView;
    this.checkInData = checkInData;
    this.checkInWebview = checkInWebview;
    this.closeBtn = closeBtn;
    this.pageBackground = pageBackground;
    this.pageTitle = pageTitle;
    this.toolbar = toolbar;
    this.topNavBackground = topNavBackground;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFlightCheckInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFlightCheckInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never done by the inflater here; the root is added to the parent below only
    // when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_flight_check_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFlightCheckInBinding bind(@NonNull View rootView) {
    // Looks up each required child view and reports the first one that is missing.
    int id;
    // Each failed lookup breaks out of this block with id still set to the ID just searched, so
    // the error below reports exactly that view.
    missingId: {
      id = R.id.check_in_data;
      TextView checkInData = ViewBindings.findChildViewById(rootView, id);
      if (checkInData == null) {
        break missingId;
      }

      id = R.id.check_in_webview;
      WebView checkInWebview = ViewBindings.findChildViewById(rootView, id);
      if (checkInWebview == null) {
        break missingId;
      }

      id = R.id.close_btn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      // The root itself serves as page_background and is cast, not searched; a non-LinearLayout
      // root fails here with a ClassCastException.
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

      id = R.id.top_nav_background;
      View topNavBackground = ViewBindings.findChildViewById(rootView, id);
      if (topNavBackground == null) {
        break missingId;
      }

      return new ActivityFlightCheckInBinding((LinearLayout) rootView, checkInData, checkInWebview,
          closeBtn, pageBackground, pageTitle, toolbar, topNavBackground);
    }
    // Reached only through a break; the resource name makes the message readable, e.g. a missing
    // toolbar is reported by its name rather than by its integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
