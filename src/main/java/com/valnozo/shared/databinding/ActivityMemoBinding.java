/*
 * Wraps the inflated activity_memo layout so callers reach its seventeen named views through typed
 * final fields instead of repeated lookups. An instance comes from inflate, which builds the view
 * tree and passes its root to bind, or from bind on a tree that is already inflated. bind resolves
 * each id in turn. It either builds the binding with every field filled or throws, naming the
 * first id it could not find, so a constructed instance holds no null view. getRoot and
 * pageBackground return the same object.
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

import com.valnozo.shared.R;

/**
 * Every reference is set once by the private constructor into a final field, so the views a
 * binding points to never change after bind returns.
 */
public final class ActivityMemoBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which satisfies the ViewBinding contract.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout card1;

  @NonNull
  public final LinearLayout card2;

  @NonNull
  public final ScrollView card3;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final LinearLayout deleteContainer;

  @NonNull
  public final TextView historyLabel;

  @NonNull
  public final EditText memoEt;

  @NonNull
  public final TextView memoHistory;

  @NonNull
  public final CardView memoHistoryContainer;

  @NonNull
  public final TextView memoInstruction;

  /**
   * Not found by id: bind sets it to the root view itself, so styling it styles the whole page
   * root.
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
  public final TextView sendTv;

  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final View topNavBackground;

  /**
   * Private so that instances are only created by bind, after every argument has been checked
   * against null.
   */
  private ActivityMemoBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout card1,
      @NonNull LinearLayout card2, @NonNull ScrollView card3, @NonNull ImageView closeBtn,
      @NonNull LinearLayout deleteContainer, @NonNull TextView historyLabel, @NonNull EditText memoEt,
      @NonNull TextView memoHistory, @NonNull CardView memoHistoryContainer,
      @NonNull TextView memoInstruction, @NonNull LinearLayout pageBackground,
      @NonNull TextView pageTitle, @NonNull LinearLayout sendContainer, @NonNull ImageView sendIcon,
      @NonNull TextView sendTv, @NonNull LinearLayout toolbar, @NonNull View topNavBackground) {
    this.rootView = rootView;
    this.card1 = card1;
    this.card2 = card2;
    this.card3 = card3;
    this.closeBtn = closeBtn;
    this.deleteContainer = deleteContainer;
    this.historyLabel = historyLabel;
    this.memoEt = memoEt;
    this.memoHistory = memoHistory;
    this.memoHistoryContainer = memoHistoryContainer;
    this.memoInstruction = memoInstruction;
    this.pageBackground = pageBackground;
    this.pageTitle = pageTitle;
    this.sendContainer = sendContainer;
    this.sendIcon = sendIcon;
    this.sendTv = sendTv;
    this.toolbar = toolbar;
    this.topNavBackground = topNavBackground;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMemoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes have no container to resolve against, so
    // the caller places the returned root, for example as activity content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMemoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params are generated for it. Attachment is always
    // false here so that the inflater returns the inflated root and not the parent.
    View root = inflater.inflate(R.layout.activity_memo, parent, false);
    if (attachToParent) {
      // Passing attachToParent as true requires a non-null parent, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMemoBinding bind(@NonNull View rootView) {
    // Holds the last id tried, so after a break it names exactly the view that was absent.
    int id;
    // Each lookup breaks out of this labelled block on null, which skips the return and falls
    // through to the throw. Lookups run in alphabetical field order, so if memo_et and send_tv are
    // both absent, only memo_et is reported.
    missingId: {
      id = R.id.card1;
      // The generic result is cast to the declared type on assignment, so a view with this id but
      // another class fails with ClassCastException instead of the missing-view message.
      LinearLayout card1 = ViewBindings.findChildViewById(rootView, id);
      if (card1 == null) {
        break missingId;
      }

      id = R.id.card2;
      LinearLayout card2 = ViewBindings.findChildViewById(rootView, id);
      if (card2 == null) {
        break missingId;
      }

      id = R.id.card3;
      ScrollView card3 = ViewBindings.findChildViewById(rootView, id);
      if (card3 == null) {
        break missingId;
      }

      id = R.id.close_btn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.delete_container;
      LinearLayout deleteContainer = ViewBindings.findChildViewById(rootView, id);
      if (deleteContainer == null) {
        break missingId;
      }

      id = R.id.history_label;
      TextView historyLabel = ViewBindings.findChildViewById(rootView, id);
      if (historyLabel == null) {
        break missingId;
      }

      id = R.id.memo_et;
      EditText memoEt = ViewBindings.findChildViewById(rootView, id);
      if (memoEt == null) {
        break missingId;
      }

      id = R.id.memo_history;
      TextView memoHistory = ViewBindings.findChildViewById(rootView, id);
      if (memoHistory == null) {
        break missingId;
      }

      id = R.id.memo_history_container;
      CardView memoHistoryContainer = ViewBindings.findChildViewById(rootView, id);
      if (memoHistoryContainer == null) {
        break missingId;
      }

      id = R.id.memo_instruction;
      TextView memoInstruction = ViewBindings.findChildViewById(rootView, id);
      if (memoInstruction == null) {
        break missingId;
      }

      // The root is used directly instead of being searched for; a root that is not a LinearLayout
      // throws ClassCastException here.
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

      id = R.id.send_tv;
      TextView sendTv = ViewBindings.findChildViewById(rootView, id);
      if (sendTv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LinearLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.top_nav_background;
      View topNavBackground = ViewBindings.findChildViewById(rootView, id);
      if (topNavBackground == null) {
        break missingId;
      }

      return new ActivityMemoBinding((LinearLayout) rootView, card1, card2, card3, closeBtn,
          deleteContainer, historyLabel, memoEt, memoHistory, memoHistoryContainer, memoInstruction,
          pageBackground, pageTitle, sendContainer, sendIcon, sendTv, toolbar, topNavBackground);
    }
    // getResourceName turns the numeric id into its full package:id/entry name, giving a readable
    // message such as one ending in id/memo_et.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
