/*
 * Binds the views of the activity_credit_card layout to typed fields. inflate creates the view
 * tree and hands its root to bind. bind checks eight child ids in a fixed order and either returns
 * a filled binding or throws for the first id it cannot find. Both dataContainer and
 * noDataContainer are required, so the layout must contain both containers for binding to succeed.
 * pageBackground and getRoot refer to the same root object.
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

@SuppressWarnings("deprecation")
public final class ActivityCreditCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView cardsRv;

  @NonNull
  public final ImageView closeBtn;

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

  /**
   * Arguments are positional, and several share a type, such as the LinearLayouts, so a swapped
   * argument would still compile. The order must match the call at the end of bind.
   */
  private ActivityCreditCardBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView cardsRv, @NonNull ImageView closeBtn,
      @NonNull RelativeLayout dataContainer, @NonNull LinearLayout noDataContainer,
      @NonNull LinearLayout pageBackground, @NonNull TextView pageTitle,
      @NonNull LinearLayout toolbar, @NonNull CardView toolbarCard,
      @NonNull View topNavBackground) {
    this.rootView = rootView;
    this.cardsRv = cardsRv;
    this.closeBtn = closeBtn;
    this.dataContainer = dataContainer;
    this.noDataContainer = noDataContainer;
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
  public static ActivityCreditCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching. The root's layout_* attributes are then ignored
    // until a caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here even when attachToParent is true, so the parent only supplies layout
    // params. The addView below attaches the root, and it fails if parent is null.
    View root = inflater.inflate(R.layout.activity_credit_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreditCardBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup breaks out of this block with id still set to that lookup's id, which
    // the error message after the block uses.
    missingId: {
      id = R.id.cards_rv;
      RecyclerView cardsRv = ViewBindings.findChildViewById(rootView, id);
      if (cardsRv == null) {
        break missingId;
      }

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

      // The root is not found by the child lookups, so it is cast directly. A non-LinearLayout
      // root throws ClassCastException after the four lookups above succeed.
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

      return new ActivityCreditCardBinding((LinearLayout) rootView, cardsRv, closeBtn,
          dataContainer, noDataContainer, pageBackground, pageTitle, toolbar, toolbarCard,
          topNavBackground);
    }
    // Example: if toolbar_card is missing, id was last set to R.id.toolbar_card, so its resource
    // name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
