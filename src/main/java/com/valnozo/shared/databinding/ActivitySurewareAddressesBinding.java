/*
 * Gives typed access to the views of the addresses layout. Either inflate overload builds the
 * layout and passes its root to bind, which finds each required child by id. If any child is
 * missing, bind throws with that view's resource name; otherwise it hands every view to the
 * private constructor. The binding only holds these references, and getRoot returns the same
 * LinearLayout object as pageBackground, so the layout's root must be a LinearLayout.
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

public final class ActivitySurewareAddressesBinding implements ViewBinding {
  /**
   * The inflated root; pageBackground refers to this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView addressesRv;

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

  private ActivitySurewareAddressesBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView addressesRv, @NonNull ImageView closeBtn,
      @NonNull RelativeLayout dataContainer, @NonNull LinearLayout noDataContainer,
      @NonNull LinearLayout pageBackground, @NonNull TextView pageTitle,
      @NonNull LinearLayout toolbar, @NonNull CardView toolbarCard,
      @NonNull View topNavBackground) {
    this.rootView = rootView;
    this.addressesRv = addressesRv;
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
  public static ActivitySurewareAddressesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot resolve the root's layout_ attributes, so they are
    // ignored until the view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySurewareAddressesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed as false here, so parent only supplies layout parameters;
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_sureware_addresses, parent, false);
    if (attachToParent) {
      // Throws if attachToParent is true but parent is null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySurewareAddressesBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup, so after a break it holds exactly the id that was not found.
    int id;
    // Labeled block: any failed lookup breaks to the error path after it, and only a full pass
    // reaches the constructor.
    missingId: {
      // Lookups run in alphabetical field order; when several views are missing, only the first in
      // this order is reported.
      id = R.id.addresses_rv;
      RecyclerView addressesRv = ViewBindings.findChildViewById(rootView, id);
      if (addressesRv == null) {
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

      // The root is cast and used directly rather than looked up, and id is left unchanged. A root
      // that is not a LinearLayout fails here with ClassCastException, not with the missing-view
      // error.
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

      return new ActivitySurewareAddressesBinding((LinearLayout) rootView, addressesRv, closeBtn,
          dataContainer, noDataContainer, pageBackground, pageTitle, toolbar, toolbarCard,
          topNavBackground);
    }
    // Builds the message from the failing id's full resource name, of the form
    // package:id/addresses_rv when the list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
