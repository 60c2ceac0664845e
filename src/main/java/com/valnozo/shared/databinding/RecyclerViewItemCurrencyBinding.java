/*
 * Holds typed references to the views of the currency list-row layout: a LinearLayout root, a
 * TextView for the code and an ImageView for the icon. Either inflate overload builds the layout
 * and passes its root to bind. bind looks up both children and creates the holder through the
 * private constructor. Callers then read the public final fields or getRoot.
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

public final class RecyclerViewItemCurrencyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView currencyCode;

  @NonNull
  public final ImageView currencyIcon;

  private RecyclerViewItemCurrencyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView currencyCode, @NonNull ImageView currencyIcon) {
    this.rootView = rootView;
    this.currencyCode = currencyCode;
    this.currencyIcon = currencyIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerViewItemCurrencyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerViewItemCurrencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are derived from it; attaching is left
    // to the addView below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.recycler_view_item_currency, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerViewItemCurrencyBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // On a break, id still holds the id that failed; a missing icon, for example, ends the message
    // with ":id/currency_icon", since getResourceName returns the package:type/entry form.
    missingId: {
      id = R.id.currency_code;
      TextView currencyCode = ViewBindings.findChildViewById(rootView, id);
      if (currencyCode == null) {
        break missingId;
      }

      id = R.id.currency_icon;
      ImageView currencyIcon = ViewBindings.findChildViewById(rootView, id);
      if (currencyIcon == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other view type throws
      // ClassCastException here, after both children were found.
      return new RecyclerViewItemCurrencyBinding((LinearLayout) rootView, currencyCode,
          currencyIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
