/*
 * Binds the parking-reminder row: a LinearLayout root holding a map icon and a reminder text view.
 * The inflate overloads create the layout and call bind. bind finds both children by id, icon
 * first, and builds the immutable holder only if both exist. Callers then read the two public
 * fields or getRoot.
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
 * Has no separate container field; the root is reachable only through getRoot.
 */
public final class RecyclerViewItemParkingReminderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mapIcon;

  @NonNull
  public final TextView parkingReminderTv;

  private RecyclerViewItemParkingReminderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView mapIcon, @NonNull TextView parkingReminderTv) {
    this.rootView = rootView;
    this.mapIcon = mapIcon;
    this.parkingReminderTv = parkingReminderTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerViewItemParkingReminderBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached row; the caller decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerViewItemParkingReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only layout params come from the parent here; whether the row is added is controlled by
    // attachToParent alone.
    View root = inflater.inflate(R.layout.recycler_view_item_parking_reminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerViewItemParkingReminderBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // The icon is checked before the text, so a layout missing both reports map_icon.
      id = R.id.map_icon;
      ImageView mapIcon = ViewBindings.findChildViewById(rootView, id);
      if (mapIcon == null) {
        break missingId;
      }

      id = R.id.parking_reminder_tv;
      TextView parkingReminderTv = ViewBindings.findChildViewById(rootView, id);
      if (parkingReminderTv == null) {
        break missingId;
      }

      // The root cast happens after both lookups succeed, so it cannot hide a missing-child error.
      return new RecyclerViewItemParkingReminderBinding((LinearLayout) rootView, mapIcon,
          parkingReminderTv);
    }
    // getResourceName yields the package:type/entry name of whichever of the two ids failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
