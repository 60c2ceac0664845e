/*
 * Gives typed access to the views of the fragment_delete_account layout: the delete button and its
 * card, two text views, a data container and the shared toolbar pieces. The inflate overloads
 * inflate the layout and pass the root to bind. bind resolves every id in order and either returns
 * a full binding or throws, naming the first id it could not find.
 */
package com.valnozo.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valnozo.shared.R;

/**
 * The private constructor means the only way to get an instance is bind, which guarantees that
 * every field it fills is non-null.
 */
public final class FragmentDeleteAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView buttonDelete;

  @NonNull
  public final LinearLayout cardDelete;

  @NonNull
  public final LinearLayout dataContainer;

  @NonNull
  public final LinearLayout pageBackground;

  @NonNull
  public final TextView pageTitle;

  @NonNull
  public final TextView text1Delete;

  @NonNull
  public final TextView text2Delete;

  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final CardView toolbarCard;

  @NonNull
  public final View topNavBackground;

  /**
   * Arguments are stored as given. Neighbours share types, such as text1Delete and text2Delete, so
   * their order in bind's call must match this signature exactly.
   */
  private FragmentDeleteAccountBinding(@NonNull LinearLayout rootView,
      @NonNull TextView buttonDelete, @NonNull LinearLayout cardDelete,
      @NonNull LinearLayout dataContainer, @NonNull LinearLayout pageBackground,
      @NonNull TextView pageTitle, @NonNull TextView text1Delete, @NonNull TextView text2Delete,
      @NonNull LinearLayout toolbar, @NonNull CardView toolbarCard,
      @NonNull View topNavBackground) {
    this.rootView = rootView;
    this.buttonDelete = buttonDelete;
    this.cardDelete = cardDelete;
    this.dataContainer = dataContainer;
    this.pageBackground = pageBackground;
    this.pageTitle = pageTitle;
    this.text1Delete = text1Delete;
    this.text2Delete = text2Delete;
    this.toolbar = toolbar;
    this.toolbarCard = toolbarCard;
    this.topNavBackground = topNavBackground;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied as LayoutParams, and the
    // caller must attach the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the call returns the layout root; the parent, when given, only supplies
    // LayoutParams until addView attaches it.
    View root = inflater.inflate(R.layout.fragment_delete_account, parent, false);
    // A true flag with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeleteAccountBinding bind(@NonNull View rootView) {
    int id;
    // The first lookup that returns null breaks out with id still set to that view's id. If
    // text1_delete is absent, text2_delete and the toolbar ids are never checked.
    missingId: {
      id = R.id.button_delete;
      TextView buttonDelete = ViewBindings.findChildViewById(rootView, id);
      if (buttonDelete == null) {
        break missingId;
      }

      id = R.id.card_delete;
      LinearLayout cardDelete = ViewBindings.findChildViewById(rootView, id);
      if (cardDelete == null) {
        break missingId;
      }

      id = R.id.data_container;
      LinearLayout dataContainer = ViewBindings.findChildViewById(rootView, id);
      if (dataContainer == null) {
        break missingId;
      }

      // The root itself is the page background, so this field and getRoot() refer to one view; a
      // non-LinearLayout root fails this cast with ClassCastException.
      LinearLayout pageBackground = (LinearLayout) rootView;

      id = R.id.page_title;
      TextView pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }

      id = R.id.text1_delete;
      TextView text1Delete = ViewBindings.findChildViewById(rootView, id);
      if (text1Delete == null) {
        break missingId;
      }

      id = R.id.text2_delete;
      TextView text2Delete = ViewBindings.findChildViewById(rootView, id);
      if (text2Delete == null) {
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

      return new FragmentDeleteAccountBinding((LinearLayout) rootView, buttonDelete, cardDelete,
          dataContainer, pageBackground, pageTitle, text1Delete, text2Delete, toolbar, toolbarCard,
          topNavBackground);
    }
    // getResourceName maps the failed int id to its package:id/entry name for the message, and it
    // throws Resources.NotFoundException for an id these resources do not contain.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
