/*
 * Wraps the activity_sureware_phones layout, which holds a RecyclerView, two containers, a toolbar
 * and an add button, in typed view references. inflate builds the tree and passes it to bind. bind
 * finds each required child by id and constructs the binding only when none is missing; otherwise
 * it throws. The root LinearLayout doubles as pageBackground.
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

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.valnozo.shared.R;

public final class ActivitySurewarePhonesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FloatingActionButton addPhoneBtn;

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
  public final RecyclerView phonesRv;

  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final CardView toolbarCard;

  @NonNull
  public final View topNavBackground;

  /**
   * Private; reached only from bind, after every argument has passed its null check.
   */
  private ActivitySurewarePhonesBinding(@NonNull LinearLayout rootView,
      @NonNull FloatingActionButton addPhoneBtn, @NonNull ImageView closeBtn,
      @NonNull RelativeLayout dataContainer, @NonNull LinearLayout noDataContainer,
      @NonNull LinearLayout pageBackground, @NonNull TextView pageTitle,
      @NonNull RecyclerView phonesRv, @NonNull LinearLayout toolbar,
      @NonNull CardView toolbarCard, @NonNull View topNavBackground) {
    this.rootView = rootView;
    this.addPhoneBtn = addPhoneBtn;
    this.closeBtn = closeBtn;
    this.dataContainer = dataContainer;
    this.noDataContainer = noDataContainer;
    this.pageBackground = pageBackground;
    this.pageTitle = pageTitle;
    this.phonesRv = phonesRv;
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
  public static ActivitySurewarePhonesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySurewarePhonesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root, so bind searches the right tree, while
    // parent still supplies layout params. With attachToParent true, parent must be non-null for
    // the addView call.
    View root = inflater.inflate(R.layout.activity_sureware_phones, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySurewarePhonesBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.add_phone_btn;
      // findChildViewById returns null rather than throwing for an absent id; each null check
      // turns that into the break.
      FloatingActionButton addPhoneBtn = ViewBindings.findChildViewById(rootView, id);
      if (addPhoneBtn == null) {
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

      // The root is taken as the page background without a lookup, so it cannot be missing. The
      // cast fails with ClassCastException if the layout root is not a LinearLayout.
      LinearLayout pageBackground = (LinearLayout) rootView;

      id = R.id.page_title;
      TextView pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }

      id = R.id.phones_rv;
      RecyclerView phonesRv = ViewBindings.findChildViewById(rootView, id);
      if (phonesRv == null) {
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

      // Returning here exits the labeled block, so the error path below is reached only through a
      // break.
      return new ActivitySurewarePhonesBinding((LinearLayout) rootView, addPhoneBtn, closeBtn,
          dataContainer, noDataContainer, pageBackground, pageTitle, phonesRv, toolbar, toolbarCard,
          topNavBackground);
    }
    // id holds the missing view's id at this point, e.g. R.id.phones_rv, which getResourceName
    // turns into "<package>:id/phones_rv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
