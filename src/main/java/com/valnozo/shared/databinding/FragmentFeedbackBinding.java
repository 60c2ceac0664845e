/*
 * Holds typed references to every view that the fragment_feedback layout must contain, so callers
 * reach them without repeated lookups. A caller either calls inflate, which builds the layout,
 * optionally adds it to a parent and hands its root to bind, or calls bind directly on a view that
 * already holds the layout. bind resolves each required id beneath the root in a fixed order and
 * calls the private constructor only when all of them are found. The first absent id stops it with
 * an exception that names that id. Once the binding is built, the references never change.
 */
package com.valnozo.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputLayout;
import com.valnozo.shared.R;
import com.valnozo.shared.ui.customViews.ValnoZoEditText;

public final class FragmentFeedbackBinding implements ViewBinding {
  /**
   * The outermost view of the layout, returned by getRoot; bind casts this same object to
   * LinearLayout, so a layout with another root type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout card;

  @NonNull
  public final MaterialCardView detailsCard;

  @NonNull
  public final EditText detailsEt;

  @NonNull
  public final TextInputLayout detailsInputLayout;

  @NonNull
  public final LinearLayout detailsOuter;

  /**
   * Typed as ValnoZoEditText, unlike detailsEt, so bind casts the found view to that class; a
   * plain EditText carrying this id would throw ClassCastException in bind.
   */
  @NonNull
  public final ValnoZoEditText emailMet;

  @NonNull
  public final ScrollView feedbackScroll;

  @NonNull
  public final TextView instructionsFeedback;

  @NonNull
  public final ValnoZoEditText nameMet;

  /**
   * The same object as rootView: bind takes it from the root itself instead of searching by id, so
   * it never goes through a null check.
   */
  @NonNull
  public final LinearLayout pageBackground;

  @NonNull
  public final TextView pageTitle;

  @NonNull
  public final LinearLayout sendContainer;

  @NonNull
  public final ImageView sendIcon;

  @NonNull
  public final TextView sendTxt;

  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final CardView toolbarCard;

  @NonNull
  public final View topNavBackground;

  /**
   * Private, so the only way to get an instance is through bind, directly or by way of inflate,
   * which guarantees that every argument is non-null; it only stores them.
   */
  private FragmentFeedbackBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout card,
      @NonNull MaterialCardView detailsCard, @NonNull EditText detailsEt,
      @NonNull TextInputLayout detailsInputLayout, @NonNull LinearLayout detailsOuter,
      @NonNull ValnoZoEditText emailMet, @NonNull ScrollView feedbackScroll,
      @NonNull TextView instructionsFeedback, @NonNull ValnoZoEditText nameMet,
      @NonNull LinearLayout pageBackground, @NonNull TextView pageTitle,
      @NonNull LinearLayout sendContainer, @NonNull ImageView sendIcon, @NonNull TextView sendTxt,
      @NonNull LinearLayout toolbar, @NonNull CardView toolbarCard,
      @NonNull View topNavBackground) {
    this.rootView = rootView;
    this.card = card;
    this.detailsCard = detailsCard;
    this.detailsEt = detailsEt;
    this.detailsInputLayout = detailsInputLayout;
    this.detailsOuter = detailsOuter;
    this.emailMet = emailMet;
    this.feedbackScroll = feedbackScroll;
    this.instructionsFeedback = instructionsFeedback;
    this.nameMet = nameMet;
    this.pageBackground = pageBackground;
    this.pageTitle = pageTitle;
    this.sendContainer = sendContainer;
    this.sendIcon = sendIcon;
    this.sendTxt = sendTxt;
    this.toolbar = toolbar;
    this.toolbarCard = toolbarCard;
    this.topNavBackground = topNavBackground;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout gets no layout params from a parent and stays detached
   * until the caller adds it somewhere.
   */
  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because LayoutInflater would otherwise return
    // the parent rather than the layout's own root, and bind needs the root; passing parent still
    // lets the inflater build matching layout params.
    View root = inflater.inflate(R.layout.fragment_feedback, parent, false);
    // Attaching by hand afterwards means a true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeedbackBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that its last value survives a break and identifies
    // the view that could not be found.
    int id;
    missingId: {
      id = R.id.card;
      // findChildViewById searches below rootView, not rootView itself, and returns null when the
      // id is absent; each null breaks to the error path at once, so the remaining ids are never
      // looked up.
      LinearLayout card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.details_card;
      MaterialCardView detailsCard = ViewBindings.findChildViewById(rootView, id);
      if (detailsCard == null) {
        break missingId;
      }

      id = R.id.details_et;
      EditText detailsEt = ViewBindings.findChildViewById(rootView, id);
      if (detailsEt == null) {
        break missingId;
      }

      id = R.id.details_input_layout;
      TextInputLayout detailsInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailsInputLayout == null) {
        break missingId;
      }

      id = R.id.details_outer;
      LinearLayout detailsOuter = ViewBindings.findChildViewById(rootView, id);
      if (detailsOuter == null) {
        break missingId;
      }

      id = R.id.email_met;
      // The generic lookup is cast to ValnoZoEditText at this assignment, so a view of another
      // class with this id throws ClassCastException here instead of the missing-id exception.
      ValnoZoEditText emailMet = ViewBindings.findChildViewById(rootView, id);
      if (emailMet == null) {
        break missingId;
      }

      id = R.id.feedback_scroll;
      ScrollView feedbackScroll = ViewBindings.findChildViewById(rootView, id);
      if (feedbackScroll == null) {
        break missingId;
      }

      id = R.id.instructions_feedback;
      TextView instructionsFeedback = ViewBindings.findChildViewById(rootView, id);
      if (instructionsFeedback == null) {
        break missingId;
      }

      id = R.id.name_met;
      ValnoZoEditText nameMet = ViewBindings.findChildViewById(rootView, id);
      if (nameMet == null) {
        break missingId;
      }

      // Bound to the root itself rather than found by id, so no null check is needed; this cast is
      // the first point where a root that is not a LinearLayout fails.
      LinearLayout pageBackground = (LinearLayout) rootView;

      id = R.id.page_title;
      TextView pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }

      id = R.id.send_container;
      LinearLayout sendContainer = ViewBindings.findChildViewById(rootView, id);
      if (sendContainer == null) {
        break missingId;
      }

      id = R.id.send_icon;
      ImageView sendIcon = ViewBindings.findChildViewById(rootView, id);
      if (sendIcon == null) {
        break missingId;
      }

      id = R.id.send_txt;
      TextView sendTxt = ViewBindings.findChildViewById(rootView, id);
      if (sendTxt == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LinearLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_card;
      CardView toolbarCard = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCard == null) {
        break missingId;
      }

      id = R.id.top_nav_background;
      View topNavBackground = ViewBindings.findChildViewById(rootView, id);
      if (topNavBackground == null) {
        break missingId;
      }

      // Reached only when all 16 lookups succeeded, so every argument is non-null, as the
      // constructor requires.
      return new FragmentFeedbackBinding((LinearLayout) rootView, card, detailsCard, detailsEt,
          detailsInputLayout, detailsOuter, emailMet, feedbackScroll, instructionsFeedback, nameMet,
          pageBackground, pageTitle, sendContainer, sendIcon, sendTxt, toolbar, toolbarCard,
          topNavBackground);
    }
    // Reached only by a break. getResourceName turns the int id into its full package:type/entry
    // name for the message. If, for example, send_icon is missing, the 11 lookups before it
    // succeeded and none after it ran.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
