/*
 * Binds the expense list-row layout to typed fields: a LinearLayout root, an inner container,
 * date, merchant and value text views, and an image. The inflate overloads create the layout and
 * defer to bind. bind checks five children in a fixed order and only then builds the holder. An
 * instance is immutable and shares no state with others, so one can be made per row.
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
 * Each instance is tied to exactly one inflated or supplied root; nothing is ever re-bound, so a
 * new root needs a new call to bind.
 */
public final class RecyclerViewItemExpenseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView expenseDate;

  @NonNull
  public final ImageView expenseImg;

  @NonNull
  public final TextView expenseMerchant;

  @NonNull
  public final TextView expenseValue;

  private RecyclerViewItemExpenseBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull TextView expenseDate,
      @NonNull ImageView expenseImg, @NonNull TextView expenseMerchant,
      @NonNull TextView expenseValue) {
    this.rootView = rootView;
    this.container = container;
    this.expenseDate = expenseDate;
    this.expenseImg = expenseImg;
    this.expenseMerchant = expenseMerchant;
    this.expenseValue = expenseValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerViewItemExpenseBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached row with no layout params from a parent, for callers that add it to a
    // container themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerViewItemExpenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater size the root from that parent
    // while the decision to attach stays with attachToParent.
    View root = inflater.inflate(R.layout.recycler_view_item_expense, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerViewItemExpenseBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // Lookups run container, date, image, merchant, value; if both date and value are absent, the
    // message names expense_date because that check comes first.
    missingId: {
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.expense_date;
      TextView expenseDate = ViewBindings.findChildViewById(rootView, id);
      if (expenseDate == null) {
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

      id = R.id.expense_value;
      TextView expenseValue = ViewBindings.findChildViewById(rootView, id);
      if (expenseValue == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null, which is what lets every public
      // field be declared non-null.
      return new RecyclerViewItemExpenseBinding((LinearLayout) rootView, container, expenseDate,
          expenseImg, expenseMerchant, expenseValue);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
