/*
 * Wraps one inflated departure or arrival board row and exposes its five text views as final
 * fields, so callers reach them without further lookups. Both inflate variants build the row from
 * its layout resource and pass the result to bind. bind finds each required child by id and builds
 * the instance through the private constructor. bind can also be called alone on a row that
 * already exists. A row missing any required child fails inside bind, not later when a field is
 * first used.
 */
package com.valnozo.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valnozo.shared.R;

public final class RecyclerviewItemDarwinDepartureArrivalBoardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView plat;

  @NonNull
  public final TextView platform;

  @NonNull
  public final TextView stationName;

  @NonNull
  public final TextView stationStatus;

  @NonNull
  public final TextView time;

  private RecyclerviewItemDarwinDepartureArrivalBoardBinding(@NonNull LinearLayout rootView,
      @NonNull TextView plat, @NonNull TextView platform, @NonNull TextView stationName,
      @NonNull TextView stationStatus, @NonNull TextView time) {
    this.rootView = rootView;
    this.plat = plat;
    this.platform = platform;
    this.stationName = stationName;
    this.stationStatus = stationStatus;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewItemDarwinDepartureArrivalBoardBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, layout attributes on the XML root are not resolved against any
    // container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewItemDarwinDepartureArrivalBoardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attach is always false here. The inflater can then build the root's
    // layout parameters from parent, while the check below does the attaching. This way the view
    // handed to bind is always the layout root and never the parent.
    View root = inflater.inflate(R.layout.recyclerview_item_darwin_departure_arrival_board, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewItemDarwinDepartureArrivalBoardBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so breaking out of this labeled block leaves id
    // naming the first required view that was not found. The order is fixed: if both platform and
    // time are absent, the error names platform.
    missingId: {
      id = R.id.plat;
      TextView plat = ViewBindings.findChildViewById(rootView, id);
      if (plat == null) {
        break missingId;
      }

      id = R.id.platform;
      TextView platform = ViewBindings.findChildViewById(rootView, id);
      if (platform == null) {
        break missingId;
      }

      id = R.id.station_name;
      TextView stationName = ViewBindings.findChildViewById(rootView, id);
      if (stationName == null) {
        break missingId;
      }

      id = R.id.station_status;
      TextView stationStatus = ViewBindings.findChildViewById(rootView, id);
      if (stationStatus == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // This line runs only after all five lookups succeed. The cast expects the layout root to be
      // a LinearLayout and throws ClassCastException otherwise.
      return new RecyclerviewItemDarwinDepartureArrivalBoardBinding((LinearLayout) rootView, plat,
          platform, stationName, stationStatus, time);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
