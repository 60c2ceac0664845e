/*
 * Gives typed access to the customview_valnozo_tfa1dialog layout. It covers an alert icon, title,
 * message and OK button, a close button and a divider, plus four groups named authenticator,
 * email, push and SMS, each with a radio button, an icon, two text lines and table rows. The
 * inflate overloads create the tree and hand it to bind, which is the only caller of the private
 * constructor; callers with an already inflated tree use bind directly. The root is reachable both
 * through getRoot and through the parent field, which refer to the same RelativeLayout.
 */
package com.valnozo.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valnozo.shared.R;

/**
 * Holds the views of customview_valnozo_tfa1dialog. Every field is non-null, because bind
 * builds an instance only after all 33 child lookups succeed and the root cast passes.
 */
public final class CustomviewValnozoTfa1dialogBinding implements ViewBinding {
  /**
   * Set from the same cast root as the parent field, so getRoot and parent return one object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView alertIcon;

  @NonNull
  public final TextView alertMessage;

  @NonNull
  public final Button alertOkButton;

  @NonNull
  public final TextView alertTitle;

  @NonNull
  public final TableRow authRow;

  @NonNull
  public final TableRow authRowBottom;

  @NonNull
  public final TableRow authRowTop;

  @NonNull
  public final RelativeLayout card;

  @NonNull
  public final TableLayout choiceSection;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final View divider;

  @NonNull
  public final TableRow emailRow;

  @NonNull
  public final TableRow emailRowBottom;

  /**
   * Despite the name, this is the dialog's own root, not a container it is inflated into. bind
   * fills it by casting rootView rather than by an id lookup.
   */
  @NonNull
  public final RelativeLayout parent;

  @NonNull
  public final TableRow pushRow;

  @NonNull
  public final TableRow pushRowBottom;

  @NonNull
  public final RadioButton radioAuthenticator;

  @NonNull
  public final RadioButton radioEmail;

  @NonNull
  public final RadioButton radioPush;

  @NonNull
  public final RadioButton radioSms;

  @NonNull
  public final TableRow smsRow;

  @NonNull
  public final TableRow smsRowBottom;

  @NonNull
  public final ImageView tfaAuthIcon;

  @NonNull
  public final TextView tfaAuthenticatorLine1;

  @NonNull
  public final TextView tfaAuthenticatorLine2;

  @NonNull
  public final ImageView tfaEmailIcon;

  @NonNull
  public final TextView tfaEmailLine1;

  @NonNull
  public final TextView tfaEmailLine2;

  @NonNull
  public final ImageView tfaPushIcon;

  @NonNull
  public final TextView tfaPushLine1;

  @NonNull
  public final TextView tfaPushLine2;

  @NonNull
  public final ImageView tfaSmsIcon;

  @NonNull
  public final TextView tfaSmsLine1;

  @NonNull
  public final TextView tfaSmsLine2;

