/*
 * Gives typed access to the child views of the recyclerview_item_trip_details_flight layout, so
 * callers do not look each one up by id. Both inflate methods inflate the layout and then call
 * bind; bind also accepts a root that was inflated elsewhere. bind finds every required child
 * under the root and calls the private constructor only when all of them are present, and that
 * constructor stores them in final fields. A missing child makes bind throw a NullPointerException
 * naming its resource, so no instance is built with a view absent. getRoot hands back the root
 * LinearLayout that holds everything else.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.valnozo.shared.R;

public final class RecyclerviewItemTripDetailsFlightBinding implements ViewBinding {
  /**
   * The layout's own root, kept private and reached only through getRoot; it is not looked up by
   * id but is the view bind was given, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public view field is final and set once by the constructor from a lookup in bind that
   * was checked for null, so these references never change for the life of the binding.
   */
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ImageView categoryIcon;

  @NonNull
  public final RelativeLayout checkInContainer;

  @NonNull
  public final ImageView checkInIcon;

  @NonNull
  public final TextView checkInLabel;

  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final TextView dateOfTripTv;

  @NonNull
  public final TextView dayOfTripTv;

  @NonNull
  public final RelativeLayout detailsContainer;

  @NonNull
  public final ImageView detailsIcon;

  @NonNull
  public final TextView detailsLabel;

  @NonNull
  public final MaterialCardView durationContainer;

  @NonNull
  public final TextView durationTv;

  @NonNull
  public final TextView equipmentTv;

  @NonNull
  public final ImageView icon;

  /**
   * left1 to left5 and right1 to right5 are separate fields with no array or list behind them, so
   * code that fills them must name each one.
   */
  @NonNull
  public final TextView left1;

  @NonNull
  public final TextView left2;

  @NonNull
  public final TextView left3;

  @NonNull
  public final TextView left4;

  @NonNull
  public final TextView left5;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final RelativeLayout mapContainer;

  @NonNull
  public final ImageView mapIcon;

  @NonNull
  public final TextView mapLabel;

  @NonNull
  public final TextView right1;

  @NonNull
  public final TextView right2;

  @NonNull
  public final TextView right3;

  @NonNull
  public final TextView right4;

  @NonNull
  public final TextView right5;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final RelativeLayout timeContainer;

  @NonNull
  public final TextView timeHeader;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView title2;

  /**
   * Private, so bind is the only way to get an instance. Many arguments share the TextView type,
   * so swapping two in the call at the end of bind would still compile and would silently wire
   * each field to the other view; keep both argument lists in the same order.
   */
  private RecyclerviewItemTripDetailsFlightBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView cardView, @NonNull ImageView categoryIcon,
      @NonNull RelativeLayout checkInContainer, @NonNull ImageView checkInIcon,
      @NonNull TextView checkInLabel, @NonNull LinearLayout contentView,
      @NonNull TextView dateOfTripTv, @NonNull TextView dayOfTripTv,
      @NonNull RelativeLayout detailsContainer, @NonNull ImageView detailsIcon,
      @NonNull TextView detailsLabel, @NonNull MaterialCardView durationContainer,
      @NonNull TextView durationTv, @NonNull TextView equipmentTv, @NonNull ImageView icon,
      @NonNull TextView left1, @NonNull TextView left2, @NonNull TextView left3,
      @NonNull TextView left4, @NonNull TextView left5, @NonNull View line1, @NonNull View line2,
      @NonNull RelativeLayout mapContainer, @NonNull ImageView mapIcon,
      @NonNull TextView mapLabel, @NonNull TextView right1, @NonNull TextView right2,
      @NonNull TextView right3, @NonNull TextView right4, @NonNull TextView right5,
      @NonNull TextView subtitle, @NonNull RelativeLayout timeContainer,
      @NonNull TextView timeHeader, @NonNull TextView title1, @NonNull TextView title2) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.categoryIcon = categoryIcon;
    this.checkInContainer = checkInContainer;
    this.checkInIcon = checkInIcon;
    this.checkInLabel = checkInLabel;
    this.contentView = contentView;
    this.dateOfTripTv = dateOfTripTv;
    this.dayOfTripTv = dayOfTripTv;
    this.detailsContainer = detailsContainer;
    this.detailsIcon = detailsIcon;
    this.detailsLabel = detailsLabel;
    this.durationContainer = durationContainer;
    this.durationTv = durationTv;
    this.equipmentTv = equipmentTv;
    this.icon = icon;
    this.left1 = left1;
    this.left2 = left2;
    this.left3 = left3;
    this.left4 = left4;
    this.left5 = left5;
    this.line1 = line1;
    this.line2 = line2;
    this.mapContainer = mapContainer;
    this.mapIcon = mapIcon;
    this.mapLabel = mapLabel;
    this.right1 = right1;
    this.right2 = right2;
    this.right3 = right3;
    this.right4 = right4;
    this.right5 = right5;
    this.subtitle = subtitle;
    this.timeContainer = timeContainer;
    this.timeHeader = timeHeader;
    this.title1 = title1;
    this.title2 = title2;
  }

  /**
   * Declared to return LinearLayout rather than View, so callers can use LinearLayout methods on
   * the root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attaching. With no parent, the inflater has nothing to build the
   * root's layout parameters from, so they are set only once the root is added to some container.
   */
  @NonNull
  public static RecyclerviewItemTripDetailsFlightBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added to it
   * directly.
   */
  @NonNull
  public static RecyclerviewItemTripDetailsFlightBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching, so the inflater returns the layout's root itself rather
    // than the parent. parent is used only to size the root's layout parameters, and the attach,
    // if any, happens on the next lines.
    View root = inflater.inflate(R.layout.recyclerview_item_trip_details_flight, parent, false);
    // With attachToParent true and parent null, addView is called on null and throws a
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach. If a required child is missing, the exception comes after the
    // root has already been added to parent.
    return bind(root);
  }

  /**
   * Looks up each required child in a fixed sequence and stops at the first one not found, so it
   * either returns a binding with every field filled or throws. It can be called on a root that
   * did not come from the inflate methods, provided that root has all the ids.
   */
  @NonNull
  public static RecyclerviewItemTripDetailsFlightBinding bind(@NonNull View rootView) {
    // Each lookup records its id first; a missing view breaks out to the error below.
    int id;
    missingId: {
      // The sequence of lookups decides which id the error names. For example, if both
      // check_in_icon and title2 are missing, the lookup stops at check_in_icon and title2 is
      // never searched for.
      id = R.id.cardView;
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.category_icon;
      ImageView categoryIcon = ViewBindings.findChildViewById(rootView, id);
      if (categoryIcon == null) {
        break missingId;
      }

      id = R.id.check_in_container;
      RelativeLayout checkInContainer = ViewBindings.findChildViewById(rootView, id);
      if (checkInContainer == null) {
        break missingId;
      }

      id = R.id.check_in_icon;
      ImageView checkInIcon = ViewBindings.findChildViewById(rootView, id);
      if (checkInIcon == null) {
        break missingId;
      }

      id = R.id.check_in_label;
      TextView checkInLabel = ViewBindings.findChildViewById(rootView, id);
      if (checkInLabel == null) {
        break missingId;
      }

      id = R.id.contentView;
      LinearLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.date_of_trip_tv;
      TextView dateOfTripTv = ViewBindings.findChildViewById(rootView, id);
      if (dateOfTripTv == null) {
        break missingId;
      }

      id = R.id.day_of_trip_tv;
      TextView dayOfTripTv = ViewBindings.findChildViewById(rootView, id);
      if (dayOfTripTv == null) {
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

      id = R.id.details_label;
      TextView detailsLabel = ViewBindings.findChildViewById(rootView, id);
      if (detailsLabel == null) {
        break missingId;
      }

      id = R.id.duration_container;
      MaterialCardView durationContainer = ViewBindings.findChildViewById(rootView, id);
      if (durationContainer == null) {
        break missingId;
      }

      id = R.id.duration_tv;
      TextView durationTv = ViewBindings.findChildViewById(rootView, id);
      if (durationTv == null) {
        break missingId;
      }

      id = R.id.equipment_tv;
      TextView equipmentTv = ViewBindings.findChildViewById(rootView, id);
      if (equipmentTv == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.left1;
      TextView left1 = ViewBindings.findChildViewById(rootView, id);
      if (left1 == null) {
        break missingId;
      }

      id = R.id.left2;
      TextView left2 = ViewBindings.findChildViewById(rootView, id);
      if (left2 == null) {
        break missingId;
      }

      id = R.id.left3;
      TextView left3 = ViewBindings.findChildViewById(rootView, id);
      if (left3 == null) {
        break missingId;
      }

      id = R.id.left4;
      TextView left4 = ViewBindings.findChildViewById(rootView, id);
      if (left4 == null) {
        break missingId;
      }

      id = R.id.left5;
      TextView left5 = ViewBindings.findChildViewById(rootView, id);
      if (left5 == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.map_container;
      RelativeLayout mapContainer = ViewBindings.findChildViewById(rootView, id);
      if (mapContainer == null) {
        break missingId;
      }

      id = R.id.map_icon;
      ImageView mapIcon = ViewBindings.findChildViewById(rootView, id);
      if (mapIcon == null) {
        break missingId;
      }

      id = R.id.map_label;
      TextView mapLabel = ViewBindings.findChildViewById(rootView, id);
      if (mapLabel == null) {
        break missingId;
      }

      id = R.id.right1;
      TextView right1 = ViewBindings.findChildViewById(rootView, id);
      if (right1 == null) {
        break missingId;
      }

      id = R.id.right2;
      TextView right2 = ViewBindings.findChildViewById(rootView, id);
      if (right2 == null) {
        break missingId;
      }

      id = R.id.right3;
      TextView right3 = ViewBindings.findChildViewById(rootView, id);
      if (right3 == null) {
        break missingId;
      }

      id = R.id.right4;
      TextView right4 = ViewBindings.findChildViewById(rootView, id);
      if (right4 == null) {
        break missingId;
      }

      id = R.id.right5;
      TextView right5 = ViewBindings.findChildViewById(rootView, id);
      if (right5 == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.time_container;
      RelativeLayout timeContainer = ViewBindings.findChildViewById(rootView, id);
      if (timeContainer == null) {
        break missingId;
      }

      id = R.id.time_header;
      TextView timeHeader = ViewBindings.findChildViewById(rootView, id);
      if (timeHeader == null) {
        break missingId;
      }

      id = R.id.title1;
      TextView title1 = ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.title2;
      TextView title2 = ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      // Reached only when every lookup found its view. rootView must really be a LinearLayout, or
      // this cast throws a ClassCastException even though all the children were found.
      return new RecyclerviewItemTripDetailsFlightBinding((LinearLayout) rootView, cardView,
          categoryIcon, checkInContainer, checkInIcon, checkInLabel, contentView, dateOfTripTv,
          dayOfTripTv, detailsContainer, detailsIcon, detailsLabel, durationContainer, durationTv,
          equipmentTv, icon, left1, left2, left3, left4, left5, line1, line2, mapContainer, mapIcon,
          mapLabel, right1, right2, right3, right4, right5, subtitle, timeContainer, timeHeader,
          title1, title2);
    }
    // id still holds the value set just before the failing lookup, so the name is that view's.
    // getResourceName returns the package:type/entry form, giving a message such as "Missing
    // required view with ID: <package>:id/cardView". The local String may share the block label's
    // name because Java keeps labels in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports a layout that lacks a required id as a NullPointerException rather than returning a
    // binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
