/*
 * Binds the invoice-list layout to typed fields. inflate inflates R.layout.activity_invoice_list
 * and passes its root to bind. bind resolves five required children by id: card, close button,
 * invoice RecyclerView, title and share button, plus the top nav background. It also reuses the
 * root as pageBackground. The holder is immutable, and the RecyclerView still needs its adapter
 * and layout manager set by the caller.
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

public final class ActivityInvoiceListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout card;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final RecyclerView invoiceRv;

  /**
   * Refers to the root LinearLayout, the same object getRoot() returns.
   */
  @NonNull
  public final LinearLayout pageBackground;

  @NonNull
  public final TextView pageTitle;

  @NonNull
  public final TextView shareBtn;

  @NonNull
  public final View topNavBackground;

  private ActivityInvoiceListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout card,
      @NonNull ImageView closeBtn, @NonNull RecyclerView invoiceRv,
      @NonNull LinearLayout pageBackground, @NonNull TextView pageTitle, @NonNull TextView shareBtn,
      @NonNull View topNavBackground) {
    this.rootView = rootView;
    this.card = card;
    this.closeBtn = closeBtn;
    this.invoiceRv = invoiceRv;
    this.pageBackground = pageBackground;
    this.pageTitle = pageTitle;
    this.shareBtn = shareBtn;
    this.topNavBackground = topNavBackground;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvoiceListBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that inflates with no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvoiceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the return value as the layout root. Attaching
    // happens separately only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_invoice_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvoiceListBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up. On a break it names the view that was absent, and the ids
    // after it are not checked.
    int id;
    missingId: {
      id = R.id.card;
      LinearLayout card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.close_btn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.invoice_rv;
      RecyclerView invoiceRv = ViewBindings.findChildViewById(rootView, id);
      if (invoiceRv == null) {
        break missingId;
      }

      // Reuses the root via cast, so this step cannot fail the lookup and id is left as
      // invoice_rv.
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

      id = R.id.top_nav_background;
      View topNavBackground = ViewBindings.findChildViewById(rootView, id);
      if (topNavBackground == null) {
        break missingId;
      }

      // Requires every lookup to have succeeded. The root object is stored twice, as rootView and
      // as pageBackground.
      return new ActivityInvoiceListBinding((LinearLayout) rootView, card, closeBtn, invoiceRv,
          pageBackground, pageTitle, shareBtn, topNavBackground);
    }
    // Only a break gets here. The id becomes a name such as com.valnozo.shared:id/share_btn in the
    // thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
