/*
 * Holds typed references to the views of the recyclerview_item_trip layout, so callers can reach
 * them without repeated lookups. Either inflate overload builds the layout from resources and
 * hands the new root to bind; a caller can also pass an already inflated root to bind directly.
 * bind looks up every required child by resource id in a fixed order, and the private constructor
 * runs only after all of them are found. The first missing id stops the process with a
 * NullPointerException that names it. getRoot returns the root LinearLayout, which is also exposed
 * as itemBackground.
 */
package com.valnozo.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.valnozo.shared.R;

/**
 * Every public field is final and non-null once an instance exists, because bind refuses to build
 * one while any required view is missing.
 */
public final class RecyclerviewItemTripBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind passes the same object as itemBackground.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView cardBorder;

  @NonNull
  public final RelativeLayout detailsContainer;

  @NonNull
  public final ImageView detailsIcon;

  @NonNull
  public final TextView detailsText;

  /**
   * Declared as plain View, so bind accepts any view class under this id without a cast failure.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout informationContainer;

  @NonNull
  public final RelativeLayout innerBackground;

  /**
   * Refers to the root view itself, not to a descendant; see the cast in bind.
   */
  @NonNull
  public final LinearLayout itemBackground;

  @NonNull
  public final RelativeLayout leftCircle;

  @NonNull
  public final RelativeLayout leftCircleBackground;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final MaterialCardView mainTripDataContainer;

  @NonNull
  public final RelativeLayout notificationsContainer;

  @NonNull
  public final MaterialCardView notificationsDot;

  @NonNull
  public final ImageView notificationsIcon;

  @NonNull
  public final TextView notificationsText;

  @NonNull
  public final RelativeLayout rightCircle;

  @NonNull
  public final RelativeLayout rightCircleBackground;

  @NonNull
  public final RelativeLayout tripContainer;

  @NonNull
  public final TextView tripDatesTv;

  @NonNull
  public final TextView tripDaysToGo;

  @NonNull
  public final CardView tripImageContainer;

  @NonNull
  public final ImageView tripImageIv;

  @NonNull
  public final MaterialCardView tripImageRoundRect;

  @NonNull
  public final TextView tripLocationTv;

  @NonNull
  public final TextView tripReferenceTv;

  @NonNull
  public final MaterialCardView tripSubtitleContainer;

  @NonNull
  public final RelativeLayout tripSubtitleContainerColor;

  @NonNull
  public final TextView tripSubtitleTv;

  @NonNull
  public final TextView tripTitleTv;

  @NonNull
  public final TextView tripWeatherCityTv;

  @NonNull
  public final ImageView tripWeatherIv;

  @NonNull
  public final TextView tripWeatherTv;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null; it just stores them.
   */
  private RecyclerviewItemTripBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView cardBorder, @NonNull RelativeLayout detailsContainer,
      @NonNull ImageView detailsIcon, @NonNull TextView detailsText, @NonNull View divider,
      @NonNull LinearLayout informationContainer, @NonNull RelativeLayout innerBackground,
      @NonNull LinearLayout itemBackground, @NonNull RelativeLayout leftCircle,
      @NonNull RelativeLayout leftCircleBackground, @NonNull ImageView leftIcon,
      @NonNull MaterialCardView mainTripDataContainer,
      @NonNull RelativeLayout notificationsContainer, @NonNull MaterialCardView notificationsDot,
      @NonNull ImageView notificationsIcon, @NonNull TextView notificationsText,
      @NonNull RelativeLayout rightCircle, @NonNull RelativeLayout rightCircleBackground,
      @NonNull RelativeLayout tripContainer, @NonNull TextView tripDatesTv,
      @NonNull TextView tripDaysToGo, @NonNull CardView tripImageContainer,
      @NonNull ImageView tripImageIv, @NonNull MaterialCardView tripImageRoundRect,
      @NonNull TextView tripLocationTv, @NonNull TextView tripReferenceTv,
      @NonNull MaterialCardView tripSubtitleContainer,
      @NonNull RelativeLayout tripSubtitleContainerColor, @NonNull TextView tripSubtitleTv,
      @NonNull TextView tripTitleTv, @NonNull TextView tripWeatherCityTv,
      @NonNull ImageView tripWeatherIv, @NonNull TextView tripWeatherTv) {
    this.rootView = rootView;
    this.cardBorder = cardBorder;
    this.detailsContainer = detailsContainer;
    this.detailsIcon = detailsIcon;
    this.detailsText = detailsText;
    this.divider = divider;
    this.informationContainer = informationContainer;
    this.innerBackground = innerBackground;
    this.itemBackground = itemBackground;
    this.leftCircle = leftCircle;
    this.leftCircleBackground = leftCircleBackground;
    this.leftIcon = leftIcon;
    this.mainTripDataContainer = mainTripDataContainer;
    this.notificationsContainer = notificationsContainer;
    this.notificationsDot = notificationsDot;
    this.notificationsIcon = notificationsIcon;
    this.notificationsText = notificationsText;
    this.rightCircle = rightCircle;
    this.rightCircleBackground = rightCircleBackground;
    this.tripContainer = tripContainer;
    this.tripDatesTv = tripDatesTv;
    this.tripDaysToGo = tripDaysToGo;
    this.tripImageContainer = tripImageContainer;
    this.tripImageIv = tripImageIv;
    this.tripImageRoundRect = tripImageRoundRect;
    this.tripLocationTv = tripLocationTv;
    this.tripReferenceTv = tripReferenceTv;
    this.tripSubtitleContainer = tripSubtitleContainer;
    this.tripSubtitleContainerColor = tripSubtitleContainerColor;
    this.tripSubtitleTv = tripSubtitleTv;
    this.tripTitleTv = tripTitleTv;
    this.tripWeatherCityTv = tripWeatherCityTv;
    this.tripWeatherIv = tripWeatherIv;
    this.tripWeatherTv = tripWeatherTv;
  }

  /**
   * The covariant LinearLayout return type lets callers use the root's own type without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewItemTripBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewItemTripBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when a parent is given. The parent still supplies
    // layout parameters for the root, but the root is added below, so the root, not the parent, is
    // what bind receives.
    View root = inflater.inflate(R.layout.recyclerview_item_trip, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root from any source, such as an already inflated view. The root must be a
   * LinearLayout whose descendants include every required id, or no instance is built.
   */
  @NonNull
  public static RecyclerviewItemTripBinding bind(@NonNull View rootView) {
    // id always holds the most recent id tried, so after a break it names the first view that was
    // not found.
    int id;
    // Each lookup either continues or breaks out of this labeled block, and only a complete pass
    // reaches the return, so the code after the block runs only on failure. For example, if
    // details_icon is absent, the first two lookups succeed, id is left as R.id.details_icon, and
    // the exception text ends with that resource name.
    missingId: {
      id = R.id.cardBorder;
      // findChildViewById searches only the root's descendants, and returns null for every id if
      // the root is not a ViewGroup, so such a root fails here on cardBorder. If the view found is
      // not a MaterialCardView, the assignment throws ClassCastException instead of breaking out.
      MaterialCardView cardBorder = ViewBindings.findChildViewById(rootView, id);
      if (cardBorder == null) {
        break missingId;
      }

      id = R.id.details_container;
      RelativeLayout detailsContainer = ViewBindings.findChildViewById(rootView, id);
      if (detailsContainer == null) {
        break missingId;
      }

      id = R.id.details_icon;
      ImageView detailsIcon = ViewBindings.findChildViewById(rootView, id);
      if (detailsIcon == null) {
        break missingId;
      }

      id = R.id.details_text;
      TextView detailsText = ViewBindings.findChildViewById(rootView, id);
      if (detailsText == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.information_container;
      LinearLayout informationContainer = ViewBindings.findChildViewById(rootView, id);
      if (informationContainer == null) {
        break missingId;
      }

      id = R.id.innerBackground;
      RelativeLayout innerBackground = ViewBindings.findChildViewById(rootView, id);
      if (innerBackground == null) {
        break missingId;
      }

      // The root itself is the item background, so it is obtained by a cast; a search of children
      // never returns the root. A root that is not a LinearLayout throws ClassCastException here,
      // after the first seven lookups have passed.
      LinearLayout itemBackground = (LinearLayout) rootView;

      id = R.id.leftCircle;
      RelativeLayout leftCircle = ViewBindings.findChildViewById(rootView, id);
      if (leftCircle == null) {
        break missingId;
      }

      id = R.id.leftCircleBackground;
      RelativeLayout leftCircleBackground = ViewBindings.findChildViewById(rootView, id);
      if (leftCircleBackground == null) {
        break missingId;
      }

      id = R.id.leftIcon;
      ImageView leftIcon = ViewBindings.findChildViewById(rootView, id);
      if (leftIcon == null) {
        break missingId;
      }

      id = R.id.main_trip_data_container;
      MaterialCardView mainTripDataContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainTripDataContainer == null) {
        break missingId;
      }

      id = R.id.notifications_container;
      RelativeLayout notificationsContainer = ViewBindings.findChildViewById(rootView, id);
      if (notificationsContainer == null) {
        break missingId;
      }

      id = R.id.notifications_dot;
      MaterialCardView notificationsDot = ViewBindings.findChildViewById(rootView, id);
      if (notificationsDot == null) {
        break missingId;
      }

      id = R.id.notifications_icon;
      ImageView notificationsIcon = ViewBindings.findChildViewById(rootView, id);
      if (notificationsIcon == null) {
        break missingId;
      }

      id = R.id.notifications_text;
      TextView notificationsText = ViewBindings.findChildViewById(rootView, id);
      if (notificationsText == null) {
        break missingId;
      }

      id = R.id.rightCircle;
      RelativeLayout rightCircle = ViewBindings.findChildViewById(rootView, id);
      if (rightCircle == null) {
        break missingId;
      }

      id = R.id.rightCircleBackground;
      RelativeLayout rightCircleBackground = ViewBindings.findChildViewById(rootView, id);
      if (rightCircleBackground == null) {
        break missingId;
      }

      id = R.id.trip_container;
      RelativeLayout tripContainer = ViewBindings.findChildViewById(rootView, id);
      if (tripContainer == null) {
        break missingId;
      }

      id = R.id.trip_dates_tv;
      TextView tripDatesTv = ViewBindings.findChildViewById(rootView, id);
      if (tripDatesTv == null) {
        break missingId;
      }

      id = R.id.trip_days_to_go;
      TextView tripDaysToGo = ViewBindings.findChildViewById(rootView, id);
      if (tripDaysToGo == null) {
        break missingId;
      }

      id = R.id.trip_image_container;
      // Declared as the androidx CardView, while neighbouring cards use MaterialCardView. A
      // MaterialCardView under this id would still pass, since it extends CardView.
      CardView tripImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (tripImageContainer == null) {
        break missingId;
      }

      id = R.id.trip_image_iv;
      ImageView tripImageIv = ViewBindings.findChildViewById(rootView, id);
      if (tripImageIv == null) {
        break missingId;
      }

      id = R.id.trip_image_round_rect;
      MaterialCardView tripImageRoundRect = ViewBindings.findChildViewById(rootView, id);
      if (tripImageRoundRect == null) {
        break missingId;
      }

      id = R.id.trip_location_tv;
      TextView tripLocationTv = ViewBindings.findChildViewById(rootView, id);
      if (tripLocationTv == null) {
        break missingId;
      }

      id = R.id.trip_reference_tv;
      TextView tripReferenceTv = ViewBindings.findChildViewById(rootView, id);
      if (tripReferenceTv == null) {
        break missingId;
      }

      id = R.id.trip_subtitle_container;
      MaterialCardView tripSubtitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (tripSubtitleContainer == null) {
        break missingId;
      }

      id = R.id.trip_subtitle_container_color;
      RelativeLayout tripSubtitleContainerColor = ViewBindings.findChildViewById(rootView, id);
      if (tripSubtitleContainerColor == null) {
        break missingId;
      }

      id = R.id.trip_subtitle_tv;
      TextView tripSubtitleTv = ViewBindings.findChildViewById(rootView, id);
      if (tripSubtitleTv == null) {
        break missingId;
      }

      id = R.id.trip_title_tv;
      TextView tripTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (tripTitleTv == null) {
        break missingId;
      }

      id = R.id.trip_weather_city_tv;
      TextView tripWeatherCityTv = ViewBindings.findChildViewById(rootView, id);
      if (tripWeatherCityTv == null) {
        break missingId;
      }

      id = R.id.trip_weather_iv;
      ImageView tripWeatherIv = ViewBindings.findChildViewById(rootView, id);
      if (tripWeatherIv == null) {
        break missingId;
      }

      id = R.id.trip_weather_tv;
      TextView tripWeatherTv = ViewBindings.findChildViewById(rootView, id);
      if (tripWeatherTv == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The root is passed twice, once as rootView and
      // once as itemBackground.
      return new RecyclerviewItemTripBinding((LinearLayout) rootView, cardBorder, detailsContainer,
          detailsIcon, detailsText, divider, informationContainer, innerBackground, itemBackground,
          leftCircle, leftCircleBackground, leftIcon, mainTripDataContainer,
          notificationsContainer, notificationsDot, notificationsIcon, notificationsText,
          rightCircle, rightCircleBackground, tripContainer, tripDatesTv, tripDaysToGo,
          tripImageContainer, tripImageIv, tripImageRoundRect, tripLocationTv, tripReferenceTv,
          tripSubtitleContainer, tripSubtitleContainerColor, tripSubtitleTv, tripTitleTv,
          tripWeatherCityTv, tripWeatherIv, tripWeatherTv);
    }
    // getResourceName gives the fully qualified form package:id/entry, so the message points to
    // the exact id that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required view therefore fails at bind time, not later when a field is
    // read.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
