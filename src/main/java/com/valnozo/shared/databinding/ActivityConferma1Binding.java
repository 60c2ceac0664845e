/*
 * Inflates the activity_conferma_1 layout and holds typed references to its views, among them two
 * MaterialButtons, two card ImageViews, a ScrollView and several TextViews. Both inflate overloads
 * pass the inflated root to bind. bind resolves thirteen IDs one after another and then builds the
 * binding through the private constructor. The first ID that cannot be found stops the process
 * with a NullPointerException naming it. pageBackground is not looked up; it is the root itself.
 */
package com.valnozo.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.valnozo.shared.R;

public final class ActivityConferma1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addressTv;

  @NonNull
  public final ImageView cardImage;

  @NonNull
  public final ImageView cardImage2;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final TextView expectedSpendTv;

  @NonNull
  public final TextView expectedSpendValueTv;

  @NonNull
  public final MaterialButton flipBtn;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final LinearLayout pageBackground;

  @NonNull
  public final TextView pageTitle;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final MaterialButton sendBtn;

  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final View topNavBackground;

  /**
   * Private: instances are created only by bind, after every view has been found, so no field is
   * ever null.
   */
  private ActivityConferma1Binding(@NonNull LinearLayout rootView, @NonNull TextView addressTv,
      @NonNull ImageView cardImage, @NonNull ImageView cardImage2, @NonNull ImageView closeBtn,
      @NonNull TextView expectedSpendTv, @NonNull TextView expectedSpendValueTv,
      @NonNull MaterialButton flipBtn, @NonNull TextView nameTv,
      @NonNull LinearLayout pageBackground, @NonNull TextView pageTitle,
      @NonNull ScrollView scrollView, @NonNull MaterialButton sendBtn,
      @NonNull LinearLayout toolbar, @NonNull View topNavBackground) {
    this.rootView = rootView;
    this.addressTv = addressTv;
    this.cardImage = cardImage;
    this.cardImage2 = cardImage2;
    this.closeBtn = closeBtn;
    this.expectedSpendTv = expectedSpendTv;
    this.expectedSpendValueTv = expectedSpendValueTv;
    this.flipBtn = flipBtn;
    this.nameTv = nameTv;
    this.pageBackground = pageBackground;
    this.pageTitle = pageTitle;
    this.scrollView = scrollView;
    this.sendBtn = sendBtn;
    this.toolbar = toolbar;
    this.topNavBackground = topNavBackground;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConferma1Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the view is inflated without parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConferma1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the result is the layout's root view, which bind requires, rather
    // than the parent.
    View root = inflater.inflate(R.layout.activity_conferma_1, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConferma1Binding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the alphabetical order of the field names, and each sets id first, so a break
    // leaves id holding the earliest missing ID. For example, with both name_tv and send_btn
    // absent, the block exits at name_tv, and send_btn is never checked.
    missingId: {
      id = R.id.address_tv;
      TextView addressTv = ViewBindings.findChildViewById(rootView, id);
      if (addressTv == null) {
        break missingId;
      }

      id = R.id.card_image;
      ImageView cardImage = ViewBindings.findChildViewById(rootView, id);
      if (cardImage == null) {
        break missingId;
      }

      id = R.id.card_image_2;
      ImageView cardImage2 = ViewBindings.findChildViewById(rootView, id);
      if (cardImage2 == null) {
        break missingId;
      }

      id = R.id.close_btn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.expected_spend_tv;
      TextView expectedSpendTv = ViewBindings.findChildViewById(rootView, id);
      if (expectedSpendTv == null) {
        break missingId;
      }

      id = R.id.expected_spend_value_tv;
      TextView expectedSpendValueTv = ViewBindings.findChildViewById(rootView, id);
      if (expectedSpendValueTv == null) {
        break missingId;
      }

      id = R.id.flip_btn;
      MaterialButton flipBtn = ViewBindings.findChildViewById(rootView, id);
      if (flipBtn == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      // No lookup: the root is cast to LinearLayout and reused, so the view passed to bind must be
      // a LinearLayout.
      LinearLayout pageBackground = (LinearLayout) rootView;

      id = R.id.page_title;
      TextView pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.send_btn;
      MaterialButton sendBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendBtn == null) {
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

      // Reached only after all thirteen lookups returned a view; the root is cast again for the
      // private rootView field.
      return new ActivityConferma1Binding((LinearLayout) rootView, addressTv, cardImage, cardImage2,
          closeBtn, expectedSpendTv, expectedSpendValueTv, flipBtn, nameTv, pageBackground,
          pageTitle, scrollView, sendBtn, toolbar, topNavBackground);
    }
    // getResourceName gives the readable package:type/entry name of the failing ID for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
