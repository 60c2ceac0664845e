/*
 * Binds the views of the fragment_update_details_sureware layout to typed public fields. Most
 * views come in pairs: a LinearLayout whose name ends in Card and a TextView whose name ends in
 * Tv, eight pairs in all, alongside title, greeting and toolbar views. Both inflate overloads hand
 * the inflated root to bind. bind resolves each child by id, reuses the root for pageBackground,
 * and builds the binding only if nothing is missing. Otherwise it throws a NullPointerException
 * naming the first id it could not find.
 */
package com.valnozo.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valnozo.shared.R;

/**
 * Holds each view in a final field that is set once. The private constructor is reached only from
 * bind, so any instance has passed every lookup.
 */
public final class FragmentUpdateDetailsSurewareBinding implements ViewBinding {
  /**
   * getRoot returns this object, and it is the same object as pageBackground.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The capital E matches the id Email_addresses_tv, whose case differs from email_addresses_card.
   * Code that reads this field must use the name exactly as declared.
   */
  @NonNull
  public final TextView EmailAddressesTv;

  @NonNull
  public final LinearLayout addressesCard;

  @NonNull
  public final TextView addressesTv;

  @NonNull
  public final LinearLayout card1;

  @NonNull
  public final LinearLayout cardsCard;

  @NonNull
  public final TextView cardsTv;

  @NonNull
  public final TextView companyTitleTv;

  @NonNull
  public final LinearLayout dataContainer;

  /**
   * The card that pairs with EmailAddressesTv, even though their names and ids are capitalised
   * differently.
   */
  @NonNull
  public final LinearLayout emailAddressesCard;

  @NonNull
  public final TextView greetingTv;

  @NonNull
  public final LinearLayout loyaltyProgramsCard;

  @NonNull
  public final TextView loyaltyProgramsTv;

  /**
   * This is the inflated root itself, not a child found by id.
   */
  @NonNull
  public final LinearLayout pageBackground;

  @NonNull
  public final TextView pageTitle;

  @NonNull
  public final LinearLayout passportsCard;

  @NonNull
  public final TextView passportsTv;

  @NonNull
  public final LinearLayout personalPrefsCard;

  @NonNull
  public final TextView personalPrefsTv;

  @NonNull
  public final LinearLayout phonesCard;

  @NonNull
  public final TextView phonesTv;

  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final CardView toolbarCard;

  /**
   * Declared as plain View, so only View methods are reachable without a cast.
   */
  @NonNull
  public final View topNavBackground;

  @NonNull
  public final LinearLayout travelArrangerCard;

  @NonNull
  public final TextView travelArrangerTv;

  /**
   * Many neighbouring parameters share a type (LinearLayout or TextView). A swap of two of them in
   * bind's call would still compile but would give fields the wrong views, so the argument order
   * must match the order of the field assignments.
   */
  private FragmentUpdateDetailsSurewareBinding(@NonNull LinearLayout rootView,
      @NonNull TextView EmailAddressesTv, @NonNull LinearLayout addressesCard,
      @NonNull TextView addressesTv, @NonNull LinearLayout card1, @NonNull LinearLayout cardsCard,
      @NonNull TextView cardsTv, @NonNull TextView companyTitleTv,
      @NonNull LinearLayout dataContainer, @NonNull LinearLayout emailAddressesCard,
      @NonNull TextView greetingTv, @NonNull LinearLayout loyaltyProgramsCard,
      @NonNull TextView loyaltyProgramsTv, @NonNull LinearLayout pageBackground,
      @NonNull TextView pageTitle, @NonNull LinearLayout passportsCard,
      @NonNull TextView passportsTv, @NonNull LinearLayout personalPrefsCard,
      @NonNull TextView personalPrefsTv, @NonNull LinearLayout phonesCard,
      @NonNull TextView phonesTv, @NonNull LinearLayout toolbar, @NonNull CardView toolbarCard,
      @NonNull View topNavBackground, @NonNull LinearLayout travelArrangerCard,
      @NonNull TextView travelArrangerTv) {
    this.rootView = rootView;
    this.EmailAddressesTv = EmailAddressesTv;
    this.addressesCard = addressesCard;
    this.addressesTv = addressesTv;
    this.card1 = card1;
    this.cardsCard = cardsCard;
    this.cardsTv = cardsTv;
    this.companyTitleTv = companyTitleTv;
    this.dataContainer = dataContainer;
    this.emailAddressesCard = emailAddressesCard;
    this.greetingTv = greetingTv;
    this.loyaltyProgramsCard = loyaltyProgramsCard;
    this.loyaltyProgramsTv = loyaltyProgramsTv;
    this.pageBackground = pageBackground;
    this.pageTitle = pageTitle;
    this.passportsCard = passportsCard;
    this.passportsTv = passportsTv;
    this.personalPrefsCard = personalPrefsCard;
    this.personalPrefsTv = personalPrefsTv;
    this.phonesCard = phonesCard;
    this.phonesTv = phonesTv;
    this.toolbar = toolbar;
    this.toolbarCard = toolbarCard;
    this.topNavBackground = topNavBackground;
    this.travelArrangerCard = travelArrangerCard;
    this.travelArrangerTv = travelArrangerTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUpdateDetailsSurewareBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching. The root's layout_ attributes then get no
    // LayoutParams, and the caller places getRoot() into a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUpdateDetailsSurewareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. parent only shapes LayoutParams during inflation, and
    // root stays the layout's own top view instead of the parent.
    View root = inflater.inflate(R.layout.fragment_update_details_sureware, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any addView. If a lookup fails, the root has already been added to the
    // parent.
    return bind(root);
  }

  /**
   * Accepts any view that already holds this layout. Lookups search only beneath rootView, and
   * each result is cast to the type its local variable declares.
   */
  @NonNull
  public static FragmentUpdateDetailsSurewareBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that could not be found.
    int id;
    missingId: {
      // id is assigned before each lookup so that, after a break, it names the view that failed.
      // The same pattern repeats for every step.
      id = R.id.Email_addresses_tv;
      TextView EmailAddressesTv = ViewBindings.findChildViewById(rootView, id);
      if (EmailAddressesTv == null) {
        break missingId;
      }

      id = R.id.addresses_card;
      LinearLayout addressesCard = ViewBindings.findChildViewById(rootView, id);
      if (addressesCard == null) {
        break missingId;
      }

      id = R.id.addresses_tv;
      TextView addressesTv = ViewBindings.findChildViewById(rootView, id);
      if (addressesTv == null) {
        break missingId;
      }

      id = R.id.card1;
      LinearLayout card1 = ViewBindings.findChildViewById(rootView, id);
      if (card1 == null) {
        break missingId;
      }

      id = R.id.cards_card;
      LinearLayout cardsCard = ViewBindings.findChildViewById(rootView, id);
      if (cardsCard == null) {
        break missingId;
      }

      id = R.id.cards_tv;
      TextView cardsTv = ViewBindings.findChildViewById(rootView, id);
      if (cardsTv == null) {
        break missingId;
      }

      id = R.id.company_title_tv;
      TextView companyTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (companyTitleTv == null) {
        break missingId;
      }

      id = R.id.data_container;
      LinearLayout dataContainer = ViewBindings.findChildViewById(rootView, id);
      if (dataContainer == null) {
        break missingId;
      }

      id = R.id.email_addresses_card;
      LinearLayout emailAddressesCard = ViewBindings.findChildViewById(rootView, id);
      if (emailAddressesCard == null) {
        break missingId;
      }

      id = R.id.greeting_tv;
      TextView greetingTv = ViewBindings.findChildViewById(rootView, id);
      if (greetingTv == null) {
        break missingId;
      }

      id = R.id.loyalty_programs_card;
      LinearLayout loyaltyProgramsCard = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyProgramsCard == null) {
        break missingId;
      }

      id = R.id.loyalty_programs_tv;
      TextView loyaltyProgramsTv = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyProgramsTv == null) {
        break missingId;
      }

