/*
 * Wraps one inflated copy of the customview_valnozo_tfa2dialog layout and exposes its views as
 * typed fields. Callers either use one of the two inflate methods, which both end in bind, or call
 * bind directly on a view tree they already hold. bind looks up each child by ID in a fixed order
 * and throws on the first one it cannot find. Only after every lookup succeeds does it run the
 * private constructor, so a partly filled instance is never returned.
 */
package com.valnozo.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valnozo.shared.R;

/**
 * Holds the views of the customview_valnozo_tfa2dialog layout. Every field is set once and is
 * never null. A binding exists only when all 21 looked-up views were found and the root is a
 * RelativeLayout.
 */
public final class CustomviewValnozoTfa2dialogBinding implements ViewBinding {
  /**
   * Returned by getRoot, and the same object as the parent field, because bind passes the one root
   * view for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView alertIcon;

  @NonNull
  public final TextView alertInstruction;

  @NonNull
  public final TextView alertMessage;

  @NonNull
  public final Button alertOkButton;

  @NonNull
  public final TextView alertTitle;

  @NonNull
  public final TableRow authRow;

  @NonNull
  public final RelativeLayout card;

  @NonNull
  public final CardView cardOuter;

  /**
   * char1 through char6 are six separate EditText views, and nothing here links them, so any focus
   * movement between them or joining of their text has to be done by the caller.
   */
  @NonNull
  public final EditText char1;

  @NonNull
  public final EditText char2;

  @NonNull
  public final EditText char3;

  @NonNull
  public final EditText char4;

  @NonNull
  public final EditText char5;

  @NonNull
  public final EditText char6;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TableLayout codeSection;

  @NonNull
  public final View divider;

  /**
   * Unlike the other fields, this is not found by ID: bind fills it with the root view itself, so
   * it and getRoot() refer to one object.
   */
  @NonNull
  public final RelativeLayout parent;

  @NonNull
  public final ImageButton pasteButton;

  @NonNull
  public final LinearLayout pasteButtonHolder;

  @NonNull
  public final TextView pasteButtonText;

  @NonNull
  public final Button resendButton;

