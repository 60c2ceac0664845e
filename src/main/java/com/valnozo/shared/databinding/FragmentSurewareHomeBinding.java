/*
 * Binds the views of the fragment_sureware_home layout to typed fields so callers can reach each
 * one without repeated lookups. inflate builds the view tree from the layout and passes its root
 * to bind. bind checks that every required child id is present and hands the found views to the
 * private constructor. A binding exists only once all lookups succeed; otherwise bind throws,
 * naming the first missing id. The root LinearLayout doubles as pageBackground, and getRoot
 * returns that same view.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valnozo.shared.R;

public final class FragmentSurewareHomeBinding implements ViewBinding {
  /**
   * Top of the bound tree; the same object is also exposed as pageBackground, so both references
   * always point to one view.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled from the view with id Email_addresses_tv; the field keeps that id's leading capital
   * letter.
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

  @NonNull
  public final LinearLayout emailAddressesCard;

  @NonNull
  public final LinearLayout emergencyContactCard;

  @NonNull
  public final TextView emergencyContactTv;

  @NonNull
  public final TextView greetingTv;

  @NonNull
  public final TextView lastProfileUpdate;

  @NonNull
  public final LinearLayout loyaltyProgramsCard;

  @NonNull
  public final TextView loyaltyProgramsTv;

  /**
   * Not found by id: bind sets it to the root view itself, so it is the same LinearLayout that
   * getRoot returns.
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
  public final NestedScrollView swHomeScroll;

  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final CardView toolbarCard;

  @NonNull
  public final View topNavBackground;

  @NonNull
  public final LinearLayout travelArrangerCard;

  @NonNull
  public final TextView travelArrangerTv;

  @NonNull
  public final LinearLayout unusedTicketsCard;

  @NonNull
  public final TextView unusedTicketsTv;

  private FragmentSurewareHomeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView EmailAddressesTv, @NonNull LinearLayout addressesCard,
      @NonNull TextView addressesTv, @NonNull LinearLayout card1,
      @NonNull LinearLayout cardsCard, @NonNull TextView cardsTv,
      @NonNull TextView companyTitleTv, @NonNull LinearLayout dataContainer,
      @NonNull LinearLayout emailAddressesCard, @NonNull LinearLayout emergencyContactCard,
      @NonNull TextView emergencyContactTv, @NonNull TextView greetingTv,
      @NonNull TextView lastProfileUpdate, @NonNull LinearLayout loyaltyProgramsCard,
      @NonNull TextView loyaltyProgramsTv, @NonNull LinearLayout pageBackground,
      @NonNull TextView pageTitle, @NonNull LinearLayout passportsCard,
      @NonNull TextView passportsTv, @NonNull LinearLayout personalPrefsCard,
      @NonNull TextView personalPrefsTv, @NonNull LinearLayout phonesCard,
      @NonNull TextView phonesTv, @NonNull NestedScrollView swHomeScroll,
      @NonNull LinearLayout toolbar, @NonNull CardView toolbarCard, @NonNull View topNavBackground,
      @NonNull LinearLayout travelArrangerCard, @NonNull TextView travelArrangerTv,
      @NonNull LinearLayout unusedTicketsCard, @NonNull TextView unusedTicketsTv) {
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
    this.emergencyContactCard = emergencyContactCard;
    this.emergencyContactTv = emergencyContactTv;
    this.greetingTv = greetingTv;
    this.lastProfileUpdate = lastProfileUpdate;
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
    this.swHomeScroll = swHomeScroll;
    this.toolbar = toolbar;
    this.toolbarCard = toolbarCard;
    this.topNavBackground = topNavBackground;
    this.travelArrangerCard = travelArrangerCard;
    this.travelArrangerTv = travelArrangerTv;
    this.unusedTicketsCard = unusedTicketsCard;
    this.unusedTicketsTv = unusedTicketsTv;
  }

  /**
   * Meets the ViewBinding contract by returning the top of the bound tree, which is the same
   * object as pageBackground.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so LayoutInflater ignores the layout_ attributes on the layout's
   * root; use the three-argument form when a container is known.
   */
  @NonNull
  public static FragmentSurewareHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with attachToParent true and a null
   * parent, the addView call throws NullPointerException.
   */
  @NonNull
  public static FragmentSurewareHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes attachToRoot false so the returned View is the layout's own root rather than
    // parent, while parent still supplies layout params for it; attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.fragment_sureware_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a required id is missing the exception is thrown after the
    // view has already been added to parent.
    return bind(root);
  }

  /**
   * Wraps an existing tree; rootView must be a LinearLayout, or the casts below throw
   * ClassCastException.
   */
  @NonNull
  public static FragmentSurewareHomeBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up; after a break it still names the one that failed,
    // which the error message uses.
    int id;
    // Labeled block: each failed lookup breaks out to the throw after it, so the return inside is
    // reached only when every lookup succeeds. Lookups run in field order, so if addresses_card
    // and phones_card were both absent, the error would name addresses_card.
    missingId: {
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

      id = R.id.emergency_contact_card;
      LinearLayout emergencyContactCard = ViewBindings.findChildViewById(rootView, id);
      if (emergencyContactCard == null) {
        break missingId;
      }

      id = R.id.emergency_contact_tv;
      TextView emergencyContactTv = ViewBindings.findChildViewById(rootView, id);
      if (emergencyContactTv == null) {
        break missingId;
      }

      id = R.id.greeting_tv;
      TextView greetingTv = ViewBindings.findChildViewById(rootView, id);
      if (greetingTv == null) {
        break missingId;
      }

      id = R.id.last_profile_update;
      TextView lastProfileUpdate = ViewBindings.findChildViewById(rootView, id);
      if (lastProfileUpdate == null) {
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

      // The root itself, cast instead of looked up. This comes after the loyalty_programs_tv
      // check, so if every earlier id is present, a root that is not a LinearLayout fails here
      // with ClassCastException instead of the missing-id error.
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

      // The generic result of findChildViewById is cast at this assignment, so a view of another
      // class under this id throws ClassCastException rather than returning null.
      id = R.id.sw_home_scroll;
      NestedScrollView swHomeScroll = ViewBindings.findChildViewById(rootView, id);
      if (swHomeScroll == null) {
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

      // Typed as plain View, so any view class under this id is accepted.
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

      id = R.id.unused_tickets_card;
      LinearLayout unusedTicketsCard = ViewBindings.findChildViewById(rootView, id);
      if (unusedTicketsCard == null) {
        break missingId;
      }

      id = R.id.unused_tickets_tv;
      TextView unusedTicketsTv = ViewBindings.findChildViewById(rootView, id);
      if (unusedTicketsTv == null) {
        break missingId;
      }

      // rootView is cast again for the root field; it is the same object already passed as
      // pageBackground.
      return new FragmentSurewareHomeBinding((LinearLayout) rootView, EmailAddressesTv,
          addressesCard, addressesTv, card1, cardsCard, cardsTv, companyTitleTv, dataContainer,
          emailAddressesCard, emergencyContactCard, emergencyContactTv, greetingTv, lastProfileUpdate,
          loyaltyProgramsCard, loyaltyProgramsTv, pageBackground, pageTitle, passportsCard,
          passportsTv, personalPrefsCard, personalPrefsTv, phonesCard, phonesTv, swHomeScroll,
          toolbar, toolbarCard, topNavBackground, travelArrangerCard, travelArrangerTv,
          unusedTicketsCard, unusedTicketsTv);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Here NullPointerException signals a required view absent from the layout, not a null
    // argument, and it surfaces at bind time rather than on first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
