/*
 * Gives typed access to the time selector screen's views, resolved once by id. inflate builds the
 * layout and hands its root to bind; bind can also wrap a tree inflated elsewhere. bind looks up
 * thirteen child views in a fixed order and throws, naming the first id not found. The root
 * LinearLayout serves as pageBackground, so that field and getRoot return the same object. All
 * fields are final and set only in the private constructor.
 */
package com.valnozo.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valnozo.shared.R;

public final class ActivityTimeSelectorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout card1;

  @NonNull
  public final LinearLayout card2;

  /**
   * The layout must provide close_all_btn as a RelativeLayout and close_all_icon as an ImageView,
   * because each lookup result is cast to the declared type on assignment.
   */
  @NonNull
  public final RelativeLayout closeAllBtn;

  @NonNull
  public final ImageView closeAllIcon;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final ImageView companyBackground;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final CardView depFlightServiceNoContainer;

  @NonNull
  public final TextView instructionsTv;

  @NonNull
  public final Button nextBtn;

  @NonNull
  public final LinearLayout pageBackground;

  @NonNull
  public final TextView pageTitle;

  @NonNull
  public final TimePicker timePicker;

  @NonNull
  public final LinearLayout toolbar;

  private ActivityTimeSelectorBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout card1,
      @NonNull LinearLayout card2, @NonNull RelativeLayout closeAllBtn,
      @NonNull ImageView closeAllIcon, @NonNull ImageView closeBtn,
      @NonNull ImageView companyBackground, @NonNull TextView dateTv,
      @NonNull CardView depFlightServiceNoContainer, @NonNull TextView instructionsTv,
      @NonNull Button nextBtn, @NonNull LinearLayout pageBackground, @NonNull TextView pageTitle,
      @NonNull TimePicker timePicker, @NonNull LinearLayout toolbar) {
    this.rootView = rootView;
    this.card1 = card1;
    this.card2 = card2;
    this.closeAllBtn = closeAllBtn;
    this.closeAllIcon = closeAllIcon;
    this.closeBtn = closeBtn;
    this.companyBackground = companyBackground;
    this.dateTv = dateTv;
    this.depFlightServiceNoContainer = depFlightServiceNoContainer;
    this.instructionsTv = instructionsTv;
    this.nextBtn = nextBtn;
    this.pageBackground = pageBackground;
    this.pageTitle = pageTitle;
    this.timePicker = timePicker;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTimeSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root's layout_ attributes have nothing to resolve against and are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTimeSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with the parent but not attached, so the call returns the layout's own root for
    // bind, not the parent; attaching is done afterwards.
    View root = inflater.inflate(R.layout.activity_time_selector, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTimeSelectorBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Block labeled for early exit: a null lookup jumps past the return, leaving id on the view
    // that failed.
    missingId: {
      // Ids are checked in this order; if card2 and toolbar were both missing, only card2 would
      // appear in the message.
      id = R.id.card1;
      LinearLayout card1 = ViewBindings.findChildViewById(rootView, id);
      if (card1 == null) {
        break missingId;
      }

      id = R.id.card2;
      LinearLayout card2 = ViewBindings.findChildViewById(rootView, id);
      if (card2 == null) {
        break missingId;
      }

      id = R.id.close_all_btn;
      RelativeLayout closeAllBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeAllBtn == null) {
        break missingId;
      }

      id = R.id.close_all_icon;
      ImageView closeAllIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeAllIcon == null) {
        break missingId;
      }

      id = R.id.close_btn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.company_background;
      ImageView companyBackground = ViewBindings.findChildViewById(rootView, id);
      if (companyBackground == null) {
        break missingId;
      }

      id = R.id.date_tv;
      TextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.dep_flight_service_no_container;
      CardView depFlightServiceNoContainer = ViewBindings.findChildViewById(rootView, id);
      if (depFlightServiceNoContainer == null) {
        break missingId;
      }

      id = R.id.instructions_tv;
      TextView instructionsTv = ViewBindings.findChildViewById(rootView, id);
      if (instructionsTv == null) {
        break missingId;
      }

      id = R.id.next_btn;
      Button nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      // Taken from the root without a lookup, so pageBackground and rootView are the same
      // LinearLayout; this cast fails first if the root has another type.
      LinearLayout pageBackground = (LinearLayout) rootView;

      id = R.id.page_title;
      TextView pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }

      id = R.id.time_picker;
      TimePicker timePicker = ViewBindings.findChildViewById(rootView, id);
      if (timePicker == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LinearLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // All thirteen lookups succeeded; rootView is cast again for the private root field.
      return new ActivityTimeSelectorBinding((LinearLayout) rootView, card1, card2, closeAllBtn,
          closeAllIcon, closeBtn, companyBackground, dateTv, depFlightServiceNoContainer,
          instructionsTv, nextBtn, pageBackground, pageTitle, timePicker, toolbar);
    }
    // The id left over from the failed step becomes a package-qualified resource name for the
    // error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
