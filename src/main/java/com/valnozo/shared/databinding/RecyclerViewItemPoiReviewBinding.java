/*
 * Binds the place-review row: a LinearLayout root with author, date and text views and an image.
 * The inflate overloads create the layout and call bind. bind checks four children by id in a
 * fixed order and fails on the first absent one. The immutable holder exists only when all four
 * were found. It exposes them as public final fields.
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
 * All four view fields and the root are set once by the private constructor and never reassigned.
 */
public final class RecyclerViewItemPoiReviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView reviewAuthor;

  @NonNull
  public final TextView reviewDate;

  @NonNull
  public final ImageView reviewImg;

  @NonNull
  public final TextView reviewTxt;

  private RecyclerViewItemPoiReviewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView reviewAuthor, @NonNull TextView reviewDate, @NonNull ImageView reviewImg,
      @NonNull TextView reviewTxt) {
    this.rootView = rootView;
    this.reviewAuthor = reviewAuthor;
    this.reviewDate = reviewDate;
    this.reviewImg = reviewImg;
    this.reviewTxt = reviewTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerViewItemPoiReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row has no container-derived layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerViewItemPoiReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent feeds only layout params; adding to it is done separately and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.recycler_view_item_poi_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerViewItemPoiReviewBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    // Order of checks is author, date, image, text; if image and text are both absent, review_img
    // is named because it is checked third.
    missingId: {
      id = R.id.review_author;
      TextView reviewAuthor = ViewBindings.findChildViewById(rootView, id);
      if (reviewAuthor == null) {
        break missingId;
      }

      id = R.id.review_date;
      TextView reviewDate = ViewBindings.findChildViewById(rootView, id);
      if (reviewDate == null) {
        break missingId;
      }

      id = R.id.review_img;
      ImageView reviewImg = ViewBindings.findChildViewById(rootView, id);
      if (reviewImg == null) {
        break missingId;
      }

      id = R.id.review_txt;
      TextView reviewTxt = ViewBindings.findChildViewById(rootView, id);
      if (reviewTxt == null) {
        break missingId;
      }

      // Every lookup succeeded by this point, so each constructor argument is non-null; the cast
      // still requires a LinearLayout root.
      return new RecyclerViewItemPoiReviewBinding((LinearLayout) rootView, reviewAuthor, reviewDate,
          reviewImg, reviewTxt);
    }
    // The failing id is still in id after the break and is turned into its package:type/entry
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException, so callers catching ClassCastException or
    // IllegalStateException will not see it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
