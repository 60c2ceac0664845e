/*
 * Binds the views of the activity_travel_advise layout to typed final fields, so callers reach
 * them without repeated lookups. Both inflate overloads inflate the layout and pass its root to
 * bind. bind finds each required child by ID, casts it to its field type and hands the results to
 * the private constructor. If a child is absent, bind throws a NullPointerException naming the
 * resource, so a returned binding never holds a null field.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valnozo.shared.R;

public final class ActivityTravelAdviseBinding implements ViewBinding {
  /**
   * Returned by getRoot and always the same object as pageBackground, because bind casts the one
   * root view for both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final WebView dataWebview;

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

  private ActivityTravelAdviseBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeBtn,
      @NonNull WebView dataWebview, @NonNull LinearLayout pageBackground,
      @NonNull TextView pageTitle, @NonNull LinearLayout toolbar, @NonNull CardView toolbarCard,
      @NonNull View topNavBackground) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.dataWebview = dataWebview;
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
  public static ActivityTravelAdviseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTravelAdviseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for it, while false holds off
    // attaching. attachToParent then decides whether addView is called, and bind always receives
    // the layout's own root.
    View root = inflater.inflate(R.layout.activity_travel_advise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTravelAdviseBinding bind(@NonNull View rootView) {
    // Each missing required view breaks out of the block and is reported by its ID.
    int id;
    // id is set before every lookup, so after a break it still holds the ID that failed. Checks
    // stop at the first missing view: if close_btn exists but data_webview does not, the message
    // names data_webview and page_title is never looked up.
    missingId: {
      id = R.id.close_btn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.data_webview;
      WebView dataWebview = ViewBindings.findChildViewById(rootView, id);
      if (dataWebview == null) {
        break missingId;
      }

      // The root itself is pageBackground, so it is cast rather than searched for. A root of
      // another type fails here with ClassCastException instead of the missing-view error.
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

      return new ActivityTravelAdviseBinding((LinearLayout) rootView, closeBtn, dataWebview,
          pageBackground, pageTitle, toolbar, toolbarCard, topNavBackground);
    }
    // getResourceName expands the failed ID to its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
