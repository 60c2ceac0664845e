/*
 * Binds the views of the fragment_update_details layout to typed public fields, so callers reach
 * them without repeated id lookups. Both inflate overloads end in bind. bind looks up each
 * required child by id, takes the root itself for rootView and pageBackground, and hands
 * everything to the private constructor. A binding therefore exists only when every listed view
 * was found. The first id that is missing stops the work with a NullPointerException naming that
 * resource. The five inputs ending in Met are ValnoZoEditText; the other views are platform
 * widgets or a CardView.
 */
package com.valnozo.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valnozo.shared.R;
import com.valnozo.shared.ui.customViews.ValnoZoEditText;

/**
 * Instances cannot change: every view field is final and set once. Because the constructor is
 * private, bind is the only way to get one, either called directly or through inflate.
 */
public final class FragmentUpdateDetailsBinding implements ViewBinding {
  /**
   * This is the same object as pageBackground, because bind passes the cast root for both
   * arguments.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView buttonDelete;

  @NonNull
  public final LinearLayout card1;

  @NonNull
  public final LinearLayout cardDelete;

  @NonNull
  public final ValnoZoEditText companyMet;

  @NonNull
  public final LinearLayout dataContainer;

  @NonNull
  public final ValnoZoEditText emailMet;

  @NonNull
  public final ValnoZoEditText firstNameMet;

  @NonNull
  public final ValnoZoEditText lastNameMet;

  @NonNull
  public final ValnoZoEditText mobileNumberMet;

  /**
   * This view is not found by id; it is the inflated root itself, so it and getRoot() always refer
   * to one view.
   */
  @NonNull
  public final LinearLayout pageBackground;

  @NonNull
  public final TextView pageTitle;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text1Delete;

  @NonNull
  public final TextView text2Delete;

  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final CardView toolbarCard;

  /**
   * Typed only as View, so anything beyond View methods needs a cast.
   */
  @NonNull
  public final View topNavBackground;

  @NonNull
  public final TextView updateDetails;

  @NonNull
  public final ScrollView updateDetailsScroll;

  private FragmentUpdateDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView buttonDelete, @NonNull LinearLayout card1,
      @NonNull LinearLayout cardDelete, @NonNull ValnoZoEditText companyMet,
      @NonNull LinearLayout dataContainer, @NonNull ValnoZoEditText emailMet,
      @NonNull ValnoZoEditText firstNameMet, @NonNull ValnoZoEditText lastNameMet,
      @NonNull ValnoZoEditText mobileNumberMet, @NonNull LinearLayout pageBackground,
      @NonNull TextView pageTitle, @NonNull TextView text1, @NonNull TextView text1Delete,
      @NonNull TextView text2Delete, @NonNull LinearLayout toolbar, @NonNull CardView toolbarCard,
      @NonNull View topNavBackground, @NonNull TextView updateDetails,
      @NonNull ScrollView updateDetailsScroll) {
    this.rootView = rootView;
    this.buttonDelete = buttonDelete;
    this.card1 = card1;
    this.cardDelete = cardDelete;
    this.companyMet = companyMet;
    this.dataContainer = dataContainer;
    this.emailMet = emailMet;
    this.firstNameMet = firstNameMet;
    this.lastNameMet = lastNameMet;
    this.mobileNumberMet = mobileNumberMet;
    this.pageBackground = pageBackground;
    this.pageTitle = pageTitle;
    this.text1 = text1;
    this.text1Delete = text1Delete;
    this.text2Delete = text2Delete;
    this.toolbar = toolbar;
    this.toolbarCard = toolbarCard;
    this.topNavBackground = topNavBackground;
    this.updateDetails = updateDetails;
    this.updateDetailsScroll = updateDetailsScroll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUpdateDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_ attributes produce no LayoutParams, and nothing is
    // attached. The caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUpdateDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent only supplies LayoutParams during inflation.
    // Attaching is done by hand below, so root stays the layout's own top view rather than the
    // parent that inflate would return when it attaches.
    View root = inflater.inflate(R.layout.fragment_update_details, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView. If a view is missing, the exception is thrown after the root is
    // already in the parent.
    return bind(root);
  }

  /**
   * Works on any view that already holds this layout. Each lookup searches beneath rootView, and
   * the result is cast to the declared field type.
   */
  @NonNull
  public static FragmentUpdateDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    missingId: {
      // id is set before each lookup so that after a break it still holds the id that failed.
      // Every later step repeats this pattern.
      id = R.id.button_delete;
      TextView buttonDelete = ViewBindings.findChildViewById(rootView, id);
      if (buttonDelete == null) {
        break missingId;
      }

      id = R.id.card1;
      LinearLayout card1 = ViewBindings.findChildViewById(rootView, id);
      if (card1 == null) {
        break missingId;
      }

      id = R.id.card_delete;
      LinearLayout cardDelete = ViewBindings.findChildViewById(rootView, id);
      if (cardDelete == null) {
        break missingId;
      }

      id = R.id.company_met;
      ValnoZoEditText companyMet = ViewBindings.findChildViewById(rootView, id);
      if (companyMet == null) {
        break missingId;
      }

      id = R.id.data_container;
      LinearLayout dataContainer = ViewBindings.findChildViewById(rootView, id);
      if (dataContainer == null) {
        break missingId;
      }

      id = R.id.email_met;
      ValnoZoEditText emailMet = ViewBindings.findChildViewById(rootView, id);
      if (emailMet == null) {
        break missingId;
      }

      id = R.id.first_name_met;
      ValnoZoEditText firstNameMet = ViewBindings.findChildViewById(rootView, id);
      if (firstNameMet == null) {
        break missingId;
      }

      id = R.id.last_name_met;
      ValnoZoEditText lastNameMet = ViewBindings.findChildViewById(rootView, id);
      if (lastNameMet == null) {
        break missingId;
      }

      id = R.id.mobile_number_met;
      ValnoZoEditText mobileNumberMet = ViewBindings.findChildViewById(rootView, id);
      if (mobileNumberMet == null) {
        break missingId;
      }

      // findChildViewById skips the view it is given, so the root is taken directly. This cast
      // throws ClassCastException if the root is not a LinearLayout, but only after the nine
      // lookups above succeed.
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

      id = R.id.text1_delete;
      TextView text1Delete = ViewBindings.findChildViewById(rootView, id);
      if (text1Delete == null) {
        break missingId;
      }

      id = R.id.text2_delete;
      TextView text2Delete = ViewBindings.findChildViewById(rootView, id);
      if (text2Delete == null) {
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

      id = R.id.update_details;
      TextView updateDetails = ViewBindings.findChildViewById(rootView, id);
      if (updateDetails == null) {
        break missingId;
      }

      id = R.id.update_details_scroll;
      ScrollView updateDetailsScroll = ViewBindings.findChildViewById(rootView, id);
      if (updateDetailsScroll == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView argument, which yields the same object
      // already passed as pageBackground.
      return new FragmentUpdateDetailsBinding((LinearLayout) rootView, buttonDelete, card1,
          cardDelete, companyMet, dataContainer, emailMet, firstNameMet, lastNameMet,
          mobileNumberMet, pageBackground, pageTitle, text1, text1Delete, text2Delete, toolbar,
          toolbarCard, topNavBackground, updateDetails, updateDetailsScroll);
    }
    // Turns the failing id into its full resource name in package:type/entry form. For example, a
    // layout lacking text1_delete gives a message ending in id/text1_delete. Lookups run in the
    // order above, so when both card1 and toolbar are missing, only card1 is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
