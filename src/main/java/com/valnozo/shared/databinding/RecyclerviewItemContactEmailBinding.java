/*
 * Gives typed access to a contact email row: a LinearLayout root and two TextViews, one for a name
 * and one for an email address. inflate hands the new view to bind, which checks both ids and
 * throws naming the first one missing.
 */
package com.valnozo.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valnozo.shared.R;

public final class RecyclerviewItemContactEmailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the root view, not a child found by id.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView emailTv;

  @NonNull
  public final TextView nameTv;

  private RecyclerviewItemContactEmailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull TextView emailTv, @NonNull TextView nameTv) {
    this.rootView = rootView;
    this.container = container;
    this.emailTv = emailTv;
    this.nameTv = nameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewItemContactEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewItemContactEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recyclerview_item_contact_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewItemContactEmailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast before id is assigned, so a root of another type throws ClassCastException directly,
      // without the missing-id message.
      LinearLayout container = (LinearLayout) rootView;

      // Checked before name_tv, so a layout missing both reports email_tv. With email_tv present
      // and name_tv absent, id is R.id.name_tv when the break happens.
      id = R.id.email_tv;
      TextView emailTv = ViewBindings.findChildViewById(rootView, id);
      if (emailTv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      return new RecyclerviewItemContactEmailBinding((LinearLayout) rootView, container, emailTv,
          nameTv);
    }
    // Only reached after a break, at which point id has been set by the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
