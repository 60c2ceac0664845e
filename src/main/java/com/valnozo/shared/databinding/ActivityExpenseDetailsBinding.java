/*
 * Binds the activity_expense_details layout, a LinearLayout root holding standard widgets,
 * Material and AndroidX containers, and ValnoZo custom views. The inflate methods build the tree
 * and pass its root to bind. bind finds twenty-two children by id in field order, reuses the root
 * as pageBackground, and passes all twenty-three references to the private constructor. The first
 * missing id aborts with an exception that names it. A view found under the wrong type aborts with
 * a ClassCastException.
 */
package com.valnozo.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.valnozo.shared.R;
import com.valnozo.shared.ui.customViews.ValnoZoDateSelector;
import com.valnozo.shared.ui.customViews.ValnoZoEditText;
import com.valnozo.shared.ui.customViews.ValnoZoLongButton;
import com.valnozo.shared.ui.customViews.ValnoZoSpinner;

public final class ActivityExpenseDetailsBinding implements ViewBinding {
  /**
   * The same LinearLayout that bind also stores in pageBackground.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout addImgBtn;

  @NonNull
  public final CardView addImgCard;

  /**
   * The lookup in bind casts to ValnoZoSpinner, so the layout's view at category_spinner must be
   * that class or a subclass.
   */
  @NonNull
  public final ValnoZoSpinner categorySpinner;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final ValnoZoEditText currencyAmountMet;

  @NonNull
  public final TextView currencyConversionTv;

  /**
   * Held as a ValnoZoLongButton, unlike the other *_met fields, which are ValnoZoEditText or
   * ValnoZoDateSelector. The layout must use this exact type at currency_met.
   */
  @NonNull
  public final ValnoZoLongButton currencyMet;

  @NonNull
  public final ValnoZoEditText customerMet;

  @NonNull
  public final ValnoZoDateSelector dateMet;

  /**
   * Held as a MaterialCardView, while addImgCard and toolbarCard are plain CardView. Changing
   * either the layout or this type alone breaks the cast in bind.
   */
  @NonNull
  public final MaterialCardView detailsCard;

  @NonNull
  public final EditText detailsEt;

  @NonNull
  public final LinearLayout detailsLayout;

  @NonNull
  public final NestedScrollView expensesScrollview;

  @NonNull
  public final ValnoZoEditText merchantNameMet;

  @NonNull
  public final LinearLayout pageBackground;

  @NonNull
  public final TextView pageTitle;

  @NonNull
  public final LinearLayout pictureBtn;

  @NonNull
  public final ImageView pictureImg;

  @NonNull
  public final ValnoZoEditText projectCodeMet;

  /**
   * Held as a TextView, so only TextView methods are available on it without a further cast.
   */
  @NonNull
  public final TextView saveBtn;

  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final CardView toolbarCard;

  @NonNull
  public final View topNavBackground;

