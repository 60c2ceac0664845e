/*
 * Binds the views of the recyclerview_item_trip_details_generic_type layout to typed final fields
 * so callers can reach them without doing their own ID lookups. Callers either call inflate, which
 * builds the tree and hands it to bind, or pass an existing tree straight to bind. bind looks up
 * each of the 29 required views below the root by resource ID and only then runs the private
 * constructor, so an instance exists only when every view was found. A missing view ends the
 * lookup at once and is reported by its resource name. The fields hold references to the live
 * views, not copies, so changes made through them show on screen.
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
 * A view binding class for the recyclerview_item_trip_details_generic_type.xml layout file
 */
@SuppressWarnings("unused")
public final class RecyclerviewItemTripDetailsGenericTypeBinding implements ViewBinding {
  /**
   * The root of the layout, kept private and exposed through getRoot; bind casts the passed root
   * to LinearLayout, so a root of any other type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below holds the view found under the root by the matching R.id; all are
   * final and assigned once in the constructor, and bind never builds an instance with one of them
   * null.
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
  public final TextView equipmentTv;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView left1;

  @NonNull
  public final TextView left2;

  @NonNull
  public final TextView left3;

  /**
   * line1 and line2 are held as plain View, so callers get no widget-specific methods on them
   * without a cast.
   */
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
  public final TextView subtitle;

  @NonNull
  public final CardView timeCard;

  @NonNull
  public final RelativeLayout timeContainer;

  @NonNull
  public final TextView timeHeader;

  @NonNull
  public final TextView title1;

  /**
   * Private so that instances come only from bind, which has already checked every argument; the
   * parameters follow the field order, so adding a view means adding it here, in the assignments,
   * and in the bind call at the end.
   */
  private RecyclerviewItemTripDetailsGenericTypeBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView cardView, @NonNull ImageView categoryIcon,
      @NonNull RelativeLayout checkInContainer, @NonNull ImageView checkInIcon,
      @NonNull TextView checkInLabel, @NonNull LinearLayout contentView,
      @NonNull TextView dateOfTripTv, @NonNull TextView dayOfTripTv,
      @NonNull RelativeLayout detailsContainer, @NonNull ImageView detailsIcon,
      @NonNull TextView detailsLabel, @NonNull TextView equipmentTv, @NonNull ImageView icon,
      @NonNull TextView left1, @NonNull TextView left2, @NonNull TextView left3, @NonNull View line1,
      @NonNull View line2, @NonNull RelativeLayout mapContainer, @NonNull ImageView mapIcon,
      @NonNull TextView mapLabel, @NonNull TextView right1, @NonNull TextView right2,
      @NonNull TextView right3, @NonNull TextView subtitle, @NonNull CardView timeCard,
      @NonNull RelativeLayout timeContainer, @NonNull TextView timeHeader,
      @NonNull TextView title1) {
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
    this.equipmentTv = equipmentTv;
    this.icon = icon;
    this.left1 = left1;
    this.left2 = left2;
    this.left3 = left3;
    this.line1 = line1;
    this.line2 = line2;
    this.mapContainer = mapContainer;
    this.mapIcon = mapIcon;
    this.mapLabel = mapLabel;
    this.right1 = right1;
    this.right2 = right2;
    this.right3 = right3;
    this.subtitle = subtitle;
    this.timeCard = timeCard;
    this.timeContainer = timeContainer;
    this.timeHeader = timeHeader;
    this.title1 = title1;
  }

  /**
   * Returns the same LinearLayout that was passed to bind; the binding never adds it to any parent
   * itself, so attaching it is left to the caller or to inflate.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false): with no parent the inflater has no layout params
   * to give the root, and nothing is attached.
   */
  @NonNull
  public static RecyclerviewItemTripDetailsGenericTypeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewItemTripDetailsGenericTypeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false even when true was asked for, so the inflater returns the
    // new root rather than the parent; the parent only supplies layout params here, and the attach
    // happens by addView below.
    View root = inflater.inflate(R.layout.recyclerview_item_trip_details_generic_type, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly; inflate(inflater) never reaches this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws with the root already added to the
    // parent.
    return bind(root);
  }

  /**
   * Finds every required view under rootView, which may be a tree inflated elsewhere; the lookups
   * run in the order below and stop at the first miss, so with cardView present and category_icon
   * absent, id is R.id.category_icon when the block is left and the later lookups never run.
   */
  @NonNull
  public static RecyclerviewItemTripDetailsGenericTypeBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.cardView;
      // findChildViewById takes its return type from the local it is assigned to, so a view under
      // this ID of a different class fails with a ClassCastException rather than falling to the
      // missing-view path.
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

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.time_card;
      CardView timeCard = ViewBindings.findChildViewById(rootView, id);
      if (timeCard == null) {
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

      // Reached only when all 29 lookups returned a view; the cast to LinearLayout is the one
      // check on the root's own type.
      return new RecyclerviewItemTripDetailsGenericTypeBinding((LinearLayout) rootView, cardView,
          categoryIcon, checkInContainer, checkInIcon, checkInLabel, contentView, dateOfTripTv,
          dayOfTripTv, detailsContainer, detailsIcon, detailsLabel, equipmentTv, icon, left1, left2,
          left3, line1, line2, mapContainer, mapIcon, mapLabel, right1, right2, right3, subtitle,
          timeCard, timeContainer, timeHeader, title1);
    }
    // Runs only after a break, so id holds the ID that was not found; getResourceName turns it
    // into a package:type/entry name, such as one ending in id/category_icon, which reads better
    // in a crash log than the raw int.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException with the name appended, so a layout that lacks any required
    // ID fails at bind time instead of leaving a null field for later use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
