/*
 * Binds the unused tickets screen's views to fields in one pass, so callers reach them without
 * repeated lookups. inflate builds the layout and passes its root to bind; bind can also be called
 * on a tree inflated elsewhere. bind checks eight child ids in a fixed order and either returns a
 * fully filled instance or throws, naming the first id it could not find. The root LinearLayout is
 * also stored as pageBackground.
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

import com.valnozo.shared.R;

public final class ActivitySurewareUnunsedTicketsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeBtn;

  /**
   * Here data_container must be a RelativeLayout, since findChildViewById's result is cast to the
   * declared type on assignment.
   */
  @NonNull
  public final RelativeLayout dataContainer;

  @NonNull
  public final LinearLayout noDataContainer;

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

  @NonNull
  public final RecyclerView unusedTicketsRv;

  private ActivitySurewareUnunsedTicketsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeBtn, @NonNull RelativeLayout dataContainer,
      @NonNull LinearLayout noDataContainer, @NonNull LinearLayout pageBackground,
      @NonNull TextView pageTitle, @NonNull LinearLayout toolbar, @NonNull CardView toolbarCard,
      @NonNull View topNavBackground, @NonNull RecyclerView unusedTicketsRv) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.dataContainer = dataContainer;
    this.noDataContainer = noDataContainer;
    this.pageBackground = pageBackground;
    this.pageTitle = pageTitle;
    this.toolbar = toolbar;
    this.toolbarCard = toolbarCard;
    this.topNavBackground = topNavBackground;
    this.unusedTicketsRv = unusedTicketsRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySurewareUnunsedTicketsBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: with a null parent, the root's layout_ attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySurewareUnunsedTicketsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even with a parent, so the returned view is the layout's root,
    // which bind needs; the parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_sureware_ununsed_tickets, parent, false);
    // Requires a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySurewareUnunsedTicketsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each failed lookup breaks here with id naming the missing view; falling out of the block
    // always means failure.
    missingId: {
      id = R.id.close_btn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.data_container;
      RelativeLayout dataContainer = ViewBindings.findChildViewById(rootView, id);
      if (dataContainer == null) {
        break missingId;
      }

      id = R.id.no_data_container;
      LinearLayout noDataContainer = ViewBindings.findChildViewById(rootView, id);
      if (noDataContainer == null) {
        break missingId;
      }

      // Root itself, not a lookup; a root that is not a LinearLayout throws ClassCastException.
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

      // Checked last, so it is named in the error only when every earlier view exists.
      id = R.id.unused_tickets_rv;
      RecyclerView unusedTicketsRv = ViewBindings.findChildViewById(rootView, id);
      if (unusedTicketsRv == null) {
        break missingId;
      }

      return new ActivitySurewareUnunsedTicketsBinding((LinearLayout) rootView, closeBtn,
          dataContainer, noDataContainer, pageBackground, pageTitle, toolbar, toolbarCard,
          topNavBackground, unusedTicketsRv);
    }
    // Converts the last id tried into its package-qualified resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
