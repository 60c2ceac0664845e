/*
 * Wraps the inflated expenses-overview layout and holds a typed, non-null reference to each of its
 * required views, so callers never look views up by ID themselves. Both inflate overloads create
 * the root view and hand it to bind. bind can also be called directly on a view that is already
 * inflated. It resolves every child in a fixed order and builds the instance through the private
 * constructor, or throws instead of returning a partly filled binding. The root must be a
 * LinearLayout, and it is exposed both through getRoot and as pageBackground.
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

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.valnozo.shared.R;
import com.valnozo.shared.ui.customViews.ValnoZoEditText;

public final class ActivityExpensesOverviewBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; it is the same object that bind also stores in
   * pageBackground.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FloatingActionButton addExpenseFab;

  @NonNull
  public final FloatingActionButton addExpenseFab2;

  @NonNull
  public final TextView addExpenseTv;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final LinearLayout dataContainer;

  /**
   * Typed as the app's own edit-text class, so callers can use its methods without casting.
   */
  @NonNull
  public final ValnoZoEditText expensesForMet;

  @NonNull
  public final TextView expensesForThisTripTv;

  @NonNull
  public final RecyclerView expensesRv;

  @NonNull
  public final TextView instructionsTv;

  @NonNull
  public final RelativeLayout noDataCard;

  @NonNull
  public final LinearLayout noDataContainer;

  @NonNull
  public final ImageView noExpensesIcon;

  @NonNull
  public final TextView noExpensesTv;

  /**
   * Not looked up by ID: bind fills it with the root view itself.
   */
  @NonNull
  public final LinearLayout pageBackground;

  @NonNull
  public final TextView pageTitle;

  @NonNull
  public final TextView previewPdfBtn;

  @NonNull
  public final TextView shareBtn;

  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final View topNavBackground;

  /**
   * Only stores references; being private, every instance comes from bind, which has already
   * rejected any null lookup before calling it.
   */
  private ActivityExpensesOverviewBinding(@NonNull LinearLayout rootView,
      @NonNull FloatingActionButton addExpenseFab, @NonNull FloatingActionButton addExpenseFab2,
      @NonNull TextView addExpenseTv, @NonNull ImageView closeBtn,
      @NonNull LinearLayout dataContainer, @NonNull ValnoZoEditText expensesForMet,
      @NonNull TextView expensesForThisTripTv, @NonNull RecyclerView expensesRv,
      @NonNull TextView instructionsTv, @NonNull RelativeLayout noDataCard,
      @NonNull LinearLayout noDataContainer, @NonNull ImageView noExpensesIcon,
      @NonNull TextView noExpensesTv, @NonNull LinearLayout pageBackground,
      @NonNull TextView pageTitle, @NonNull TextView previewPdfBtn, @NonNull TextView shareBtn,
      @NonNull LinearLayout toolbar, @NonNull View topNavBackground) {
    this.rootView = rootView;
    this.addExpenseFab = addExpenseFab;
    this.addExpenseFab2 = addExpenseFab2;
    this.addExpenseTv = addExpenseTv;
    this.closeBtn = closeBtn;
    this.dataContainer = dataContainer;
    this.expensesForMet = expensesForMet;
    this.expensesForThisTripTv = expensesForThisTripTv;
    this.expensesRv = expensesRv;
    this.instructionsTv = instructionsTv;
    this.noDataCard = noDataCard;
    this.noDataContainer = noDataContainer;
    this.noExpensesIcon = noExpensesIcon;
    this.noExpensesTv = noExpensesTv;
    this.pageBackground = pageBackground;
    this.pageTitle = pageTitle;
    this.previewPdfBtn = previewPdfBtn;
    this.shareBtn = shareBtn;
    this.toolbar = toolbar;
    this.topNavBackground = topNavBackground;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is neither attached nor measured against a container's
   * layout parameters.
   */
  @NonNull
  public static ActivityExpensesOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExpensesOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout attributes are resolved against it, but attachment
    // is left to the addView call below; passing attachToParent as true with a null parent fails
    // at that call.
    View root = inflater.inflate(R.layout.activity_expenses_overview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The returned binding's getRoot is the same view that was just inflated and possibly added to
    // the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityExpensesOverviewBinding bind(@NonNull View rootView) {
    // Looks up each required child view and reports the first one that is missing.
    int id;
    // Breaking out of this labeled block skips the return and falls through to the error path; id
    // always holds the ID being searched for when a lookup fails, because it is assigned just
    // before each search.
    missingId: {
      // Lookups run in a fixed order, so when several views are missing only the first in this
      // order is reported; for example, with both close_btn and toolbar absent, the message names
      // close_btn.
      id = R.id.add_expense_fab;
      FloatingActionButton addExpenseFab = ViewBindings.findChildViewById(rootView, id);
      if (addExpenseFab == null) {
        break missingId;
      }

      id = R.id.add_expense_fab_2;
      FloatingActionButton addExpenseFab2 = ViewBindings.findChildViewById(rootView, id);
      if (addExpenseFab2 == null) {
        break missingId;
      }

      id = R.id.add_expense_tv;
      TextView addExpenseTv = ViewBindings.findChildViewById(rootView, id);
      if (addExpenseTv == null) {
        break missingId;
      }

      id = R.id.close_btn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.data_container;
      LinearLayout dataContainer = ViewBindings.findChildViewById(rootView, id);
      if (dataContainer == null) {
        break missingId;
      }

      id = R.id.expenses_for_met;
      ValnoZoEditText expensesForMet = ViewBindings.findChildViewById(rootView, id);
      if (expensesForMet == null) {
        break missingId;
      }

      id = R.id.expenses_for_this_trip_tv;
      TextView expensesForThisTripTv = ViewBindings.findChildViewById(rootView, id);
      if (expensesForThisTripTv == null) {
        break missingId;
      }

      id = R.id.expenses_rv;
      RecyclerView expensesRv = ViewBindings.findChildViewById(rootView, id);
      if (expensesRv == null) {
        break missingId;
      }

      id = R.id.instructions_tv;
      TextView instructionsTv = ViewBindings.findChildViewById(rootView, id);
      if (instructionsTv == null) {
        break missingId;
      }

      id = R.id.no_data_card;
      RelativeLayout noDataCard = ViewBindings.findChildViewById(rootView, id);
      if (noDataCard == null) {
        break missingId;
      }

      id = R.id.no_data_container;
      LinearLayout noDataContainer = ViewBindings.findChildViewById(rootView, id);
      if (noDataContainer == null) {
        break missingId;
      }

      id = R.id.no_expenses_icon;
      ImageView noExpensesIcon = ViewBindings.findChildViewById(rootView, id);
      if (noExpensesIcon == null) {
        break missingId;
      }

      id = R.id.no_expenses_tv;
      TextView noExpensesTv = ViewBindings.findChildViewById(rootView, id);
      if (noExpensesTv == null) {
        break missingId;
      }

      // The root is itself the page_background view, so it is cast instead of searched for; a root
      // that is not a LinearLayout stops here with a ClassCastException rather than the
      // missing-view error.
      LinearLayout pageBackground = (LinearLayout) rootView;

      id = R.id.page_title;
      TextView pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }

      id = R.id.preview_pdf_btn;
      TextView previewPdfBtn = ViewBindings.findChildViewById(rootView, id);
      if (previewPdfBtn == null) {
        break missingId;
      }

      id = R.id.share_btn;
      TextView shareBtn = ViewBindings.findChildViewById(rootView, id);
      if (shareBtn == null) {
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

      // Reached only when every lookup succeeded, so every argument is non-null as the field
      // annotations promise.
      return new ActivityExpensesOverviewBinding((LinearLayout) rootView, addExpenseFab,
          addExpenseFab2, addExpenseTv, closeBtn, dataContainer, expensesForMet,
          expensesForThisTripTv, expensesRv, instructionsTv, noDataCard, noDataContainer,
          noExpensesIcon, noExpensesTv, pageBackground, pageTitle, previewPdfBtn, shareBtn, toolbar,
          topNavBackground);
    }
    // Reached only through a break; the numeric ID is turned into its full resource name so the
    // exception message identifies the missing view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
