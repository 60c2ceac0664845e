/*
 * Binds the invoice-email layout to typed fields. inflate inflates R.layout.activity_invoice_email
 * and passes its root to bind. bind resolves seven required children by id, including the subject
 * input, body editor, and send, cancel and close buttons. It takes pageBackground straight from
 * the root. The result is an immutable holder in which every field is non-null. The first child
 * that cannot be found causes a NullPointerException that names its id.
 */
package com.valnozo.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valnozo.shared.R;
import com.valnozo.shared.ui.customViews.ValnoZoEditText;

public final class ActivityInvoiceEmailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelBtn;

  @NonNull
  public final LinearLayout card1;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final EditText emailBodyEt;

  /**
   * The same object as rootView, because bind assigns the root here instead of searching for a
   * child.
   */
  @NonNull
  public final LinearLayout pageBackground;

  @NonNull
  public final TextView pageTitle;

  @NonNull
  public final TextView sendBtn;

  @NonNull
  public final ValnoZoEditText subjectMet;

  @NonNull
  public final View topNavBackground;

  private ActivityInvoiceEmailBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelBtn,
      @NonNull LinearLayout card1, @NonNull ImageView closeBtn, @NonNull EditText emailBodyEt,
      @NonNull LinearLayout pageBackground, @NonNull TextView pageTitle, @NonNull TextView sendBtn,
      @NonNull ValnoZoEditText subjectMet, @NonNull View topNavBackground) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.card1 = card1;
    this.closeBtn = closeBtn;
    this.emailBodyEt = emailBodyEt;
    this.pageBackground = pageBackground;
    this.pageTitle = pageTitle;
    this.sendBtn = sendBtn;
    this.subjectMet = subjectMet;
    this.topNavBackground = topNavBackground;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvoiceEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root has no parent layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvoiceEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false as the attach flag, inflate returns the layout root, which bind requires. Adding
    // to parent is done only when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_invoice_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvoiceEmailBinding bind(@NonNull View rootView) {
    // id is updated before every lookup so that a break leaves it holding the first missing view's
    // id.
    int id;
    missingId: {
      id = R.id.cancel_btn;
      TextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.card1;
      LinearLayout card1 = ViewBindings.findChildViewById(rootView, id);
      if (card1 == null) {
        break missingId;
      }

      id = R.id.close_btn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.email_body_et;
      EditText emailBodyEt = ViewBindings.findChildViewById(rootView, id);
      if (emailBodyEt == null) {
        break missingId;
      }

      // No search and no break here: the root is cast and reused, so id still holds email_body_et
      // at this point.
      LinearLayout pageBackground = (LinearLayout) rootView;

      id = R.id.page_title;
      TextView pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }

      id = R.id.send_btn;
      TextView sendBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendBtn == null) {
        break missingId;
      }

      id = R.id.subject_met;
      ValnoZoEditText subjectMet = ViewBindings.findChildViewById(rootView, id);
      if (subjectMet == null) {
        break missingId;
      }

      id = R.id.top_nav_background;
      View topNavBackground = ViewBindings.findChildViewById(rootView, id);
      if (topNavBackground == null) {
        break missingId;
      }

      // Both rootView and pageBackground receive the same root. A root of any other type than
      // LinearLayout would already have failed at the earlier cast.
      return new ActivityInvoiceEmailBinding((LinearLayout) rootView, cancelBtn, card1, closeBtn,
          emailBodyEt, pageBackground, pageTitle, sendBtn, subjectMet, topNavBackground);
    }
    // Reached only after a break. getResourceName yields text like
    // com.valnozo.shared:id/subject_met for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
