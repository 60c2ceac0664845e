/*
 * Binds the car-hire trip-details row layout to typed references for its root LinearLayout and
 * twenty child views. Both inflate methods end in bind, and bind can also be called directly on a
 * view that was already inflated from this layout. bind resolves every child by id before it calls
 * the private constructor, so a built instance holds no null reference. The references are final,
 * so a binding stays tied to one row view for its whole life, and getRoot hands back the view that
 * callers place on screen.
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

import com.valnozo.shared.R;

public final class RecyclerviewItemTripDetailsCarHireBinding implements ViewBinding {
  /**
   * The row itself: bind casts the view it is given to LinearLayout, so the layout's top element
   * must be one, and getRoot returns this same instance.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView carDropOffDateTv;

  @NonNull
  public final TextView carDropOffTimeTv;

  @NonNull
  public final TextView carPickUpDateTv;

  @NonNull
  public final TextView carPickUpTimeTv;

  @NonNull
  public final TextView checkOutLabel;

  /**
   * A LinearLayout found below the root under the id named contentView; it is a separate child,
   * not the view that getRoot returns.
   */
  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final TextView dayOfTripTv;

  @NonNull
  public final RelativeLayout detailsContainer;

  @NonNull
  public final ImageView detailsIcon;

  @NonNull
  public final TextView detailsLabel;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView labelCheckIn;

  /**
   * Declared only as View, so whatever widget class the layout uses for this id is accepted
   * without any cast.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final RelativeLayout mapContainer;

  @NonNull
  public final ImageView mapIcon;

  @NonNull
  public final TextView mapLabel;

  @NonNull
  public final ImageView planeIcon;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView timeHeader;

  @NonNull
  public final TextView title1;

  /**
   * Private, so the only instances are those bind builds after checking each argument against
   * null; the argument order here must match the call at the end of bind.
   */
  private RecyclerviewItemTripDetailsCarHireBinding(@NonNull LinearLayout rootView,
      @NonNull TextView carDropOffDateTv, @NonNull TextView carDropOffTimeTv,
      @NonNull TextView carPickUpDateTv, @NonNull TextView carPickUpTimeTv,
      @NonNull TextView checkOutLabel, @NonNull LinearLayout contentView,
      @NonNull TextView dayOfTripTv, @NonNull RelativeLayout detailsContainer,
      @NonNull ImageView detailsIcon, @NonNull TextView detailsLabel, @NonNull ImageView icon,
      @NonNull TextView labelCheckIn, @NonNull View line1, @NonNull RelativeLayout mapContainer,
      @NonNull ImageView mapIcon, @NonNull TextView mapLabel, @NonNull ImageView planeIcon,
      @NonNull TextView subtitle, @NonNull TextView timeHeader, @NonNull TextView title1) {
    this.rootView = rootView;
    this.carDropOffDateTv = carDropOffDateTv;
    this.carDropOffTimeTv = carDropOffTimeTv;
    this.carPickUpDateTv = carPickUpDateTv;
    this.carPickUpTimeTv = carPickUpTimeTv;
    this.checkOutLabel = checkOutLabel;
    this.contentView = contentView;
    this.dayOfTripTv = dayOfTripTv;
    this.detailsContainer = detailsContainer;
    this.detailsIcon = detailsIcon;
    this.detailsLabel = detailsLabel;
    this.icon = icon;
    this.labelCheckIn = labelCheckIn;
    this.line1 = line1;
    this.mapContainer = mapContainer;
    this.mapIcon = mapIcon;
    this.mapLabel = mapLabel;
    this.planeIcon = planeIcon;
    this.subtitle = subtitle;
    this.timeHeader = timeHeader;
    this.title1 = title1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewItemTripDetailsCarHireBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout_ attributes on the root element are not resolved
    // against a container and the row is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewItemTripDetailsCarHireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets the inflater build layout parameters
    // suited to that parent without adding the view; any attaching is left to the explicit addView
    // below, and bind then runs on the same root.
    View root = inflater.inflate(R.layout.recyclerview_item_trip_details_car_hire, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewItemTripDetailsCarHireBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its
    // resource name.
    int id;
    // Each failed lookup breaks out of this labelled block while id still holds the id that
    // failed. The return inside runs only when all twenty lookups succeed, so the code after the
    // block is reached only on failure.
    missingId: {
      id = R.id.car_drop_off_date_tv;
      // The lookup searches below the root, and the result is cast to the variable's type, so a
      // view that has this id but a different widget class throws ClassCastException instead of
      // being reported as missing.
      TextView carDropOffDateTv = ViewBindings.findChildViewById(rootView, id);
      if (carDropOffDateTv == null) {
        break missingId;
      }

      id = R.id.car_drop_off_time_tv;
      TextView carDropOffTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (carDropOffTimeTv == null) {
        break missingId;
      }

      id = R.id.car_pick_up_date_tv;
      TextView carPickUpDateTv = ViewBindings.findChildViewById(rootView, id);
      if (carPickUpDateTv == null) {
        break missingId;
      }

      id = R.id.car_pick_up_time_tv;
      TextView carPickUpTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (carPickUpTimeTv == null) {
        break missingId;
      }

      id = R.id.check_out_label;
      TextView checkOutLabel = ViewBindings.findChildViewById(rootView, id);
      if (checkOutLabel == null) {
        break missingId;
      }

      id = R.id.contentView;
      LinearLayout contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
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

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.label_check_in;
      TextView labelCheckIn = ViewBindings.findChildViewById(rootView, id);
      if (labelCheckIn == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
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

      id = R.id.plane_icon;
      ImageView planeIcon = ViewBindings.findChildViewById(rootView, id);
      if (planeIcon == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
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

      // The cast needs the root to be a LinearLayout, and each local is passed into the
      // constructor parameter of the same name.
      return new RecyclerviewItemTripDetailsCarHireBinding((LinearLayout) rootView,
          carDropOffDateTv, carDropOffTimeTv, carPickUpDateTv, carPickUpTimeTv, checkOutLabel,
          contentView, dayOfTripTv, detailsContainer, detailsIcon, detailsLabel, icon, labelCheckIn,
          line1, mapContainer, mapIcon, mapLabel, planeIcon, subtitle, timeHeader, title1);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry form, so, for example, a missing title1 gives a message ending in
    // id/title1.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces here, inside bind, so no caller ever receives a binding with an
    // unfilled field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
