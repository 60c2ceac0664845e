/*
 * Gives typed access to recycler_view_item_alternative_flight, a LinearLayout row with an airline
 * logo, a header card and title, from and to airport texts, flight date, ID and time, and a
 * divider. container is the root view itself, while the other ten fields are children found by ID.
 * inflate creates the tree and calls bind; bind resolves children in a fixed order, throws on the
 * first absent one and only then runs the private constructor, so no partly filled binding is
 * returned.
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

import com.valnozo.shared.R;

public final class RecyclerViewItemAlternativeFlightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView airlineLogo;

  @NonNull
  public final RelativeLayout card1;

  @NonNull
  public final LinearLayout container;

  /**
   * Declared as plain View, so any view type may carry the divider ID.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView flightDate;

  @NonNull
  public final TextView flightId;

  @NonNull
  public final TextView flightTime;

  @NonNull
  public final TextView fromAirport;

  @NonNull
  public final CardView headerContainer;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final TextView toAirport;

  /**
   * Takes rootView and container separately although bind passes the same object for both.
   */
  private RecyclerViewItemAlternativeFlightBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView airlineLogo, @NonNull RelativeLayout card1, @NonNull LinearLayout container,
      @NonNull View divider, @NonNull TextView flightDate, @NonNull TextView flightId,
      @NonNull TextView flightTime, @NonNull TextView fromAirport,
      @NonNull CardView headerContainer, @NonNull TextView headerTitle,
      @NonNull TextView toAirport) {
    this.rootView = rootView;
    this.airlineLogo = airlineLogo;
    this.card1 = card1;
    this.container = container;
    this.divider = divider;
    this.flightDate = flightDate;
    this.flightId = flightId;
    this.flightTime = flightTime;
    this.fromAirport = fromAirport;
    this.headerContainer = headerContainer;
    this.headerTitle = headerTitle;
    this.toAirport = toAirport;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerViewItemAlternativeFlightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerViewItemAlternativeFlightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is this layout's root, then attaches by hand
    // when asked; parent must be non-null in that case.
    View root = inflater.inflate(R.layout.recycler_view_item_alternative_flight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerViewItemAlternativeFlightBinding bind(@NonNull View rootView) {
    int id;
    // Ten ID lookups, each followed by a break on null; id always holds the most recent ID looked
    // up, so the exception names the first missing view.
    missingId: {
      id = R.id.airline_logo;
      ImageView airlineLogo = ViewBindings.findChildViewById(rootView, id);
      if (airlineLogo == null) {
        break missingId;
      }

      id = R.id.card1;
      RelativeLayout card1 = ViewBindings.findChildViewById(rootView, id);
      if (card1 == null) {
        break missingId;
      }

      // The root doubles as container and is not searched for, so this step cannot fail and leaves
      // id on R.id.card1.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.flight_date;
      TextView flightDate = ViewBindings.findChildViewById(rootView, id);
      if (flightDate == null) {
        break missingId;
      }

      id = R.id.flight_id;
      TextView flightId = ViewBindings.findChildViewById(rootView, id);
      if (flightId == null) {
        break missingId;
      }

      id = R.id.flight_time;
      TextView flightTime = ViewBindings.findChildViewById(rootView, id);
      if (flightTime == null) {
        break missingId;
      }

      id = R.id.from_airport;
      TextView fromAirport = ViewBindings.findChildViewById(rootView, id);
      if (fromAirport == null) {
        break missingId;
      }

      id = R.id.header_container;
      // Must be an AndroidX CardView or subclass, otherwise the assignment from the generic lookup
      // throws ClassCastException.
      CardView headerContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.header_title;
      TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.to_airport;
      TextView toAirport = ViewBindings.findChildViewById(rootView, id);
      if (toAirport == null) {
        break missingId;
      }

      // Argument order follows the constructor: rootView, then the fields alphabetically,
      // including container, which is the same root.
      return new RecyclerViewItemAlternativeFlightBinding((LinearLayout) rootView, airlineLogo,
          card1, container, divider, flightDate, flightId, flightTime, fromAirport, headerContainer,
          headerTitle, toAirport);
    }
    // Only reached via break; no binding object exists at this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
