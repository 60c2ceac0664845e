/*
 * Gives typed access to the nineteen views of the point-of-interest details screen, including a
 * RecyclerView and an ImageButton. The inflate overloads build the tree from activity_poi_details
 * and pass its root to bind. bind checks ids in alphabetical field order and throws a
 * NullPointerException naming the first id it cannot find. pageBackground is the root itself, the
 * same object that getRoot returns.
 */
package com.valnozo.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valnozo.shared.R;

public final class ActivityPoiDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView directionsBtn;

  /**
   * next and prev are TextViews, while nextImg and prevImg are LinearLayouts. bind casts each to
   * its declared type, so swapping their view classes in the layout makes binding fail.
   */
  @NonNull
  public final TextView next;

  @NonNull
  public final LinearLayout nextImg;

  @NonNull
  public final LinearLayout pageBackground;

  @NonNull
  public final ImageView phoneIcon;

  @NonNull
  public final TextView poiAddress;

  /**
   * poiCloseBtn and poiCloseBtn2 have separate ids and are both required, so removing either from
   * the layout makes bind throw.
   */
  @NonNull
  public final ImageView poiCloseBtn;

  @NonNull
  public final ImageView poiCloseBtn2;

  @NonNull
  public final ImageView poiImage;

  @NonNull
  public final RelativeLayout poiImagesContainer;

  @NonNull
  public final TextView poiNameBottom;

  @NonNull
  public final LinearLayout poiNameContainer;

  @NonNull
  public final TextView poiNameTop;

  @NonNull
  public final TextView poiPhone;

  /**
   * bind sets no adapter or layout manager on this RecyclerView; it only supplies the reference.
   */
  @NonNull
  public final RecyclerView poiReviews;

  @NonNull
  public final TextView poiSchedule;

  @NonNull
  public final ImageButton poiWebsite;

  @NonNull
  public final TextView prev;

  @NonNull
  public final LinearLayout prevImg;

  /**
   * Private so that instances only come from bind, once all eighteen looked-up children and the
   * root are known.
   */
  private ActivityPoiDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView directionsBtn, @NonNull TextView next, @NonNull LinearLayout nextImg,
      @NonNull LinearLayout pageBackground, @NonNull ImageView phoneIcon,
      @NonNull TextView poiAddress, @NonNull ImageView poiCloseBtn,
      @NonNull ImageView poiCloseBtn2, @NonNull ImageView poiImage,
      @NonNull RelativeLayout poiImagesContainer, @NonNull TextView poiNameBottom,
      @NonNull LinearLayout poiNameContainer, @NonNull TextView poiNameTop,
      @NonNull TextView poiPhone, @NonNull RecyclerView poiReviews, @NonNull TextView poiSchedule,
      @NonNull ImageButton poiWebsite, @NonNull TextView prev, @NonNull LinearLayout prevImg) {
    this.rootView = rootView;
    this.directionsBtn = directionsBtn;
    this.next = next;
    this.nextImg = nextImg;
    this.pageBackground = pageBackground;
    this.phoneIcon = phoneIcon;
    this.poiAddress = poiAddress;
    this.poiCloseBtn = poiCloseBtn;
    this.poiCloseBtn2 = poiCloseBtn2;
    this.poiImage = poiImage;
    this.poiImagesContainer = poiImagesContainer;
    this.poiNameBottom = poiNameBottom;
    this.poiNameContainer = poiNameContainer;
    this.poiNameTop = poiNameTop;
    this.poiPhone = poiPhone;
    this.poiReviews = poiReviews;
    this.poiSchedule = poiSchedule;
    this.poiWebsite = poiWebsite;
    this.prev = prev;
    this.prevImg = prevImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPoiDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not resolved until the caller adds it to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPoiDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is false here so that the inflater returns the inflated root and not the parent;
    // attachment happens by addView below.
    View root = inflater.inflate(R.layout.activity_poi_details, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPoiDetailsBinding bind(@NonNull View rootView) {
    // After a break, holds the id of the view that was not found.
    int id;
    // Any null lookup breaks out of this block, skipping the return and reaching the throw. Since
    // checks run in field order, with phone_icon and poi_website both absent, only phone_icon is
    // reported.
    missingId: {
      id = R.id.directions_btn;
      // The found view is cast to ImageView on assignment, so a view of another class under
      // directions_btn throws ClassCastException instead.
      ImageView directionsBtn = ViewBindings.findChildViewById(rootView, id);
      if (directionsBtn == null) {
        break missingId;
      }

      id = R.id.next;
      TextView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.next_img;
      LinearLayout nextImg = ViewBindings.findChildViewById(rootView, id);
      if (nextImg == null) {
        break missingId;
      }

      // Uses the root directly without a lookup; a root that is not a LinearLayout fails here with
      // ClassCastException.
      LinearLayout pageBackground = (LinearLayout) rootView;

      id = R.id.phone_icon;
      ImageView phoneIcon = ViewBindings.findChildViewById(rootView, id);
      if (phoneIcon == null) {
        break missingId;
      }

      id = R.id.poi_address;
      TextView poiAddress = ViewBindings.findChildViewById(rootView, id);
      if (poiAddress == null) {
        break missingId;
      }

      id = R.id.poi_close_btn;
      ImageView poiCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (poiCloseBtn == null) {
        break missingId;
      }

      id = R.id.poi_close_btn2;
      ImageView poiCloseBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (poiCloseBtn2 == null) {
        break missingId;
      }

      id = R.id.poi_image;
      ImageView poiImage = ViewBindings.findChildViewById(rootView, id);
      if (poiImage == null) {
        break missingId;
      }

      id = R.id.poi_images_container;
      RelativeLayout poiImagesContainer = ViewBindings.findChildViewById(rootView, id);
      if (poiImagesContainer == null) {
        break missingId;
      }

      id = R.id.poi_name_bottom;
      TextView poiNameBottom = ViewBindings.findChildViewById(rootView, id);
      if (poiNameBottom == null) {
        break missingId;
      }

      id = R.id.poi_name_container;
      LinearLayout poiNameContainer = ViewBindings.findChildViewById(rootView, id);
      if (poiNameContainer == null) {
        break missingId;
      }

      id = R.id.poi_name_top;
      TextView poiNameTop = ViewBindings.findChildViewById(rootView, id);
      if (poiNameTop == null) {
        break missingId;
      }

      id = R.id.poi_phone;
      TextView poiPhone = ViewBindings.findChildViewById(rootView, id);
      if (poiPhone == null) {
        break missingId;
      }

      id = R.id.poi_reviews;
      RecyclerView poiReviews = ViewBindings.findChildViewById(rootView, id);
      if (poiReviews == null) {
        break missingId;
      }

      id = R.id.poi_schedule;
      TextView poiSchedule = ViewBindings.findChildViewById(rootView, id);
      if (poiSchedule == null) {
        break missingId;
      }

      id = R.id.poi_website;
      // Typed as ImageButton, so the view under poi_website has to be that class or a subclass.
      ImageButton poiWebsite = ViewBindings.findChildViewById(rootView, id);
      if (poiWebsite == null) {
        break missingId;
      }

      id = R.id.prev;
      TextView prev = ViewBindings.findChildViewById(rootView, id);
      if (prev == null) {
        break missingId;
      }

      id = R.id.prev_img;
      LinearLayout prevImg = ViewBindings.findChildViewById(rootView, id);
      if (prevImg == null) {
        break missingId;
      }

      return new ActivityPoiDetailsBinding((LinearLayout) rootView, directionsBtn, next, nextImg,
          pageBackground, phoneIcon, poiAddress, poiCloseBtn, poiCloseBtn2, poiImage,
          poiImagesContainer, poiNameBottom, poiNameContainer, poiNameTop, poiPhone, poiReviews,
          poiSchedule, poiWebsite, prev, prevImg);
    }
    // getResourceName maps the failing id to its package:id/entry name, giving a message such as
    // one ending in id/prev_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
