/*
 * Binds the views of the activity_conferma_2 layout to typed fields so callers reach them without
 * repeated id lookups. Both inflate overloads inflate the layout and pass the new root to bind,
 * which finds each required child by id and builds the instance through the private constructor. A
 * caller that already holds an inflated view calls bind directly. The fields are final and set
 * once, so a binding describes one view tree and a new tree needs a new binding.
 */
package com.valnozo.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.valnozo.shared.R;

@SuppressWarnings("deprecation")
public final class ActivityConferma2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton addAddressBtn;

  @NonNull
  public final TextView addressTv;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final RecyclerView contactMethodsRv;

  @NonNull
  public final TextView instruction1Tv;

  @NonNull
  public final TextView instruction2Tv;

  /**
   * Same object as the root view: bind takes it by casting the root, not through a child lookup.
   */
  @NonNull
  public final LinearLayout pageBackground;

  @NonNull
  public final TextView pageTitle;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final MaterialButton sendBtn2;

  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final View topNavBackground;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityConferma2Binding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton addAddressBtn, @NonNull TextView addressTv,
      @NonNull ImageView closeBtn, @NonNull RecyclerView contactMethodsRv,
      @NonNull TextView instruction1Tv, @NonNull TextView instruction2Tv,
      @NonNull LinearLayout pageBackground, @NonNull TextView pageTitle,
      @NonNull ScrollView scrollView, @NonNull MaterialButton sendBtn2,
      @NonNull LinearLayout toolbar, @NonNull View topNavBackground) {
    this.rootView = rootView;
    this.addAddressBtn = addAddressBtn;
    this.addressTv = addressTv;
    this.closeBtn = closeBtn;
    this.contactMethodsRv = contactMethodsRv;
    this.instruction1Tv = instruction1Tv;
    this.instruction2Tv = instruction2Tv;
    this.pageBackground = pageBackground;
    this.pageTitle = pageTitle;
    this.scrollView = scrollView;
    this.sendBtn2 = sendBtn2;
    this.toolbar = toolbar;
    this.topNavBackground = topNavBackground;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConferma2Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflater ignores the root's layout_* attributes, and placing the
    // root in a container is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConferma2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's own attach flag is always false, so the parent only supplies layout params.
    // Attaching is done below with addView, which needs a non-null parent whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_conferma_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConferma2Binding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it still names the view that was
    // not found.
    int id;
    // Each of the eleven lookups below breaks out of this labeled block on the first null and
    // skips the rest. Reaching the return means every child was found.
    missingId: {
      id = R.id.add_address_btn;
      // The result type is inferred from the variable. A view with this id but of another class
      // fails here with ClassCastException instead of returning null.
      MaterialButton addAddressBtn = ViewBindings.findChildViewById(rootView, id);
      if (addAddressBtn == null) {
        break missingId;
      }

      id = R.id.address_tv;
      TextView addressTv = ViewBindings.findChildViewById(rootView, id);
      if (addressTv == null) {
        break missingId;
      }

      id = R.id.close_btn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.contact_methods_rv;
      RecyclerView contactMethodsRv = ViewBindings.findChildViewById(rootView, id);
      if (contactMethodsRv == null) {
        break missingId;
      }

      id = R.id.instruction1_tv;
      TextView instruction1Tv = ViewBindings.findChildViewById(rootView, id);
      if (instruction1Tv == null) {
        break missingId;
      }

      id = R.id.instruction2_tv;
      TextView instruction2Tv = ViewBindings.findChildViewById(rootView, id);
      if (instruction2Tv == null) {
        break missingId;
      }

      // The child lookups do not search the root itself, so it is taken directly. The cast throws
      // ClassCastException if the root is not a LinearLayout, but only after the six lookups above
      // succeed.
      LinearLayout pageBackground = (LinearLayout) rootView;

      id = R.id.page_title;
      TextView pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.send_btn_2;
      MaterialButton sendBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (sendBtn2 == null) {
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

      return new ActivityConferma2Binding((LinearLayout) rootView, addAddressBtn, addressTv,
          closeBtn, contactMethodsRv, instruction1Tv, instruction2Tv, pageBackground, pageTitle,
          scrollView, sendBtn2, toolbar, topNavBackground);
    }
    // Example: if close_btn is absent, the first two lookups succeed, id stays at R.id.close_btn,
    // and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
