/*
 * Binds one expense_pdf_page layout, a LinearLayout root with a RecyclerView and a TextView, to
 * typed fields. Both inflate methods pass the root to bind, which builds the instance only when
 * both children are found.
 */
package com.valnozo.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valnozo.shared.R;

public final class ExpensePdfPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView itemsRv;

  @NonNull
  public final TextView tvHello;

  private ExpensePdfPageBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView itemsRv,
      @NonNull TextView tvHello) {
    this.rootView = rootView;
    this.itemsRv = itemsRv;
    this.tvHello = tvHello;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpensePdfPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpensePdfPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null because addView is then called on it;
    // otherwise it only supplies layout parameters.
    View root = inflater.inflate(R.layout.expense_pdf_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpensePdfPageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // If items_rv is missing, tv_hello is never looked up and the exception names items_rv.
      id = R.id.items_rv;
      RecyclerView itemsRv = ViewBindings.findChildViewById(rootView, id);
      if (itemsRv == null) {
        break missingId;
      }

      id = R.id.tv_hello;
      TextView tvHello = ViewBindings.findChildViewById(rootView, id);
      if (tvHello == null) {
        break missingId;
      }

      // A root that is not a LinearLayout gets past both lookups and then fails at this cast with
      // a ClassCastException.
      return new ExpensePdfPageBinding((LinearLayout) rootView, itemsRv, tvHello);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
