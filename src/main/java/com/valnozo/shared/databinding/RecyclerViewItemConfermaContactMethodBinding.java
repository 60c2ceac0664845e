/*
 * Binds recycler_view_item_conferma_contact_method, a LinearLayout row with an address text, a
 * select CheckBox, a comment text and an icon. The container field is the root itself, and the
 * other four are looked up in bind, which throws, naming the first absent view, before any binding
 * is created.
 */
package com.valnozo.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valnozo.shared.R;

public final class RecyclerViewItemConfermaContactMethodBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addressTv;

  /**
   * Its resource ID is cbSelect, unlike the snake_case IDs of the other views, so bind looks it up
   * under R.id.cbSelect.
   */
  @NonNull
  public final CheckBox cbSelect;

  @NonNull
  public final TextView commentTv;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView iconIv;

  private RecyclerViewItemConfermaContactMethodBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addressTv, @NonNull CheckBox cbSelect, @NonNull TextView commentTv,
      @NonNull LinearLayout container, @NonNull ImageView iconIv) {
    this.rootView = rootView;
    this.addressTv = addressTv;
    this.cbSelect = cbSelect;
    this.commentTv = commentTv;
    this.container = container;
    this.iconIv = iconIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerViewItemConfermaContactMethodBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerViewItemConfermaContactMethodBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false whatever the caller passed, then added to parent only if
    // asked.
    View root = inflater.inflate(R.layout.recycler_view_item_conferma_contact_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerViewItemConfermaContactMethodBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.address_tv;
      TextView addressTv = ViewBindings.findChildViewById(rootView, id);
      if (addressTv == null) {
        break missingId;
      }

      id = R.id.cbSelect;
      CheckBox cbSelect = ViewBindings.findChildViewById(rootView, id);
      if (cbSelect == null) {
        break missingId;
      }

      id = R.id.comment_tv;
      TextView commentTv = ViewBindings.findChildViewById(rootView, id);
      if (commentTv == null) {
        break missingId;
      }

      // No lookup: the root serves as container, so id still holds R.id.comment_tv until the icon
      // lookup overwrites it.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.icon_iv;
      ImageView iconIv = ViewBindings.findChildViewById(rootView, id);
      if (iconIv == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout; rootView and container are
      // the same object.
      return new RecyclerViewItemConfermaContactMethodBinding((LinearLayout) rootView, addressTv,
          cbSelect, commentTv, container, iconIv);
    }
    // Builds the message from the resource name of id, so it names icon_iv when the icon lookup
    // failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
