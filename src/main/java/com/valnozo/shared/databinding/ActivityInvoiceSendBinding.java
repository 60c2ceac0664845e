/*
 * Binds the invoice-send layout to typed fields. inflate inflates R.layout.activity_invoice_send
 * and passes its root to bind. bind resolves fourteen required children by id: two cards, close
 * button, contacts list and title, name and email inputs, title, two share buttons, three text
 * views and the top nav background. It uses the root itself as pageBackground. The resulting
 * holder is immutable and all its fields are non-null. Lookups stop at the first child that is
 * absent, and a NullPointerException then names that child's id. Setting up the contacts
 * RecyclerView and reading the name and email inputs is left to the code that holds the binding.
 */
package com.valnozo.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valnozo.shared.R;
import com.valnozo.shared.ui.customViews.ValnoZoEditText;

public final class ActivityInvoiceSendBinding implements ViewBinding {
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
   * The root LinearLayout again, assigned by bind from the root rather than found by id.
   */
  @NonNull
  public final LinearLayout pageBackground;

  @NonNull
  public final TextView pageTitle;

  @NonNull
  public final TextView shareBtn;

  @NonNull
  public final TextView shareToMeBtn;

  /**
   * text1 to text3 are bound through ids of this app's R class, which are distinct from the
   * platform's android.R.id entries of the same name.
   */
  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final View topNavBackground;

  private ActivityInvoiceSendBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout card1,
      @NonNull LinearLayout card2, @NonNull ImageView closeBtn, @NonNull RecyclerView contactsRv,
      @NonNull TextView contactsTitle, @NonNull ValnoZoEditText emailMet,
      @NonNull ValnoZoEditText nameMet, @NonNull LinearLayout pageBackground,
      @NonNull TextView pageTitle, @NonNull TextView shareBtn, @NonNull TextView shareToMeBtn,
      @NonNull TextView text1, @NonNull TextView text2, @NonNull TextView text3,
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
    this.shareToMeBtn = shareToMeBtn;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.topNavBackground = topNavBackground;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvoiceSendBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with a null parent and no attach, giving a detached root without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvoiceSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root that bind expects. A separate
    // addView attaches it only on request, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_invoice_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvoiceSendBinding bind(@NonNull View rootView) {
    // Set before each of the fourteen searches, so a break leaves it equal to the first missing
    // id. For example, if both card2 and text3 are absent, only card2 is reported.
    int id;
    missingId: {
      id = R.id.card1;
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

      // Cast instead of search. The step cannot break out, and id still reads name_met until
      // page_title is assigned.
      LinearLayout pageBackground = (LinearLayout) rootView;

      id = R.id.page_title;
      TextView pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }

      id = R.id.share_btn;
      TextView shareBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareBtn == null) {
        break missingId;
      }

      id = R.id.share_to_me_btn;
      TextView shareToMeBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareToMeBtn == null) {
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

      id = R.id.text3;
      TextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.top_nav_background;
      View topNavBackground = ViewBindings.findChildViewById(rootView, id);
      if (topNavBackground == null) {
        break missingId;
      }

      // Built only when all fourteen children were found. The root fills both rootView and
      // pageBackground.
      return new ActivityInvoiceSendBinding((LinearLayout) rootView, card1, card2, closeBtn,
          contactsRv, contactsTitle, emailMet, nameMet, pageBackground, pageTitle, shareBtn,
          shareToMeBtn, text1, text2, text3, topNavBackground);
    }
    // Reached only by break. getResourceName gives a value like com.valnozo.shared:id/contacts_rv
    // for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
