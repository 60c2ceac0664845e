/*
 * Holds typed references to the views of the activity_share_trip layout, so callers reach each
 * view without looking it up again. Both inflate overloads build the view tree and hand it to
 * bind. bind looks up each required child by ID, one after another. It stops at the first ID it
 * cannot find and throws a NullPointerException naming it. Only bind calls the private
 * constructor, so every field filled by a lookup is non-null. The root LinearLayout is exposed
 * twice, through getRoot() and through pageBackground.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valnozo.shared.R;
import com.valnozo.shared.ui.customViews.ValnoZoEditText;

public final class ActivityShareTripBinding implements ViewBinding {
  /**
   * Returned by getRoot(). It is the same object as pageBackground, because bind uses the root for
   * both.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout card1;

  @NonNull
  public final LinearLayout card2;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final RecyclerView contactsRv;

  @NonNull
  public final TextView contactsTitle;

  @NonNull
  public final ValnoZoEditText emailMet;

  @NonNull
  public final ValnoZoEditText nameMet;

  /**
   * Not found by ID: bind assigns the root view itself here, so this is never a child of the root.
   */
  @NonNull
  public final LinearLayout pageBackground;

  @NonNull
  public final TextView pageTitle;

  @NonNull
  public final LinearLayout shareBtn;

  @NonNull
  public final ImageView shareBtnIcon;

  @NonNull
  public final TextView shareBtnTxt;

  @NonNull
  public final ScrollView sharedWithContainer;

  @NonNull
  public final TextView sharedWithPeopleTv;

  @NonNull
  public final TextView sharedWithSubtitle;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final LinearLayout toolbar;

  /**
   * Typed as plain View, so callers get only View methods unless they cast.
   */
  @NonNull
  public final View topNavBackground;

  /**
   * Reached only from bind, after every lookup has succeeded. It stores the references as given
   * and checks nothing itself.
   */
  private ActivityShareTripBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout card1,
      @NonNull LinearLayout card2, @NonNull ImageView closeBtn, @NonNull RecyclerView contactsRv,
      @NonNull TextView contactsTitle, @NonNull ValnoZoEditText emailMet,
      @NonNull ValnoZoEditText nameMet, @NonNull LinearLayout pageBackground,
      @NonNull TextView pageTitle, @NonNull LinearLayout shareBtn, @NonNull ImageView shareBtnIcon,
      @NonNull TextView shareBtnTxt, @NonNull ScrollView sharedWithContainer,
      @NonNull TextView sharedWithPeopleTv, @NonNull TextView sharedWithSubtitle,
      @NonNull TextView text1, @NonNull TextView text2, @NonNull LinearLayout toolbar,
      @NonNull View topNavBackground) {
    this.rootView = rootView;
    this.card1 = card1;
    this.card2 = card2;
    this.closeBtn = closeBtn;
    this.contactsRv = contactsRv;
    this.contactsTitle = contactsTitle;
    this.emailMet = emailMet;
    this.nameMet = nameMet;
    this.pageBackground = pageBackground;
    this.pageTitle = pageTitle;
    this.shareBtn = shareBtn;
    this.shareBtnIcon = shareBtnIcon;
    this.shareBtnTxt = shareBtnTxt;
    this.sharedWithContainer = sharedWithContainer;
    this.sharedWithPeopleTv = sharedWithPeopleTv;
    this.sharedWithSubtitle = sharedWithSubtitle;
    this.text1 = text1;
    this.text2 = text2;
    this.toolbar = toolbar;
    this.topNavBackground = topNavBackground;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout params from a parent are not applied and nothing is
   * attached.
   */
  @NonNull
  public static ActivityShareTripBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes attachToRoot false, so the inflater returns the layout's own root rather than
    // the parent. A non-null parent still supplies layout params for that root, and attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.activity_share_trip, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws. The view is attached
    // before bind runs, so a failed bind leaves it attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareTripBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // Lookups run in field-name order, each storing its ID before searching. If both card1 and
    // toolbar are absent, card1's ID is the one reported.
    missingId: {
      id = R.id.card1;
      // Searches the views below rootView for this ID. A view with the ID but of another class
      // fails this assignment with a ClassCastException instead of giving null.
      LinearLayout card1 = ViewBindings.findChildViewById(rootView, id);
      if (card1 == null) {
        break missingId;
      }

      id = R.id.card2;
      LinearLayout card2 = ViewBindings.findChildViewById(rootView, id);
      if (card2 == null) {
        break missingId;
      }

      id = R.id.close_btn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.contacts_rv;
      RecyclerView contactsRv = ViewBindings.findChildViewById(rootView, id);
      if (contactsRv == null) {
        break missingId;
      }

      id = R.id.contacts_title;
      TextView contactsTitle = ViewBindings.findChildViewById(rootView, id);
      if (contactsTitle == null) {
        break missingId;
      }

      id = R.id.email_met;
      ValnoZoEditText emailMet = ViewBindings.findChildViewById(rootView, id);
      if (emailMet == null) {
        break missingId;
      }

      id = R.id.name_met;
      ValnoZoEditText nameMet = ViewBindings.findChildViewById(rootView, id);
      if (nameMet == null) {
        break missingId;
      }

      // Uses the root itself, so this step never breaks. A root that is not a LinearLayout throws
      // a ClassCastException here, after the seven lookups above.
      LinearLayout pageBackground = (LinearLayout) rootView;

      id = R.id.page_title;
      TextView pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }

      id = R.id.share_btn;
      LinearLayout shareBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareBtn == null) {
        break missingId;
      }

      id = R.id.share_btn_icon;
      ImageView shareBtnIcon = ViewBindings.findChildViewById(rootView, id);
      if (shareBtnIcon == null) {
        break missingId;
      }

      id = R.id.share_btn_txt;
      TextView shareBtnTxt = ViewBindings.findChildViewById(rootView, id);
      if (shareBtnTxt == null) {
        break missingId;
      }

      id = R.id.shared_with_container;
      ScrollView sharedWithContainer = ViewBindings.findChildViewById(rootView, id);
      if (sharedWithContainer == null) {
        break missingId;
      }

      id = R.id.shared_with_people_tv;
      TextView sharedWithPeopleTv = ViewBindings.findChildViewById(rootView, id);
      if (sharedWithPeopleTv == null) {
        break missingId;
      }

      id = R.id.shared_with_subtitle;
      TextView sharedWithSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (sharedWithSubtitle == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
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

      // Reached only when all eighteen lookups found their views. The root is cast again for the
      // private rootView field.
      return new ActivityShareTripBinding((LinearLayout) rootView, card1, card2, closeBtn,
          contactsRv, contactsTitle, emailMet, nameMet, pageBackground, pageTitle, shareBtn,
          shareBtnIcon, shareBtnTxt, sharedWithContainer, sharedWithPeopleTv, sharedWithSubtitle,
          text1, text2, toolbar, topNavBackground);
    }
    // Turns the numeric ID into its resource name, so the exception message shows a readable name
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