      // ViewBindings.findChildViewById never matches the view it is given, so the root is cast
      // directly. This throws ClassCastException if the root is not a LinearLayout, but only after
      // the twelve lookups above succeed.
      LinearLayout pageBackground = (LinearLayout) rootView;

      id = R.id.page_title;
      TextView pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }

      id = R.id.passports_card;
      LinearLayout passportsCard = ViewBindings.findChildViewById(rootView, id);
      if (passportsCard == null) {
        break missingId;
      }

      id = R.id.passports_tv;
      TextView passportsTv = ViewBindings.findChildViewById(rootView, id);
      if (passportsTv == null) {
        break missingId;
      }

      id = R.id.personal_prefs_card;
      LinearLayout personalPrefsCard = ViewBindings.findChildViewById(rootView, id);
      if (personalPrefsCard == null) {
        break missingId;
      }

      id = R.id.personal_prefs_tv;
      TextView personalPrefsTv = ViewBindings.findChildViewById(rootView, id);
      if (personalPrefsTv == null) {
        break missingId;
      }

      id = R.id.phones_card;
      LinearLayout phonesCard = ViewBindings.findChildViewById(rootView, id);
      if (phonesCard == null) {
        break missingId;
      }

      id = R.id.phones_tv;
      TextView phonesTv = ViewBindings.findChildViewById(rootView, id);
      if (phonesTv == null) {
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

      id = R.id.travel_arranger_card;
      LinearLayout travelArrangerCard = ViewBindings.findChildViewById(rootView, id);
      if (travelArrangerCard == null) {
        break missingId;
      }

      id = R.id.travel_arranger_tv;
      TextView travelArrangerTv = ViewBindings.findChildViewById(rootView, id);
      if (travelArrangerTv == null) {
        break missingId;
      }

      // The root is cast again for the rootView argument, giving the same object as
      // pageBackground.
      return new FragmentUpdateDetailsSurewareBinding((LinearLayout) rootView, EmailAddressesTv,
          addressesCard, addressesTv, card1, cardsCard, cardsTv, companyTitleTv, dataContainer,
          emailAddressesCard, greetingTv, loyaltyProgramsCard, loyaltyProgramsTv, pageBackground,
          pageTitle, passportsCard, passportsTv, personalPrefsCard, personalPrefsTv, phonesCard,
          phonesTv, toolbar, toolbarCard, topNavBackground, travelArrangerCard, travelArrangerTv);
    }
    // getResourceName turns the numeric id into a package:type/entry name for the message. For
    // example, a missing phones_tv produces a message ending in id/phones_tv. Since lookups stop
    // at the first failure, only the earliest missing view in the order above is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