  /**
   * Private so that bind is the only way to build an instance; it stores its arguments and checks
   * nothing itself, relying on bind's null checks.
   */
  private CustomviewValnozoTfa2dialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView alertIcon, @NonNull TextView alertInstruction,
      @NonNull TextView alertMessage, @NonNull Button alertOkButton,
      @NonNull TextView alertTitle, @NonNull TableRow authRow, @NonNull RelativeLayout card,
      @NonNull CardView cardOuter, @NonNull EditText char1, @NonNull EditText char2,
      @NonNull EditText char3, @NonNull EditText char4, @NonNull EditText char5,
      @NonNull EditText char6, @NonNull ImageView closeButton, @NonNull TableLayout codeSection,
      @NonNull View divider, @NonNull RelativeLayout parent, @NonNull ImageButton pasteButton,
      @NonNull LinearLayout pasteButtonHolder, @NonNull TextView pasteButtonText,
      @NonNull Button resendButton) {
    this.rootView = rootView;
    this.alertIcon = alertIcon;
    this.alertInstruction = alertInstruction;
    this.alertMessage = alertMessage;
    this.alertOkButton = alertOkButton;
    this.alertTitle = alertTitle;
    this.authRow = authRow;
    this.card = card;
    this.cardOuter = cardOuter;
    this.char1 = char1;
    this.char2 = char2;
    this.char3 = char3;
    this.char4 = char4;
    this.char5 = char5;
    this.char6 = char6;
    this.closeButton = closeButton;
    this.codeSection = codeSection;
    this.divider = divider;
    this.parent = parent;
    this.pasteButton = pasteButton;
    this.pasteButtonHolder = pasteButtonHolder;
    this.pasteButtonText = pasteButtonText;
    this.resendButton = resendButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflate(inflater, null, false): with no parent, the root's layout parameters
   * from the XML are not resolved against any container, and the caller must add the view
   * somewhere itself.
   */
  @NonNull
  public static CustomviewValnozoTfa2dialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; a null parent with attachToParent true
   * throws a NullPointerException at parent.addView.
   */
  @NonNull
  public static CustomviewValnozoTfa2dialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view by hand below means the parent only supplies the
    // root's layout parameters; attaching is a separate, explicit step, and bind runs on the root
    // either way.
    View root = inflater.inflate(R.layout.customview_valnozo_tfa2dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already built view tree whose root is a RelativeLayout holding all the IDs below,
   * not only on trees made by inflate.
   */
  @NonNull
  public static CustomviewValnozoTfa2dialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so after any break it names exactly the view that was missing.
    missingId: {
      id = R.id.alert_icon;
      ImageView alertIcon = ViewBindings.findChildViewById(rootView, id);
      if (alertIcon == null) {
        break missingId;
      }

      id = R.id.alert_instruction;
      TextView alertInstruction = ViewBindings.findChildViewById(rootView, id);
      if (alertInstruction == null) {
        break missingId;
      }

      id = R.id.alert_message;
      TextView alertMessage = ViewBindings.findChildViewById(rootView, id);
      if (alertMessage == null) {
        break missingId;
      }

      id = R.id.alert_ok_button;
      Button alertOkButton = ViewBindings.findChildViewById(rootView, id);
      if (alertOkButton == null) {
        break missingId;
      }

      id = R.id.alert_title;
      TextView alertTitle = ViewBindings.findChildViewById(rootView, id);
      if (alertTitle == null) {
        break missingId;
      }

      id = R.id.auth_row;
      TableRow authRow = ViewBindings.findChildViewById(rootView, id);
      if (authRow == null) {
        break missingId;
      }

      id = R.id.card;
      RelativeLayout card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.card_outer;
      CardView cardOuter = ViewBindings.findChildViewById(rootView, id);
      if (cardOuter == null) {
        break missingId;
      }

      id = R.id.char1;
      EditText char1 = ViewBindings.findChildViewById(rootView, id);
      if (char1 == null) {
        break missingId;
      }

      id = R.id.char2;
      EditText char2 = ViewBindings.findChildViewById(rootView, id);
      if (char2 == null) {
        break missingId;
      }

      id = R.id.char3;
      EditText char3 = ViewBindings.findChildViewById(rootView, id);
      if (char3 == null) {
        break missingId;
      }

      id = R.id.char4;
      EditText char4 = ViewBindings.findChildViewById(rootView, id);
      if (char4 == null) {
        break missingId;
      }

      id = R.id.char5;
      EditText char5 = ViewBindings.findChildViewById(rootView, id);
      if (char5 == null) {
        break missingId;
      }

      id = R.id.char6;
      EditText char6 = ViewBindings.findChildViewById(rootView, id);
      if (char6 == null) {
        break missingId;
      }

      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.code_section;
      TableLayout codeSection = ViewBindings.findChildViewById(rootView, id);
      if (codeSection == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // This cast comes after the first 17 lookups: a tree missing one of those fails with the
      // missing-view exception below, while a complete tree whose root is not a RelativeLayout
      // fails here with a ClassCastException instead.
      RelativeLayout parent = (RelativeLayout) rootView;

      id = R.id.pasteButton;
      ImageButton pasteButton = ViewBindings.findChildViewById(rootView, id);
      if (pasteButton == null) {
        break missingId;
      }

      id = R.id.pasteButtonHolder;
      LinearLayout pasteButtonHolder = ViewBindings.findChildViewById(rootView, id);
      if (pasteButtonHolder == null) {
        break missingId;
      }

      id = R.id.pasteButtonText;
      TextView pasteButtonText = ViewBindings.findChildViewById(rootView, id);
      if (pasteButtonText == null) {
        break missingId;
      }

      id = R.id.resend_button;
      Button resendButton = ViewBindings.findChildViewById(rootView, id);
      if (resendButton == null) {
        break missingId;
      }

      // Reached only after every lookup returned non-null; the root is cast a second time for
      // rootView, which is the same object as parent.
      return new CustomviewValnozoTfa2dialogBinding((RelativeLayout) rootView, alertIcon,
          alertInstruction, alertMessage, alertOkButton, alertTitle, authRow, card, cardOuter,
          char1, char2, char3, char4, char5, char6, closeButton, codeSection, divider, parent,
          pasteButton, pasteButtonHolder, pasteButtonText, resendButton);
    }
    // Example: if char3 is absent but the five alert views, auth_row, card, card_outer, char1 and
    // char2 were found, id still equals R.id.char3 and the message ends with char3's full resource
    // name; the lookups after char3 are never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
