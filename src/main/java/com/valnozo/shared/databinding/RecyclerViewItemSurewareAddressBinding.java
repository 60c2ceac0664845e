/*
 * Binds the address row layout to typed fields. inflate builds the view tree from the layout
 * resource and passes its root to bind. bind looks up fifteen child views by ID in a fixed order.
 * If every lookup succeeds, it wraps them together with the root in a binding whose public fields
 * expose the labels, values, map views and inner containers. Otherwise it throws an exception
 * naming the first ID it could not find.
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

public final class RecyclerViewItemSurewareAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addressType;

  @NonNull
  public final TextView cityLabel;

  @NonNull
  public final TextView cityValue;

  /**
   * Unlike the station-info binding, this is a separate child found under the container ID, not
   * the root itself.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView countryLabel;

  @NonNull
  public final TextView countryValue;

  @NonNull
  public final LinearLayout mapContainer;

  @NonNull
  public final ImageView mapIcon;

  @NonNull
  public final TextView mapLabel;

  @NonNull
  public final TextView roadLabel;

  @NonNull
  public final TextView roadValue;

  @NonNull
  public final TextView suiteLabel;

  @NonNull
  public final TextView suiteValue;

  @NonNull
  public final TextView zipLabel;

  @NonNull
  public final TextView zipValue;

  /**
   * The constructor is private, so instances come only from bind, which passes a non-null view for
   * every argument.
   */
  private RecyclerViewItemSurewareAddressBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addressType, @NonNull TextView cityLabel, @NonNull TextView cityValue,
      @NonNull LinearLayout container, @NonNull TextView countryLabel,
      @NonNull TextView countryValue, @NonNull LinearLayout mapContainer,
      @NonNull ImageView mapIcon, @NonNull TextView mapLabel, @NonNull TextView roadLabel,
      @NonNull TextView roadValue, @NonNull TextView suiteLabel, @NonNull TextView suiteValue,
      @NonNull TextView zipLabel, @NonNull TextView zipValue) {
    this.rootView = rootView;
    this.addressType = addressType;
    this.cityLabel = cityLabel;
    this.cityValue = cityValue;
    this.container = container;
    this.countryLabel = countryLabel;
    this.countryValue = countryValue;
    this.mapContainer = mapContainer;
    this.mapIcon = mapIcon;
    this.mapLabel = mapLabel;
    this.roadLabel = roadLabel;
    this.roadValue = roadValue;
    this.suiteLabel = suiteLabel;
    this.suiteValue = suiteValue;
    this.zipLabel = zipLabel;
    this.zipValue = zipValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerViewItemSurewareAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the parent's LayoutParams are not used for the layout's root
    // attributes. Use the three-argument form when the row goes into a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerViewItemSurewareAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false, so the layout root comes back. Attaching is done by hand below, so
    // bind always gets the row and not the parent.
    View root = inflater.inflate(R.layout.recycler_view_item_sureware_address, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerViewItemSurewareAddressBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // The lookups run in alphabetical ID order. That order decides which ID the exception names
      // when several views are missing.
      id = R.id.address_type;
      TextView addressType = ViewBindings.findChildViewById(rootView, id);
      if (addressType == null) {
        break missingId;
      }

      id = R.id.city_label;
      TextView cityLabel = ViewBindings.findChildViewById(rootView, id);
      if (cityLabel == null) {
        break missingId;
      }

      id = R.id.city_value;
      TextView cityValue = ViewBindings.findChildViewById(rootView, id);
      if (cityValue == null) {
        break missingId;
      }

      id = R.id.container;
      // The generic result is cast to the variable's type. A view with this ID that is not a
      // LinearLayout therefore fails with ClassCastException, not with the missing-view message.
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.country_label;
      TextView countryLabel = ViewBindings.findChildViewById(rootView, id);
      if (countryLabel == null) {
        break missingId;
      }

      id = R.id.country_value;
      TextView countryValue = ViewBindings.findChildViewById(rootView, id);
      if (countryValue == null) {
        break missingId;
      }

      id = R.id.map_container;
      LinearLayout mapContainer = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.road_label;
      TextView roadLabel = ViewBindings.findChildViewById(rootView, id);
      if (roadLabel == null) {
        break missingId;
      }

      id = R.id.road_value;
      TextView roadValue = ViewBindings.findChildViewById(rootView, id);
      if (roadValue == null) {
        break missingId;
      }

      id = R.id.suite_label;
      TextView suiteLabel = ViewBindings.findChildViewById(rootView, id);
      if (suiteLabel == null) {
        break missingId;
      }

      id = R.id.suite_value;
      TextView suiteValue = ViewBindings.findChildViewById(rootView, id);
      if (suiteValue == null) {
        break missingId;
      }

      id = R.id.zip_label;
      TextView zipLabel = ViewBindings.findChildViewById(rootView, id);
      if (zipLabel == null) {
        break missingId;
      }

      id = R.id.zip_value;
      TextView zipValue = ViewBindings.findChildViewById(rootView, id);
      if (zipValue == null) {
        break missingId;
      }

      // The root is cast only here, after all fifteen lookups. A root that is not a LinearLayout
      // but has every child fails with ClassCastException, not the missing-view error.
      return new RecyclerViewItemSurewareAddressBinding((LinearLayout) rootView, addressType,
          cityLabel, cityValue, container, countryLabel, countryValue, mapContainer, mapIcon,
          mapLabel, roadLabel, roadValue, suiteLabel, suiteValue, zipLabel, zipValue);
    }
    // For example, with suite_value and zip_label both absent, the break happens at suite_value.
    // The message then ends with that ID's full resource name, of the form package:id/suite_value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
