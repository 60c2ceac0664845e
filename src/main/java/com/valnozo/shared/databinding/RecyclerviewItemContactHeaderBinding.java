/*
 * Gives typed access to a contact header card whose root is a MaterialCardView holding an image,
 * two RelativeLayouts, a blurb TextView and an inner circle card with its icon. inflate builds the
 * card and passes it to bind. bind finds six children by id in order and throws with the resource
 * name of the first missing id. cardBorder is not looked up; it is the root card itself.
 */
package com.valnozo.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.valnozo.shared.R;

public final class RecyclerviewItemContactHeaderBinding implements ViewBinding {
  /**
   * Typed as MaterialCardView, so bind's cast requires the layout's top element to be one.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView callCenterImage;

  @NonNull
  public final RelativeLayout cardBackground1;

  /**
   * Same object as rootView and getRoot(), not a separate nested card.
   */
  @NonNull
  public final MaterialCardView cardBorder;

  @NonNull
  public final RelativeLayout centerCircle;

  @NonNull
  public final TextView contactBlurbTv;

  @NonNull
  public final MaterialCardView contactCircle;

  @NonNull
  public final ImageView contactCircleIcon;

  private RecyclerviewItemContactHeaderBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView callCenterImage, @NonNull RelativeLayout cardBackground1,
      @NonNull MaterialCardView cardBorder, @NonNull RelativeLayout centerCircle,
      @NonNull TextView contactBlurbTv, @NonNull MaterialCardView contactCircle,
      @NonNull ImageView contactCircleIcon) {
    this.rootView = rootView;
    this.callCenterImage = callCenterImage;
    this.cardBackground1 = cardBackground1;
    this.cardBorder = cardBorder;
    this.centerCircle = centerCircle;
    this.contactBlurbTv = contactBlurbTv;
    this.contactCircle = contactCircle;
    this.contactCircleIcon = contactCircleIcon;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewItemContactHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewItemContactHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recyclerview_item_contact_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewItemContactHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.call_center_image;
      ImageView callCenterImage = ViewBindings.findChildViewById(rootView, id);
      if (callCenterImage == null) {
        break missingId;
      }

      // These references use the layout ids exactly as written, so cardBackground1, centerCircle
      // and contactCircleIcon stay in camel case while the others use underscores. Renaming an id
      // in the layout requires changing its reference here.
      id = R.id.cardBackground1;
      RelativeLayout cardBackground1 = ViewBindings.findChildViewById(rootView, id);
      if (cardBackground1 == null) {
        break missingId;
      }

      // Cast between lookups: if the root is not a MaterialCardView, the ClassCastException is
      // thrown only after call_center_image and cardBackground1 have been found.
      MaterialCardView cardBorder = (MaterialCardView) rootView;

      id = R.id.centerCircle;
      RelativeLayout centerCircle = ViewBindings.findChildViewById(rootView, id);
      if (centerCircle == null) {
        break missingId;
      }

      id = R.id.contact_blurb_tv;
      TextView contactBlurbTv = ViewBindings.findChildViewById(rootView, id);
      if (contactBlurbTv == null) {
        break missingId;
      }

      // A second MaterialCardView found among the root's descendants, so it is distinct from the
      // root card.
      id = R.id.contact_circle;
      MaterialCardView contactCircle = ViewBindings.findChildViewById(rootView, id);
      if (contactCircle == null) {
        break missingId;
      }

      id = R.id.contactCircleIcon;
      ImageView contactCircleIcon = ViewBindings.findChildViewById(rootView, id);
      if (contactCircleIcon == null) {
        break missingId;
      }

      return new RecyclerviewItemContactHeaderBinding((MaterialCardView) rootView, callCenterImage,
          cardBackground1, cardBorder, centerCircle, contactBlurbTv, contactCircle,
          contactCircleIcon);
    }
    // Example: a layout with everything but contact_blurb_tv gets here with id equal to
    // R.id.contact_blurb_tv, and contact_circle and contactCircleIcon are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
