/*
 * Binds the views of a bottom navigation item layout that is inflated straight into a
 * caller-supplied parent, so the parent becomes the binding's root. inflate attaches the layout's
 * children to parent, then calls bind on parent. bind resolves six views beneath it in order and
 * throws naming the first one it cannot find. There is no inflate variant without a parent,
 * because the layout's views are always placed inside the given container.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.valnozo.shared.R;

public final class CustomviewValnozoBottomNavigationItemBinding implements ViewBinding {
  /**
   * Typed as plain View, with no cast. After inflate this is the parent passed in, not a view
   * created from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final View itemDot;

  @NonNull
  public final MaterialCardView itemDotContainer;

  @NonNull
  public final ImageView itemIcon;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final RelativeLayout pageContainer;

  @NonNull
  public final LinearLayout textContainer;

  private CustomviewValnozoBottomNavigationItemBinding(@NonNull View rootView,
      @NonNull View itemDot, @NonNull MaterialCardView itemDotContainer,
      @NonNull ImageView itemIcon, @NonNull TextView itemName,
      @NonNull RelativeLayout pageContainer, @NonNull LinearLayout textContainer) {
    this.rootView = rootView;
    this.itemDot = itemDot;
    this.itemDotContainer = itemDotContainer;
    this.itemIcon = itemIcon;
    this.itemName = itemName;
    this.pageContainer = pageContainer;
    this.textContainer = textContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * parent is required: the layout's views are added into parent, and parent is then used as the
   * root.
   */
  @NonNull
  public static CustomviewValnozoBottomNavigationItemBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The explicit check fails fast with the message "parent" before any inflation, so a null
    // parent never reaches LayoutInflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument LayoutInflater.inflate attaches to a non-null root, so the inflated views
    // become children of parent and nothing is returned for use here.
    inflater.inflate(R.layout.customview_valnozo_bottom_navigation_item, parent);
    // Binding parent means the lookups search all of parent's children, including any it held
    // before this inflation.
    return bind(parent);
  }

  /**
   * Works on any View: findChildViewById searches only below rootView, so a root with no children
   * fails at item_dot, the first id.
   */
  @NonNull
  public static CustomviewValnozoBottomNavigationItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.item_dot;
      View itemDot = ViewBindings.findChildViewById(rootView, id);
      if (itemDot == null) {
        break missingId;
      }

      id = R.id.item_dot_container;
      MaterialCardView itemDotContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemDotContainer == null) {
        break missingId;
      }

      id = R.id.item_icon;
      ImageView itemIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemIcon == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.page_container;
      RelativeLayout pageContainer = ViewBindings.findChildViewById(rootView, id);
      if (pageContainer == null) {
        break missingId;
      }

      id = R.id.text_container;
      LinearLayout textContainer = ViewBindings.findChildViewById(rootView, id);
      if (textContainer == null) {
        break missingId;
      }

      // rootView is passed through without a cast, so any container type works as long as all six
      // ids are found below it.
      return new CustomviewValnozoBottomNavigationItemBinding(rootView, itemDot,
          itemDotContainer, itemIcon, itemName, pageContainer, textContainer);
    }
    // Example: if item_dot, item_dot_container and item_icon are found but item_name is not, the
    // message names item_name, and page_container and text_container are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