  /**
   * The constructor is private, so bind is the only source of instances. Nothing is rechecked here
   * because bind has already stopped on any null.
   */
  private ActivityExpenseDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout addImgBtn, @NonNull CardView addImgCard,
      @NonNull ValnoZoSpinner categorySpinner, @NonNull ImageView closeBtn,
      @NonNull ValnoZoEditText currencyAmountMet, @NonNull TextView currencyConversionTv,
      @NonNull ValnoZoLongButton currencyMet, @NonNull ValnoZoEditText customerMet,
      @NonNull ValnoZoDateSelector dateMet, @NonNull MaterialCardView detailsCard,
      @NonNull EditText detailsEt, @NonNull LinearLayout detailsLayout,
      @NonNull NestedScrollView expensesScrollview, @NonNull ValnoZoEditText merchantNameMet,
      @NonNull LinearLayout pageBackground, @NonNull TextView pageTitle,
      @NonNull LinearLayout pictureBtn, @NonNull ImageView pictureImg,
      @NonNull ValnoZoEditText projectCodeMet, @NonNull TextView saveBtn,
      @NonNull LinearLayout toolbar, @NonNull CardView toolbarCard,
      @NonNull View topNavBackground) {
    this.rootView = rootView;
    this.addImgBtn = addImgBtn;
    this.addImgCard = addImgCard;
    this.categorySpinner = categorySpinner;
    this.closeBtn = closeBtn;
    this.currencyAmountMet = currencyAmountMet;
    this.currencyConversionTv = currencyConversionTv;
    this.currencyMet = currencyMet;
    this.customerMet = customerMet;
    this.dateMet = dateMet;
    this.detailsCard = detailsCard;
    this.detailsEt = detailsEt;
    this.detailsLayout = detailsLayout;
    this.expensesScrollview = expensesScrollview;
    this.merchantNameMet = merchantNameMet;
    this.pageBackground = pageBackground;
    this.pageTitle = pageTitle;
    this.pictureBtn = pictureBtn;
    this.pictureImg = pictureImg;
    this.projectCodeMet = projectCodeMet;
    this.saveBtn = saveBtn;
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
  public static ActivityExpenseDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and false, the root is inflated without parent layout params and left
    // detached. The caller must add getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExpenseDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but attachToRoot is false so that the returned view is
    // the layout root; attaching is handled just below.
    View root = inflater.inflate(R.layout.activity_expense_details, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent. Because the view is attached before bind,
      // it remains in the parent even when bind throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExpenseDetailsBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block; id then names the missing view.
    int id;
    missingId: {
      // Order matters for the error message. If both merchant_name_met and save_btn are absent,
      // only merchant_name_met is reported, because its lookup runs first.
      id = R.id.add_img_btn;
      RelativeLayout addImgBtn = ViewBindings.findChildViewById(rootView, id);
      if (addImgBtn == null) {
        break missingId;
      }

      id = R.id.add_img_card;
      CardView addImgCard = ViewBindings.findChildViewById(rootView, id);
      if (addImgCard == null) {
        break missingId;
      }

      id = R.id.category_spinner;
      // findChildViewById casts to the declared type. A view at category_spinner of another class
      // throws a ClassCastException here instead of the missing-view exception.
      ValnoZoSpinner categorySpinner = ViewBindings.findChildViewById(rootView, id);
      if (categorySpinner == null) {
        break missingId;
      }

      id = R.id.close_btn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.currency_amount_met;
      ValnoZoEditText currencyAmountMet = ViewBindings.findChildViewById(rootView, id);
      if (currencyAmountMet == null) {
        break missingId;
      }

      id = R.id.currency_conversion_tv;
      TextView currencyConversionTv = ViewBindings.findChildViewById(rootView, id);
      if (currencyConversionTv == null) {
        break missingId;
      }

      id = R.id.currency_met;
      ValnoZoLongButton currencyMet = ViewBindings.findChildViewById(rootView, id);
      if (currencyMet == null) {
        break missingId;
      }

      id = R.id.customer_met;
      ValnoZoEditText customerMet = ViewBindings.findChildViewById(rootView, id);
      if (customerMet == null) {
        break missingId;
      }

      id = R.id.date_met;
      ValnoZoDateSelector dateMet = ViewBindings.findChildViewById(rootView, id);
      if (dateMet == null) {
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

      id = R.id.details_layout;
      LinearLayout detailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailsLayout == null) {
        break missingId;
      }

      id = R.id.expenses_scrollview;
      NestedScrollView expensesScrollview = ViewBindings.findChildViewById(rootView, id);
      if (expensesScrollview == null) {
        break missingId;
      }

      id = R.id.merchant_name_met;
      ValnoZoEditText merchantNameMet = ViewBindings.findChildViewById(rootView, id);
      if (merchantNameMet == null) {
        break missingId;
      }

      // Taken from the root without changing id. id still holds merchant_name_met, but no break
      // follows, so the message is unaffected. This cast runs before page_title is looked up, so a
      // root that is not a LinearLayout fails here before the remaining ids are checked.
      LinearLayout pageBackground = (LinearLayout) rootView;

      // From here on the lookups resume, and id again tracks the view being searched for.
      id = R.id.page_title;
      TextView pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }

      id = R.id.picture_btn;
      LinearLayout pictureBtn = ViewBindings.findChildViewById(rootView, id);
      if (pictureBtn == null) {
        break missingId;
      }

      id = R.id.picture_img;
      ImageView pictureImg = ViewBindings.findChildViewById(rootView, id);
      if (pictureImg == null) {
        break missingId;
      }

      id = R.id.project_code_met;
      ValnoZoEditText projectCodeMet = ViewBindings.findChildViewById(rootView, id);
      if (projectCodeMet == null) {
        break missingId;
      }

      id = R.id.save_btn;
      TextView saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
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
      // Typed as plain View, so any widget type with this id is accepted.
      View topNavBackground = ViewBindings.findChildViewById(rootView, id);
      if (topNavBackground == null) {
        break missingId;
      }

      // This cast repeats the one made for pageBackground, so by this point it has already
      // succeeded.
      return new ActivityExpenseDetailsBinding((LinearLayout) rootView, addImgBtn, addImgCard,
          categorySpinner, closeBtn, currencyAmountMet, currencyConversionTv, currencyMet,
          customerMet, dateMet, detailsCard, detailsEt, detailsLayout, expensesScrollview,
          merchantNameMet, pageBackground, pageTitle, pictureBtn, pictureImg, projectCodeMet,
          saveBtn, toolbar, toolbarCard, topNavBackground);
    }
    // Reached only through a break out of missingId. The message carries the full resource name
    // from getResourceName, so a missing save_btn is reported under its package-qualified id name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
