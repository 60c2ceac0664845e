/*
 * Binds the fragment_terms_of_use layout's views to typed fields. inflate builds the tree and
 * passes its root to bind, which looks up each required child by id and constructs the binding
 * only if every one is found. A missing id makes bind throw, naming that id. The root LinearLayout
 * serves both as the result of getRoot and as pageBackground.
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

public final class FragmentTermsOfUseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout card1;

  /**
   * Same object as the root; bind casts it rather than looking it up.
   */
  @NonNull
  public final LinearLayout pageBackground;

  @NonNull
  public final TextView pageTitle;

  @NonNull
  public final TextView termsTv;

  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final CardView toolbarCard;

  @NonNull
  public final View topNavBackground;

  /**
   * Private; bind calls it only after all lookups succeed, so no field is ever null.
   */
  private FragmentTermsOfUseBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout card1,
      @NonNull LinearLayout pageBackground, @NonNull TextView pageTitle, @NonNull TextView termsTv,
      @NonNull LinearLayout toolbar, @NonNull CardView toolbarCard, @NonNull View topNavBackground) {
    this.rootView = rootView;
    this.card1 = card1;
    this.pageBackground = pageBackground;
    this.pageTitle = pageTitle;
    this.termsTv = termsTv;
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
  public static FragmentTermsOfUseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTermsOfUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the layout's root is returned, with parent only supplying
    // layout params; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_terms_of_use, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTermsOfUseBinding bind(@NonNull View rootView) {
    // Keeps the last attempted id so the throw below can name the one that was missing.
    int id;
    missingId: {
      id = R.id.card1;
      LinearLayout card1 = ViewBindings.findChildViewById(rootView, id);
      if (card1 == null) {
        break missingId;
      }

      // Cast of the root, placed after the card1 check: with card1 missing, the missing-id error
      // is thrown first; otherwise a root that is not a LinearLayout throws ClassCastException
      // here.
      LinearLayout pageBackground = (LinearLayout) rootView;

      id = R.id.page_title;
      TextView pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }

      id = R.id.terms_tv;
      TextView termsTv = ViewBindings.findChildViewById(rootView, id);
      if (termsTv == null) {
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

      return new FragmentTermsOfUseBinding((LinearLayout) rootView, card1, pageBackground, pageTitle,
          termsTv, toolbar, toolbarCard, topNavBackground);
    }
    // Reached only through a break; the message carries the resource name of the first id, in
    // lookup order, that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
