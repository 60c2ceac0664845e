/*
 * Binds the views of the activity_currency_converter layout to typed fields. The inflate overloads
 * create the view tree, and bind resolves twenty-three child ids in a fixed order before building
 * the instance through the private constructor. Any missing id stops binding with a
 * NullPointerException naming that id. pageBackground is the root itself, not a looked-up child.
 * Because all fields are final and set once, a binding stays tied to the tree it was built from,
 * and a re-inflated layout needs a new bind call.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valnozo.shared.R;

@SuppressWarnings("deprecation")
public final class ActivityCurrencyConverterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrow1;

  @NonNull
  public final ImageView arrow2;

  @NonNull
  public final RelativeLayout box2;

  /**
   * Typed as RelativeLayout, so callers get only View and ViewGroup methods here, not button
   * methods.
   */
  @NonNull
  public final RelativeLayout btnSwitch;

  @NonNull
  public final TextView c1Code;

  /**
   * The only EditText in this binding, and so the only view here typed for text entry.
   */
  @NonNull
  public final EditText c1Et;

  @NonNull
  public final ImageView c1Icon;

  @NonNull
  public final TextView c2Code;

  @NonNull
  public final ImageView c2Icon;

  /**
   * A TextView, not an EditText, unlike c1Et.
   */
  @NonNull
  public final TextView c2Result;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final LinearLayout currency1Container;

  @NonNull
  public final LinearLayout currency2Container;

  @NonNull
  public final LinearLayout currencyFrom;

  @NonNull
  public final LinearLayout currencyTo;

  @NonNull
  public final TextView disclaimerTv;

  /**
   * Same object as the root returned by getRoot, taken by a cast in bind.
   */
  @NonNull
  public final LinearLayout pageBackground;

  @NonNull
  public final TextView pageTitle;

  @NonNull
  public final TextView providerTv;

  @NonNull
  public final ImageView switchIcon;

  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final CardView topCurrencyContainer;

  @NonNull
  public final View topNavBackground;

  @NonNull
  public final TextView updatedTv;

  /**
   * Twenty-five positional parameters, many of the same type (TextView, ImageView, LinearLayout).
   * A swapped pair would compile and silently bind the wrong view, so the order must match the
   * call at the end of bind.
   */
  private ActivityCurrencyConverterBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView arrow1, @NonNull ImageView arrow2, @NonNull RelativeLayout box2,
      @NonNull RelativeLayout btnSwitch, @NonNull TextView c1Code, @NonNull EditText c1Et,
      @NonNull ImageView c1Icon, @NonNull TextView c2Code, @NonNull ImageView c2Icon,
      @NonNull TextView c2Result, @NonNull ImageView closeBtn,
      @NonNull LinearLayout currency1Container, @NonNull LinearLayout currency2Container,
      @NonNull LinearLayout currencyFrom, @NonNull LinearLayout currencyTo,
      @NonNull TextView disclaimerTv, @NonNull LinearLayout pageBackground,
      @NonNull TextView pageTitle, @NonNull TextView providerTv,
      @NonNull ImageView switchIcon, @NonNull LinearLayout toolbar,
      @NonNull CardView topCurrencyContainer, @NonNull View topNavBackground,
      @NonNull TextView updatedTv) {
    this.rootView = rootView;
    this.arrow1 = arrow1;
    this.arrow2 = arrow2;
    this.box2 = box2;
    this.btnSwitch = btnSwitch;
    this.c1Code = c1Code;
    this.c1Et = c1Et;
    this.c1Icon = c1Icon;
    this.c2Code = c2Code;
    this.c2Icon = c2Icon;
    this.c2Result = c2Result;
    this.closeBtn = closeBtn;
    this.currency1Container = currency1Container;
    this.currency2Container = currency2Container;
    this.currencyFrom = currencyFrom;
    this.currencyTo = currencyTo;
    this.disclaimerTv = disclaimerTv;
    this.pageBackground = pageBackground;
    this.pageTitle = pageTitle;
    this.providerTv = providerTv;
    this.switchIcon = switchIcon;
    this.toolbar = toolbar;
    this.topCurrencyContainer = topCurrencyContainer;
    this.topNavBackground = topNavBackground;
    this.updatedTv = updatedTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCurrencyConverterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_* attributes are ignored and the caller
    // decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCurrencyConverterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the parent, when given, only supplies layout params.
    // Attaching happens through addView below, which throws if attachToParent is true and parent
    // is null.
    View root = inflater.inflate(R.layout.activity_currency_converter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCurrencyConverterBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so after a break it still identifies the missing view for the
    // error message.
    int id;
    // Each lookup breaks out of this labeled block on its first null result, so later ids are
    // never checked. Falling through to the return means all twenty-three children were found.
    missingId: {
      id = R.id.arrow1;
      ImageView arrow1 = ViewBindings.findChildViewById(rootView, id);
      if (arrow1 == null) {
        break missingId;
      }

      id = R.id.arrow2;
      ImageView arrow2 = ViewBindings.findChildViewById(rootView, id);
      if (arrow2 == null) {
        break missingId;
      }

      id = R.id.box2;
      RelativeLayout box2 = ViewBindings.findChildViewById(rootView, id);
      if (box2 == null) {
        break missingId;
      }

      id = R.id.btn_switch;
      RelativeLayout btnSwitch = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitch == null) {
        break missingId;
      }

      id = R.id.c1_code;
      TextView c1Code = ViewBindings.findChildViewById(rootView, id);
      if (c1Code == null) {
        break missingId;
      }

      id = R.id.c1_et;
      // The EditText type is inferred from the variable, so a view with this id of another class
      // throws ClassCastException here rather than returning null.
      EditText c1Et = ViewBindings.findChildViewById(rootView, id);
      if (c1Et == null) {
        break missingId;
      }

      id = R.id.c1_icon;
      ImageView c1Icon = ViewBindings.findChildViewById(rootView, id);
      if (c1Icon == null) {
        break missingId;
      }

      id = R.id.c2_code;
      TextView c2Code = ViewBindings.findChildViewById(rootView, id);
      if (c2Code == null) {
        break missingId;
      }

      id = R.id.c2_icon;
      ImageView c2Icon = ViewBindings.findChildViewById(rootView, id);
      if (c2Icon == null) {
        break missingId;
      }

      id = R.id.c2_result;
      TextView c2Result = ViewBindings.findChildViewById(rootView, id);
      if (c2Result == null) {
        break missingId;
      }

      id = R.id.close_btn;
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.currency_1_container;
      LinearLayout currency1Container = ViewBindings.findChildViewById(rootView, id);
      if (currency1Container == null) {
        break missingId;
      }

      id = R.id.currency_2_container;
      LinearLayout currency2Container = ViewBindings.findChildViewById(rootView, id);
      if (currency2Container == null) {
        break missingId;
      }

      id = R.id.currency_from;
      LinearLayout currencyFrom = ViewBindings.findChildViewById(rootView, id);
      if (currencyFrom == null) {
        break missingId;
      }

      id = R.id.currency_to;
      LinearLayout currencyTo = ViewBindings.findChildViewById(rootView, id);
      if (currencyTo == null) {
        break missingId;
      }

      id = R.id.disclaimer_tv;
      TextView disclaimerTv = ViewBindings.findChildViewById(rootView, id);
      if (disclaimerTv == null) {
        break missingId;
      }

      // The child lookups do not search the root itself, so it is cast directly. A root that is
      // not a LinearLayout throws ClassCastException, but only after the sixteen lookups above
      // succeed.
      LinearLayout pageBackground = (LinearLayout) rootView;

      id = R.id.page_title;
      TextView pageTitle = ViewBindings.findChildViewById(rootView, id);
      if (pageTitle == null) {
        break missingId;
      }

      id = R.id.provider_tv;
      TextView providerTv = ViewBindings.findChildViewById(rootView, id);
      if (providerTv == null) {
        break missingId;
      }

      id = R.id.switch_icon;
      ImageView switchIcon = ViewBindings.findChildViewById(rootView, id);
      if (switchIcon == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LinearLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.top_currency_container;
      CardView topCurrencyContainer = ViewBindings.findChildViewById(rootView, id);
      if (topCurrencyContainer == null) {
        break missingId;
      }

      id = R.id.top_nav_background;
      View topNavBackground = ViewBindings.findChildViewById(rootView, id);
      if (topNavBackground == null) {
        break missingId;
      }

      id = R.id.updated_tv;
      TextView updatedTv = ViewBindings.findChildViewById(rootView, id);
      if (updatedTv == null) {
        break missingId;
      }

      // The root is cast again for the rootView parameter, so rootView and pageBackground hold the
      // same object.
      return new ActivityCurrencyConverterBinding((LinearLayout) rootView, arrow1, arrow2, box2,
          btnSwitch, c1Code, c1Et, c1Icon, c2Code, c2Icon, c2Result, closeBtn,
          currency1Container, currency2Container, currencyFrom, currencyTo, disclaimerTv,
          pageBackground, pageTitle, providerTv, switchIcon, toolbar, topCurrencyContainer,
          topNavBackground, updatedTv);
    }
    // Example: if updated_tv is the only missing view, all twenty-two earlier lookups succeed, id
    // stays at R.id.updated_tv, and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
