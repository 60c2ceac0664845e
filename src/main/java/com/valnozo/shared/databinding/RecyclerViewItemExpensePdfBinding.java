/*
 * Binds the expense row used for PDF output: a LinearLayout root holding a container, nine text
 * views (amount, category, conversion, customer, date, details, merchant, project code) and one
 * image. The inflate overloads create this layout and call bind on its root. bind resolves all ten
 * children in a fixed sequence and fails on the first absent one, so a holder either has every
 * field set or is never created. The fields are public and final, so consumers write into the
 * views directly.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valnozo.shared.R;

/**
 * Ten public final view fields plus the private root; all are assigned once in the constructor and
 * never changed.
 */
public final class RecyclerViewItemExpensePdfBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView expenseAmount;

  @NonNull
  public final TextView expenseCategory;

  @NonNull
  public final TextView expenseConversion;

  @NonNull
  public final TextView expenseCustomer;

  @NonNull
  public final TextView expenseDate;

  @NonNull
  public final TextView expenseDetails;

  @NonNull
  public final ImageView expenseImg;

  @NonNull
  public final TextView expenseMerchant;

  @NonNull
  public final TextView expenseProjectCode;

  /**
   * Private so that instances come only from bind, which guarantees each argument was found under
   * rootView.
   */
  private RecyclerViewItemExpensePdfBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull TextView expenseAmount,
      @NonNull TextView expenseCategory, @NonNull TextView expenseConversion,
      @NonNull TextView expenseCustomer, @NonNull TextView expenseDate,
      @NonNull TextView expenseDetails, @NonNull ImageView expenseImg,
      @NonNull TextView expenseMerchant, @NonNull TextView expenseProjectCode) {
    this.rootView = rootView;
    this.container = container;
    this.expenseAmount = expenseAmount;
    this.expenseCategory = expenseCategory;
    this.expenseConversion = expenseConversion;
    this.expenseCustomer = expenseCustomer;
    this.expenseDate = expenseDate;
    this.expenseDetails = expenseDetails;
    this.expenseImg = expenseImg;
    this.expenseMerchant = expenseMerchant;
    this.expenseProjectCode = expenseProjectCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerViewItemExpensePdfBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the row is built standalone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerViewItemExpensePdfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching even when attachToParent is true, so the root is
    // always added by the explicit addView that follows.
    View root = inflater.inflate(R.layout.recycler_view_item_expense_pdf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerViewItemExpensePdfBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // The ten lookups follow the field order; if, say, expense_conversion and expense_details are
    // both absent, only expense_conversion is named, because the block is left at the fourth
    // check.
    missingId: {
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.expense_amount;
      TextView expenseAmount = ViewBindings.findChildViewById(rootView, id);
      if (expenseAmount == null) {
        break missingId;
      }

      id = R.id.expense_category;
      TextView expenseCategory = ViewBindings.findChildViewById(rootView, id);
      if (expenseCategory == null) {
        break missingId;
      }

      id = R.id.expense_conversion;
      TextView expenseConversion = ViewBindings.findChildViewById(rootView, id);
      if (expenseConversion == null) {
        break missingId;
      }

      id = R.id.expense_customer;
      TextView expenseCustomer = ViewBindings.findChildViewById(rootView, id);
      if (expenseCustomer == null) {
        break missingId;
      }

      id = R.id.expense_date;
      TextView expenseDate = ViewBindings.findChildViewById(rootView, id);
      if (expenseDate == null) {
        break missingId;
      }

      id = R.id.expense_details;
      TextView expenseDetails = ViewBindings.findChildViewById(rootView, id);
      if (expenseDetails == null) {
        break missingId;
      }

      id = R.id.expense_img;
      ImageView expenseImg = ViewBindings.findChildViewById(rootView, id);
      if (expenseImg == null) {
        break missingId;
      }

      id = R.id.expense_merchant;
      TextView expenseMerchant = ViewBindings.findChildViewById(rootView, id);
      if (expenseMerchant == null) {
        break missingId;
      }

      id = R.id.expense_project_code;
      TextView expenseProjectCode = ViewBindings.findChildViewById(rootView, id);
      if (expenseProjectCode == null) {
        break missingId;
      }

      // The root cast happens only here, after all ten lookups, so a missing child is reported
      // before any ClassCastException for a non-LinearLayout root.
      return new RecyclerViewItemExpensePdfBinding((LinearLayout) rootView, container,
          expenseAmount, expenseCategory, expenseConversion, expenseCustomer, expenseDate,
          expenseDetails, expenseImg, expenseMerchant, expenseProjectCode);
    }
    // The id variable is definitely assigned at every break, since each check sets it just before
    // its lookup.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException with the resolved resource name, not as a
    // null field later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
