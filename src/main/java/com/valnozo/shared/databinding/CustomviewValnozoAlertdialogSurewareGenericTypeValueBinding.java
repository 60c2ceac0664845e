/*
 * Binds a dialog form layout with two LinearLayouts named type1 and type2, each paired with a
 * TextView and a Spinner, plus a title, an EditText inside a Material TextInputLayout, an update
 * TextView and an ImageView. inflate creates the view tree from the layout resource and passes it
 * to bind. bind resolves the twelve children under the RelativeLayout root one at a time and
 * returns a binding only when all resolve. Otherwise it throws, naming the first id that was
 * missing.
 */
package com.valnozo.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.valnozo.shared.R;

/**
 * Binds the twelve child views of the
 * customview_valnozo_alertdialog_sureware_generic_type_value layout. Fields are final and can
 * only be obtained through bind or inflate.
 */
public final class CustomviewValnozoAlertdialogSurewareGenericTypeValueBinding implements ViewBinding {
  /**
   * The inflated or bound view itself, cast to RelativeLayout; getRoot returns this exact object,
   * so the caller attaches or shows it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout card3;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final LinearLayout type1;

  @NonNull
  public final LinearLayout type2;

  @NonNull
  public final TextView type2Tv;

  @NonNull
  public final TextView typeTv;

  @NonNull
  public final Spinner types2Spinner;

  @NonNull
  public final Spinner typesSpinner;

  @NonNull
  public final TextView updateBtn;

  @NonNull
  public final EditText valueEt;

  @NonNull
  public final TextInputLayout valueTextInputLayout;

  @NonNull
  public final ImageView xButton;

  /**
   * Takes the thirteen views in the same order bind resolves them and stores them unchanged, with
   * no checks of its own.
   */
  private CustomviewValnozoAlertdialogSurewareGenericTypeValueBinding(
      @NonNull RelativeLayout rootView, @NonNull LinearLayout card3, @NonNull TextView titleTv,
      @NonNull LinearLayout type1, @NonNull LinearLayout type2, @NonNull TextView type2Tv,
      @NonNull TextView typeTv, @NonNull Spinner types2Spinner, @NonNull Spinner typesSpinner,
      @NonNull TextView updateBtn, @NonNull EditText valueEt,
      @NonNull TextInputLayout valueTextInputLayout, @NonNull ImageView xButton) {
    this.rootView = rootView;
    this.card3 = card3;
    this.titleTv = titleTv;
    this.type1 = type1;
    this.type2 = type2;
    this.type2Tv = type2Tv;
    this.typeTv = typeTv;
    this.types2Spinner = types2Spinner;
    this.typesSpinner = typesSpinner;
    this.updateBtn = updateBtn;
    this.valueEt = valueEt;
    this.valueTextInputLayout = valueTextInputLayout;
    this.xButton = xButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomviewValnozoAlertdialogSurewareGenericTypeValueBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomviewValnozoAlertdialogSurewareGenericTypeValueBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView yields the same result as
    // attaching directly, but it keeps root as the layout's root instead of parent.
    View root = inflater.inflate(R.layout.customview_valnozo_alertdialog_sureware_generic_type_value, parent, false);
    // attachToParent true with a null parent reaches addView on null and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each findChildViewById call casts its result to the declared field type at the assignment. An
   * id that exists on a view of another class therefore throws ClassCastException rather than
   * being reported as missing.
   */
  @NonNull
  public static CustomviewValnozoAlertdialogSurewareGenericTypeValueBinding bind(
      @NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any break out of this label skips to the shared error code below; reaching the return inside
    // means all twelve lookups succeeded.
    missingId: {
      id = R.id.card3;
      LinearLayout card3 = ViewBindings.findChildViewById(rootView, id);
      if (card3 == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.type1;
      LinearLayout type1 = ViewBindings.findChildViewById(rootView, id);
      if (type1 == null) {
        break missingId;
      }

      id = R.id.type2;
      LinearLayout type2 = ViewBindings.findChildViewById(rootView, id);
      if (type2 == null) {
        break missingId;
      }

      id = R.id.type2_tv;
      TextView type2Tv = ViewBindings.findChildViewById(rootView, id);
      if (type2Tv == null) {
        break missingId;
      }

      id = R.id.type_tv;
      TextView typeTv = ViewBindings.findChildViewById(rootView, id);
      if (typeTv == null) {
        break missingId;
      }

      // types2_spinner is resolved before types_spinner, so if both are absent the message names
      // types2_spinner.
      id = R.id.types2_spinner;
      Spinner types2Spinner = ViewBindings.findChildViewById(rootView, id);
      if (types2Spinner == null) {
        break missingId;
      }

      id = R.id.types_spinner;
      Spinner typesSpinner = ViewBindings.findChildViewById(rootView, id);
      if (typesSpinner == null) {
        break missingId;
      }

      id = R.id.update_btn;
      TextView updateBtn = ViewBindings.findChildViewById(rootView, id);
      if (updateBtn == null) {
        break missingId;
      }

      id = R.id.value_et;
      EditText valueEt = ViewBindings.findChildViewById(rootView, id);
      if (valueEt == null) {
        break missingId;
      }

      id = R.id.value_text_input_layout;
      // The declared type is the Material TextInputLayout, so the layout must use that class or a
      // subclass for this assignment to succeed.
      TextInputLayout valueTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (valueTextInputLayout == null) {
        break missingId;
      }

      id = R.id.xButton;
      ImageView xButton = ViewBindings.findChildViewById(rootView, id);
      if (xButton == null) {
        break missingId;
      }

      // The RelativeLayout cast fails with ClassCastException for a root of any other type, after
      // all twelve children were found.
      return new CustomviewValnozoAlertdialogSurewareGenericTypeValueBinding((RelativeLayout) rootView,
          card3, titleTv, type1, type2, type2Tv, typeTv, types2Spinner, typesSpinner, updateBtn,
          valueEt, valueTextInputLayout, xButton);
    }
    // Example: if every view through update_btn is found but value_et is not, id is R.id.value_et
    // and the message names that entry; value_text_input_layout and xButton are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
