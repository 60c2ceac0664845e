/*
 * Binds the list-selector layout to typed fields. inflate inflates R.layout.activity_list_selector
 * and passes its root to bind. bind resolves eight required children by id: close and close-all
 * controls, an input field, an instructions label, an options container and two RecyclerViews. It
 * takes pageBackground from the root. The holder is immutable. Filling the two lists and reacting
 * to input is up to the code that owns the binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valnozo.shared.R;
import com.valnozo.shared.ui.customViews.ValnoZoEditText;

public final class ActivityListSelectorBinding implements ViewBinding {
  /**
   * The layout root that getRoot() returns. pageBackground refers to this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout closeAllBtn;

  @NonNull
  public final ImageView closeAllIcon;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final ValnoZoEditText inputMet;

  @NonNull
  public final TextView instructionsTv;

  @NonNull
  public final LinearLayout optionsContainer;

  @NonNull
  public final RecyclerView optionsRv;

  /**
   * Set from the root by bind, not looked up among the children.
   */
  @NonNull
  public final LinearLayout pageBackground;

  @NonNull
  public final TextView pageTitle;

  @NonNull
  public final RecyclerView startingOptionsRv;

  private ActivityListSelectorBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout closeAllBtn, @NonNull ImageView closeAllIcon,
      @NonNull ImageView closeBtn, @NonNull ValnoZoEditText inputMet,
      @NonNull TextView instructionsTv, @NonNull LinearLayout optionsContainer,
      @NonNull RecyclerView optionsRv, @NonNull LinearLayout pageBackground,
      @NonNull TextView pageTitle, @NonNull RecyclerView startingOptionsRv) {
    this.rootView = rootView;
    this.closeAllBtn = closeAllBtn;
    this.closeAllIcon = closeAllIcon;
    this.closeBtn = closeBtn;
    this.inputMet = inputMet;
    this.instructionsTv = instructionsTv;
    this.optionsContainer = optionsContainer;
    this.optionsRv = optionsRv;
    this.pageBackground = pageBackground;
    this.pageTitle = pageTitle;
    this.startingOptionsRv = startingOptionsRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityListSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attach false means inflate hands back the layout root for bind. Attachment is done
    // only if attachToParent is true, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_list_selector, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityListSelectorBinding bind(@NonNull View rootView) {
    // Holds the current lookup's id. After a break it identifies the first missing view, and views
    // later in the sequence are not examined.
    int id;
    missingId: {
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

      id = R.id.input_met;
      ValnoZoEditText inputMet = ViewBindings.findChildViewById(rootView, id);
      if (inputMet == null) {
        break missingId;
      }

      id = R.id.instructions_tv;
      TextView instructionsTv = ViewBindings.findChildViewById(rootView, id);
      if (instructionsTv == null) {
        break missingId;
      }

      id = R.id.options_container;
      LinearLayout optionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (optionsContainer == null) {
        break missingId;
      }

      id = R.id.options_rv;
      RecyclerView optionsRv = ViewBindings.findChildViewById(rootView, id);
      if (optionsRv == null) {
        break missingId;
      }

      // The root is reused by cast, so no lookup can fail here and id remains options_rv.
      LinearLayout pageBackground = (LinearLayout) rootView;

      id = R.id.page_title;
      TextView pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }

      id = R.id.starting_options_rv;
      RecyclerView startingOptionsRv = ViewBindings.findChildViewById(rootView, id);
      if (startingOptionsRv == null) {
        break missingId;
      }

      // Reached only when all eight searches succeeded. A root that is not a LinearLayout would
      // have thrown ClassCastException at the earlier cast.
      return new ActivityListSelectorBinding((LinearLayout) rootView, closeAllBtn, closeAllIcon,
          closeBtn, inputMet, instructionsTv, optionsContainer, optionsRv, pageBackground,
          pageTitle, startingOptionsRv);
    }
    // Only a break leads here. The id is mapped to a name like
    // com.valnozo.shared:id/starting_options_rv for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
