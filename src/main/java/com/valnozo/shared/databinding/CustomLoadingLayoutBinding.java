/*
 * Wraps the custom_loading_layout layout, which is rooted in a ConstraintLayout, and gives typed
 * access to its one ImageView. The inflate overloads create the view tree and pass its root to
 * bind. bind finds the image by id and builds the binding, or throws when the image is missing.
 */
package com.valnozo.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valnozo.shared.R;

public final class CustomLoadingLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView customLoadingImage;

  private CustomLoadingLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView customLoadingImage) {
    this.rootView = rootView;
    this.customLoadingImage = customLoadingImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's XML layout params without a container to resolve against,
    // and the view stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomLoadingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_loading_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomLoadingLayoutBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block and is reported by its id below.
    int id;
    missingId: {
      id = R.id.custom_loading_image;
      // If the image is absent, bind throws with a message ending in its resource name, for
      // example package:id/custom_loading_image.
      ImageView customLoadingImage = ViewBindings.findChildViewById(rootView, id);
      if (customLoadingImage == null) {
        break missingId;
      }

      // Throws ClassCastException, not the NullPointerException below, when the root is some other
      // view type.
      return new CustomLoadingLayoutBinding((ConstraintLayout) rootView, customLoadingImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