  /**
   * Several parameters share a type, such as the TableRows, TextViews and ImageViews. Arguments
   * that are swapped at the call in bind would still compile and would silently bind fields to the
   * wrong views, so the call and the assignments below must keep the same order.
   */
  private CustomviewValnozoTfa1dialogBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView alertIcon, @NonNull TextView alertMessage, @NonNull Button alertOkButton,
      @NonNull TextView alertTitle, @NonNull TableRow authRow, @NonNull TableRow authRowBottom,
      @NonNull TableRow authRowTop, @NonNull RelativeLayout card, @NonNull TableLayout choiceSection,
      @NonNull ImageView closeButton, @NonNull View divider, @NonNull TableRow emailRow,
      @NonNull TableRow emailRowBottom, @NonNull RelativeLayout parent, @NonNull TableRow pushRow,
      @NonNull TableRow pushRowBottom, @NonNull RadioButton radioAuthenticator,
      @NonNull RadioButton radioEmail, @NonNull RadioButton radioPush,
      @NonNull RadioButton radioSms, @NonNull TableRow smsRow, @NonNull TableRow smsRowBottom,
      @NonNull ImageView tfaAuthIcon, @NonNull TextView tfaAuthenticatorLine1,
      @NonNull TextView tfaAuthenticatorLine2, @NonNull ImageView tfaEmailIcon,
      @NonNull TextView tfaEmailLine1, @NonNull TextView tfaEmailLine2,
      @NonNull ImageView tfaPushIcon, @NonNull TextView tfaPushLine1,
      @NonNull TextView tfaPushLine2, @NonNull ImageView tfaSmsIcon,
      @NonNull TextView tfaSmsLine1, @NonNull TextView tfaSmsLine2) {
    this.rootView = rootView;
    this.alertIcon = alertIcon;
    this.alertMessage = alertMessage;
    this.alertOkButton = alertOkButton;
    this.alertTitle = alertTitle;
    this.authRow = authRow;
    this.authRowBottom = authRowBottom;
    this.authRowTop = authRowTop;
    this.card = card;
    this.choiceSection = choiceSection;
    this.closeButton = closeButton;
    this.divider = divider;
    this.emailRow = emailRow;
    this.emailRowBottom = emailRowBottom;
    this.parent = parent;
    this.pushRow = pushRow;
    this.pushRowBottom = pushRowBottom;
    this.radioAuthenticator = radioAuthenticator;
    this.radioEmail = radioEmail;
    this.radioPush = radioPush;
    this.radioSms = radioSms;
    this.smsRow = smsRow;
    this.smsRowBottom = smsRowBottom;
    this.tfaAuthIcon = tfaAuthIcon;
    this.tfaAuthenticatorLine1 = tfaAuthenticatorLine1;
    this.tfaAuthenticatorLine2 = tfaAuthenticatorLine2;
    this.tfaEmailIcon = tfaEmailIcon;
    this.tfaEmailLine1 = tfaEmailLine1;
    this.tfaEmailLine2 = tfaEmailLine2;
    this.tfaPushIcon = tfaPushIcon;
    this.tfaPushLine1 = tfaPushLine1;
    this.tfaPushLine2 = tfaPushLine2;
    this.tfaSmsIcon = tfaSmsIcon;
    this.tfaSmsLine1 = tfaSmsLine1;
    this.tfaSmsLine2 = tfaSmsLine2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomviewValnozoTfa1dialogBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes produce no layout params and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomviewValnozoTfa1dialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build fitting layout params for the root. The real
    // attach happens below, and it requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.customview_valnozo_tfa1dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomviewValnozoTfa1dialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A break from any failed lookup below leaves this block and reaches the throw, skipping the
    // constructor call. Lookups run in alphabetical order of field name, parent included, and the
    // first null stops the search. For example, with both divider and sms_row absent, the message
    // names divider, because divider is checked first.
    missingId: {
      id = R.id.alert_icon;
      // The generic result is cast to the declared local type. A view of another class carrying
      // this id throws ClassCastException rather than reaching the missing-id path.
      ImageView alertIcon = ViewBindings.findChildViewById(rootView, id);
      if (alertIcon == null) {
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

      id = R.id.auth_row_bottom;
      TableRow authRowBottom = ViewBindings.findChildViewById(rootView, id);
      if (authRowBottom == null) {
        break missingId;
      }

      id = R.id.auth_row_top;
      TableRow authRowTop = ViewBindings.findChildViewById(rootView, id);
      if (authRowTop == null) {
        break missingId;
      }

      id = R.id.card;
      RelativeLayout card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.choice_section;
      TableLayout choiceSection = ViewBindings.findChildViewById(rootView, id);
      if (choiceSection == null) {
        break missingId;
      }

      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.divider;
      // Declared as plain View, so a view of any class with this id passes; for this entry only
      // the null check can fail.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.email_row;
      TableRow emailRow = ViewBindings.findChildViewById(rootView, id);
      if (emailRow == null) {
        break missingId;
      }

      id = R.id.email_row_bottom;
      TableRow emailRowBottom = ViewBindings.findChildViewById(rootView, id);
      if (emailRowBottom == null) {
        break missingId;
      }

      // The root cast sits midway in the sequence and leaves id unchanged. A root that is not a
      // RelativeLayout throws ClassCastException after the thirteen lookups above succeed and
      // before push_row is checked. The cast either succeeds or throws, so no null check follows.
      RelativeLayout parent = (RelativeLayout) rootView;

      id = R.id.push_row;
      TableRow pushRow = ViewBindings.findChildViewById(rootView, id);
      if (pushRow == null) {
        break missingId;
      }

      id = R.id.push_row_bottom;
      TableRow pushRowBottom = ViewBindings.findChildViewById(rootView, id);
      if (pushRowBottom == null) {
        break missingId;
      }

      // The four radio buttons are only looked up here. Nothing in this class groups them or makes
      // them mutually exclusive, so selection behavior comes from the layout or from the caller.
      id = R.id.radio_authenticator;
      RadioButton radioAuthenticator = ViewBindings.findChildViewById(rootView, id);
      if (radioAuthenticator == null) {
        break missingId;
      }

      id = R.id.radio_email;
      RadioButton radioEmail = ViewBindings.findChildViewById(rootView, id);
      if (radioEmail == null) {
        break missingId;
      }

      id = R.id.radio_push;
      RadioButton radioPush = ViewBindings.findChildViewById(rootView, id);
      if (radioPush == null) {
        break missingId;
      }

      id = R.id.radio_sms;
      RadioButton radioSms = ViewBindings.findChildViewById(rootView, id);
      if (radioSms == null) {
        break missingId;
      }

      id = R.id.sms_row;
      TableRow smsRow = ViewBindings.findChildViewById(rootView, id);
      if (smsRow == null) {
        break missingId;
      }

      id = R.id.sms_row_bottom;
      TableRow smsRowBottom = ViewBindings.findChildViewById(rootView, id);
      if (smsRowBottom == null) {
        break missingId;
      }

      // The remaining twelve lookups cover each group's icon and two text lines. tfa_auth_icon
      // comes before tfa_authenticator_line1 because the field name tfaAuthIcon sorts before
      // tfaAuthenticatorLine1.
      id = R.id.tfa_auth_icon;
      ImageView tfaAuthIcon = ViewBindings.findChildViewById(rootView, id);
      if (tfaAuthIcon == null) {
        break missingId;
      }

      id = R.id.tfa_authenticator_line1;
      TextView tfaAuthenticatorLine1 = ViewBindings.findChildViewById(rootView, id);
      if (tfaAuthenticatorLine1 == null) {
        break missingId;
      }

      id = R.id.tfa_authenticator_line2;
      TextView tfaAuthenticatorLine2 = ViewBindings.findChildViewById(rootView, id);
      if (tfaAuthenticatorLine2 == null) {
        break missingId;
      }

      id = R.id.tfa_email_icon;
      ImageView tfaEmailIcon = ViewBindings.findChildViewById(rootView, id);
      if (tfaEmailIcon == null) {
        break missingId;
      }

      id = R.id.tfa_email_line1;
      TextView tfaEmailLine1 = ViewBindings.findChildViewById(rootView, id);
      if (tfaEmailLine1 == null) {
        break missingId;
      }

      id = R.id.tfa_email_line2;
      TextView tfaEmailLine2 = ViewBindings.findChildViewById(rootView, id);
      if (tfaEmailLine2 == null) {
        break missingId;
      }

      id = R.id.tfa_push_icon;
      ImageView tfaPushIcon = ViewBindings.findChildViewById(rootView, id);
      if (tfaPushIcon == null) {
        break missingId;
      }

      id = R.id.tfa_push_line1;
      TextView tfaPushLine1 = ViewBindings.findChildViewById(rootView, id);
      if (tfaPushLine1 == null) {
        break missingId;
      }

      id = R.id.tfa_push_line2;
      TextView tfaPushLine2 = ViewBindings.findChildViewById(rootView, id);
      if (tfaPushLine2 == null) {
        break missingId;
      }

      id = R.id.tfa_sms_icon;
      ImageView tfaSmsIcon = ViewBindings.findChildViewById(rootView, id);
      if (tfaSmsIcon == null) {
        break missingId;
      }

      id = R.id.tfa_sms_line1;
      TextView tfaSmsLine1 = ViewBindings.findChildViewById(rootView, id);
      if (tfaSmsLine1 == null) {
        break missingId;
      }

      id = R.id.tfa_sms_line2;
      TextView tfaSmsLine2 = ViewBindings.findChildViewById(rootView, id);
      if (tfaSmsLine2 == null) {
        break missingId;
      }

      // Reached only when all thirty-three lookups returned views. This second cast repeats the
      // one made for parent, so the first argument and parent are the same object.
      return new CustomviewValnozoTfa1dialogBinding((RelativeLayout) rootView, alertIcon,
          alertMessage, alertOkButton, alertTitle, authRow, authRowBottom, authRowTop, card,
          choiceSection, closeButton, divider, emailRow, emailRowBottom, parent, pushRow,
          pushRowBottom, radioAuthenticator, radioEmail, radioPush, radioSms, smsRow, smsRowBottom,
          tfaAuthIcon, tfaAuthenticatorLine1, tfaAuthenticatorLine2, tfaEmailIcon, tfaEmailLine1,
          tfaEmailLine2, tfaPushIcon, tfaPushLine1, tfaPushLine2, tfaSmsIcon, tfaSmsLine1,
          tfaSmsLine2);
    }
    // id still holds the value assigned just before the failing check, because every break
    // directly follows its own assignment. getResourceName returns the package:type/entry form, so
    // a missing radio_sms produces a message ending in id/radio_sms.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
