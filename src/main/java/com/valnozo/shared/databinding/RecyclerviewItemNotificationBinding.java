/*
 * Binds one notification row, exposing a title, text, date, a type icon and an HTML view button as
 * final fields. The background field is the row's root itself, not a separate child. Both inflate
 * variants build the layout and call bind. bind casts the root for background, then looks up each
 * remaining child by id in a fixed order, throwing on the first one not found. When every lookup
 * succeeds, the private constructor stores them all.
 */
package com.valnozo.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valnozo.shared.R;

public final class RecyclerviewItemNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout background;

  @NonNull
  public final Button htmlViewBtn;

  @NonNull
  public final TextView notificationDate;

  @NonNull
  public final TextView notificationText;

  @NonNull
  public final TextView notificationTitle;

  @NonNull
  public final ImageView notificationTypeIcon;

  private RecyclerviewItemNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout background, @NonNull Button htmlViewBtn,
      @NonNull TextView notificationDate, @NonNull TextView notificationText,
      @NonNull TextView notificationTitle, @NonNull ImageView notificationTypeIcon) {
    this.rootView = rootView;
    this.background = background;
    this.htmlViewBtn = htmlViewBtn;
    this.notificationDate = notificationDate;
    this.notificationText = notificationText;
    this.notificationTitle = notificationTitle;
    this.notificationTypeIcon = notificationTypeIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewItemNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the row with no parent, so nothing is attached and root layout attributes are not
    // resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the result is the layout root that bind needs. The parent only supplies
    // layout parameters.
    View root = inflater.inflate(R.layout.recyclerview_item_notification, parent, false);
    // true requires a non-null parent for this addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewItemNotificationBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so a break leaves it naming the first missing view. The
    // background cast below does not touch id.
    missingId: {
      // The root layout doubles as the background view.
      LinearLayout background = (LinearLayout) rootView;

      // background needs no lookup or null check, so html_view_btn is the first id that can be
      // reported. A root that is not a LinearLayout throws ClassCastException before any lookup
      // runs.
      id = R.id.html_view_btn;
      Button htmlViewBtn = ViewBindings.findChildViewById(rootView, id);
      if (htmlViewBtn == null) {
        break missingId;
      }

      id = R.id.notification_date;
      TextView notificationDate = ViewBindings.findChildViewById(rootView, id);
      if (notificationDate == null) {
        break missingId;
      }

      id = R.id.notification_text;
      TextView notificationText = ViewBindings.findChildViewById(rootView, id);
      if (notificationText == null) {
        break missingId;
      }

      id = R.id.notification_title;
      TextView notificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (notificationTitle == null) {
        break missingId;
      }

      id = R.id.notification_type_icon;
      ImageView notificationTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (notificationTypeIcon == null) {
        break missingId;
      }

      // rootView is passed twice, so getRoot() and background return the same object. Styling
      // background therefore changes the whole row's root.
      return new RecyclerviewItemNotificationBinding((LinearLayout) rootView, background,
          htmlViewBtn, notificationDate, notificationText, notificationTitle, notificationTypeIcon);
    }
    // The message uses the resource name of the stored id, so it says which of the five looked-up
    // views is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
