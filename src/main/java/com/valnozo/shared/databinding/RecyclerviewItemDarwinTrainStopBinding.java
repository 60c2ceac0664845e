/*
 * Holds the views of one train stop row: three text views and an info button, each a final field
 * fixed when the binding is built. Both inflate variants create the row from its layout resource
 * and delegate to bind. bind looks up every required child by id, in a fixed order, and stops at
 * the first absent one with an exception naming it. When all are present, bind wraps them through
 * the private constructor.
 */
package com.valnozo.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valnozo.shared.R;

public final class RecyclerviewItemDarwinTrainStopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView platform;

  @NonNull
  public final TextView stationName;

  @NonNull
  public final TextView stationStatus;

  @NonNull
  public final ImageButton trainStationInfoBtn;

  private RecyclerviewItemDarwinTrainStopBinding(@NonNull LinearLayout rootView,
      @NonNull TextView platform, @NonNull TextView stationName, @NonNull TextView stationStatus,
      @NonNull ImageButton trainStationInfoBtn) {
    this.rootView = rootView;
    this.platform = platform;
    this.stationName = stationName;
    this.stationStatus = stationStatus;
    this.trainStationInfoBtn = trainStationInfoBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewItemDarwinTrainStopBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and root layout attributes have no container to resolve
    // against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewItemDarwinTrainStopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root itself, which is what bind must receive.
    // Giving parent still lets the inflater create matching layout parameters.
    View root = inflater.inflate(R.layout.recyclerview_item_darwin_train_stop, parent, false);
    // Callers that pass true must also supply a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewItemDarwinTrainStopBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it holds the failed view's id. For example, a
    // row lacking station_status but having platform and station_name reports station_status.
    missingId: {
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

      id = R.id.train_station_info_btn;
      // The generic lookup is cast to ImageButton at this assignment. A view of another type under
      // this id throws ClassCastException rather than returning null.
      ImageButton trainStationInfoBtn = ViewBindings.findChildViewById(rootView, id);
      if (trainStationInfoBtn == null) {
        break missingId;
      }

      // All four children were found, and the root is cast to LinearLayout to match the field
      // type.
      return new RecyclerviewItemDarwinTrainStopBinding((LinearLayout) rootView, platform,
          stationName, stationStatus, trainStationInfoBtn);
    }
    // The error message carries the resource name, not the raw integer, so the missing view can be
    // identified from the message alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
