/*
 * Binds the fragment_more layout to typed view references. inflate builds the tree from that
 * layout and hands its root to bind. bind looks up 47 child views by id in a fixed order and, only
 * if all are found, passes them with the RelativeLayout root to the private constructor. The
 * references fall into a close pair, an items container, eight option groups of circle, card,
 * background, icon and text, and a four-view sign-out group. Callers reach the views through the
 * public final fields and getRoot; a missing id makes bind throw with that id's resource name
 * instead of returning.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.valnozo.shared.R;

/**
 * Holds only references captured once in bind and never reassigned. Calling bind twice on the same
 * root yields two instances that point at the same views, so a change made through one shows
 * through the other.
 */
public final class FragmentMoreBinding implements ViewBinding {
  /**
   * Typed RelativeLayout because bind casts the view it receives to that class. A root of any
   * other class fails that cast after every lookup has already succeeded.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The close pair is looked up first, so a layout without close_container fails on lookup 1,
   * before any option or sign-out view is checked.
   */
  @NonNull
  public final LinearLayout closeContainer;

  @NonNull
  public final RelativeLayout closeContainerBackground;

  @NonNull
  public final LinearLayout itemsContainerLl;

  /**
   * Each option group contributes five fields in the order circle, container, background, icon,
   * text, so group n fills lookups 5n-1 through 5n+3. For option1 that is lookups 4 to 8; for
   * option8 it is 39 to 43. Reordering or dropping a field shifts every later lookup number.
   */
  @NonNull
  public final RelativeLayout option1Circle;

  /**
   * The view with id option1_container must be a MaterialCardView or a subclass of it, a class
   * from the Material Components library rather than the platform.
   */
  @NonNull
  public final MaterialCardView option1Container;

  @NonNull
  public final LinearLayout option1ContainerBackground;

  @NonNull
  public final ImageView option1Icon;

  @NonNull
  public final TextView option1Tv;

  @NonNull
  public final RelativeLayout option2Circle;

  @NonNull
  public final MaterialCardView option2Container;

  @NonNull
  public final LinearLayout option2ContainerBackground;

  @NonNull
  public final ImageView option2Icon;

  @NonNull
  public final TextView option2Tv;

  @NonNull
  public final RelativeLayout option3Circle;

  @NonNull
  public final MaterialCardView option3Container;

  @NonNull
  public final LinearLayout option3ContainerBackground;

  @NonNull
  public final ImageView option3Icon;

  @NonNull
  public final TextView option3Tv;

  @NonNull
  public final RelativeLayout option4Circle;

  @NonNull
  public final MaterialCardView option4Container;

  @NonNull
  public final LinearLayout option4ContainerBackground;

  @NonNull
  public final ImageView option4Icon;

  @NonNull
  public final TextView option4Tv;

  @NonNull
  public final RelativeLayout option5Circle;

  @NonNull
  public final MaterialCardView option5Container;

  @NonNull
  public final LinearLayout option5ContainerBackground;

  @NonNull
  public final ImageView option5Icon;

  @NonNull
  public final TextView option5Tv;

  @NonNull
  public final RelativeLayout option6Circle;

  @NonNull
  public final MaterialCardView option6Container;

  @NonNull
  public final LinearLayout option6ContainerBackground;

  @NonNull
  public final ImageView option6Icon;

  @NonNull
  public final TextView option6Tv;

  @NonNull
  public final RelativeLayout option7Circle;

  @NonNull
  public final MaterialCardView option7Container;

  @NonNull
  public final LinearLayout option7ContainerBackground;

  @NonNull
  public final ImageView option7Icon;

  @NonNull
  public final TextView option7Tv;

  @NonNull
  public final RelativeLayout option8Circle;

  @NonNull
  public final MaterialCardView option8Container;

  @NonNull
  public final LinearLayout option8ContainerBackground;

  @NonNull
  public final ImageView option8Icon;

  @NonNull
  public final TextView option8Tv;

  /**
   * The sign-out group has four fields and no icon, unlike the option groups, so it fills lookups
   * 44 to 47 and ends the sequence.
   */
  @NonNull
  public final RelativeLayout signOutCircle;

  @NonNull
  public final MaterialCardView signOutContainer;

  @NonNull
  public final LinearLayout signOutContainerBackground;

  @NonNull
  public final TextView signOutTv;

  /**
   * Private, so instances come only from bind, which passes each argument after its null check.
   * The parameter order matches the field order and the argument list in bind. A new view has to
   * be added to the fields, this signature, the assignments and bind together.
   */
  private FragmentMoreBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout closeContainer,
      @NonNull RelativeLayout closeContainerBackground, @NonNull LinearLayout itemsContainerLl,
      @NonNull RelativeLayout option1Circle, @NonNull MaterialCardView option1Container,
      @NonNull LinearLayout option1ContainerBackground, @NonNull ImageView option1Icon,
      @NonNull TextView option1Tv, @NonNull RelativeLayout option2Circle,
      @NonNull MaterialCardView option2Container,
      @NonNull LinearLayout option2ContainerBackground, @NonNull ImageView option2Icon,
      @NonNull TextView option2Tv, @NonNull RelativeLayout option3Circle,
      @NonNull MaterialCardView option3Container,
      @NonNull LinearLayout option3ContainerBackground, @NonNull ImageView option3Icon,
      @NonNull TextView option3Tv, @NonNull RelativeLayout option4Circle,
      @NonNull MaterialCardView option4Container,
      @NonNull LinearLayout option4ContainerBackground, @NonNull ImageView option4Icon,
      @NonNull TextView option4Tv, @NonNull RelativeLayout option5Circle,
      @NonNull MaterialCardView option5Container,
      @NonNull LinearLayout option5ContainerBackground, @NonNull ImageView option5Icon,
      @NonNull TextView option5Tv, @NonNull RelativeLayout option6Circle,
      @NonNull MaterialCardView option6Container,
      @NonNull LinearLayout option6ContainerBackground, @NonNull ImageView option6Icon,
      @NonNull TextView option6Tv, @NonNull RelativeLayout option7Circle,
      @NonNull MaterialCardView option7Container,
      @NonNull LinearLayout option7ContainerBackground, @NonNull ImageView option7Icon,
      @NonNull TextView option7Tv, @NonNull RelativeLayout option8Circle,
      @NonNull MaterialCardView option8Container,
      @NonNull LinearLayout option8ContainerBackground, @NonNull ImageView option8Icon,
      @NonNull TextView option8Tv, @NonNull RelativeLayout signOutCircle,
      @NonNull MaterialCardView signOutContainer,
      @NonNull LinearLayout signOutContainerBackground, @NonNull TextView signOutTv) {
    this.rootView = rootView;
    this.closeContainer = closeContainer;
    this.closeContainerBackground = closeContainerBackground;
    this.itemsContainerLl = itemsContainerLl;
    this.option1Circle = option1Circle;
    this.option1Container = option1Container;
    this.option1ContainerBackground = option1ContainerBackground;
    this.option1Icon = option1Icon;
    this.option1Tv = option1Tv;
    this.option2Circle = option2Circle;
    this.option2Container = option2Container;
    this.option2ContainerBackground = option2ContainerBackground;
    this.option2Icon = option2Icon;
    this.option2Tv = option2Tv;
    this.option3Circle = option3Circle;
    this.option3Container = option3Container;
    this.option3ContainerBackground = option3ContainerBackground;
    this.option3Icon = option3Icon;
    this.option3Tv = option3Tv;
    this.option4Circle = option4Circle;
    this.option4Container = option4Container;
    this.option4ContainerBackground = option4ContainerBackground;
    this.option4Icon = option4Icon;
    this.option4Tv = option4Tv;
    this.option5Circle = option5Circle;
    this.option5Container = option5Container;
    this.option5ContainerBackground = option5ContainerBackground;
    this.option5Icon = option5Icon;
    this.option5Tv = option5Tv;
    this.option6Circle = option6Circle;
    this.option6Container = option6Container;
    this.option6ContainerBackground = option6ContainerBackground;
    this.option6Icon = option6Icon;
    this.option6Tv = option6Tv;
    this.option7Circle = option7Circle;
    this.option7Container = option7Container;
    this.option7ContainerBackground = option7ContainerBackground;
    this.option7Icon = option7Icon;
    this.option7Tv = option7Tv;
    this.option8Circle = option8Circle;
    this.option8Container = option8Container;
    this.option8ContainerBackground = option8ContainerBackground;
    this.option8Icon = option8Icon;
    this.option8Tv = option8Tv;
    this.signOutCircle = signOutCircle;
    this.signOutContainer = signOutContainer;
    this.signOutContainerBackground = signOutContainerBackground;
    this.signOutTv = signOutTv;
  }

  /**
   * Returns the root that bind was given. The override narrows the View return type of ViewBinding
   * to RelativeLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent there is nothing to turn the root's layout_ attributes into layout
   * parameters, so they are not applied, and the returned root is attached nowhere.
   */
  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; when it is true, parent.addView is
   * called on it directly.
   */
  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the inflated root itself rather than
    // parent. parent is still passed so that the root gets layout parameters matching it.
    View root = inflater.inflate(R.layout.fragment_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView. If a lookup fails, the root has already been added to parent
    // and stays there when the exception propagates.
    return bind(root);
  }

  /**
   * Checks the ids one at a time against the subtree of rootView, keeping the one being tried in
   * id. The root may come from inflate or from anywhere else, as long as the ids are present under
   * it and the root itself is a RelativeLayout. The first absent id decides the error, and later
   * ids are never looked up.
   */
  @NonNull
  public static FragmentMoreBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // The labeled block gives every failed check one shared exit to the error code below. The
    // return at its end is the only way out with a result, so reaching the code after the block
    // always means a break happened.
    missingId: {
      // Lookup 1. If close_container is absent, id still holds it when the block is left, so the
      // message names close_container.
      id = R.id.close_container;
      LinearLayout closeContainer = ViewBindings.findChildViewById(rootView, id);
      if (closeContainer == null) {
        break missingId;
      }

      id = R.id.close_container_background;
      RelativeLayout closeContainerBackground = ViewBindings.findChildViewById(rootView, id);
      if (closeContainerBackground == null) {
        break missingId;
      }

      id = R.id.items_container_ll;
      LinearLayout itemsContainerLl = ViewBindings.findChildViewById(rootView, id);
      if (itemsContainerLl == null) {
        break missingId;
      }

      id = R.id.option1_circle;
      RelativeLayout option1Circle = ViewBindings.findChildViewById(rootView, id);
      if (option1Circle == null) {
        break missingId;
      }

      id = R.id.option1_container;
      // findChildViewById returns a generic type inferred from this declaration, so the cast to
      // MaterialCardView happens at this assignment. A view of another class under
      // option1_container raises ClassCastException here instead of the missing-view exception.
      MaterialCardView option1Container = ViewBindings.findChildViewById(rootView, id);
      if (option1Container == null) {
        break missingId;
      }

      id = R.id.option1_container_background;
      LinearLayout option1ContainerBackground = ViewBindings.findChildViewById(rootView, id);
      if (option1ContainerBackground == null) {
        break missingId;
      }

      id = R.id.option1_icon;
      ImageView option1Icon = ViewBindings.findChildViewById(rootView, id);
      if (option1Icon == null) {
        break missingId;
      }

      id = R.id.option1_tv;
      TextView option1Tv = ViewBindings.findChildViewById(rootView, id);
      if (option1Tv == null) {
        break missingId;
      }

      id = R.id.option2_circle;
      RelativeLayout option2Circle = ViewBindings.findChildViewById(rootView, id);
      if (option2Circle == null) {
        break missingId;
      }

      id = R.id.option2_container;
      MaterialCardView option2Container = ViewBindings.findChildViewById(rootView, id);
      if (option2Container == null) {
        break missingId;
      }

      id = R.id.option2_container_background;
      LinearLayout option2ContainerBackground = ViewBindings.findChildViewById(rootView, id);
      if (option2ContainerBackground == null) {
        break missingId;
      }

      id = R.id.option2_icon;
      ImageView option2Icon = ViewBindings.findChildViewById(rootView, id);
      if (option2Icon == null) {
        break missingId;
      }

      id = R.id.option2_tv;
      TextView option2Tv = ViewBindings.findChildViewById(rootView, id);
      if (option2Tv == null) {
        break missingId;
      }

      id = R.id.option3_circle;
      RelativeLayout option3Circle = ViewBindings.findChildViewById(rootView, id);
      if (option3Circle == null) {
        break missingId;
      }

      id = R.id.option3_container;
      MaterialCardView option3Container = ViewBindings.findChildViewById(rootView, id);
      if (option3Container == null) {
        break missingId;
      }

      id = R.id.option3_container_background;
      LinearLayout option3ContainerBackground = ViewBindings.findChildViewById(rootView, id);
      if (option3ContainerBackground == null) {
        break missingId;
      }

      // Lookup 17. If option3_icon is the only absent id, lookups 1 to 16 succeed, id is set to
      // option3_icon here, and the null check breaks out. The message then ends with
      // id/option3_icon, and option3_tv and everything after it are never searched.
      id = R.id.option3_icon;
      ImageView option3Icon = ViewBindings.findChildViewById(rootView, id);
      if (option3Icon == null) {
        break missingId;
      }

      id = R.id.option3_tv;
      TextView option3Tv = ViewBindings.findChildViewById(rootView, id);
      if (option3Tv == null) {
        break missingId;
      }

      id = R.id.option4_circle;
      RelativeLayout option4Circle = ViewBindings.findChildViewById(rootView, id);
      if (option4Circle == null) {
        break missingId;
      }

      id = R.id.option4_container;
      MaterialCardView option4Container = ViewBindings.findChildViewById(rootView, id);
      if (option4Container == null) {
        break missingId;
      }

      id = R.id.option4_container_background;
      LinearLayout option4ContainerBackground = ViewBindings.findChildViewById(rootView, id);
      if (option4ContainerBackground == null) {
        break missingId;
      }

      id = R.id.option4_icon;
      ImageView option4Icon = ViewBindings.findChildViewById(rootView, id);
      if (option4Icon == null) {
        break missingId;
      }

      id = R.id.option4_tv;
      TextView option4Tv = ViewBindings.findChildViewById(rootView, id);
      if (option4Tv == null) {
        break missingId;
      }

      id = R.id.option5_circle;
      RelativeLayout option5Circle = ViewBindings.findChildViewById(rootView, id);
      if (option5Circle == null) {
        break missingId;
      }

      id = R.id.option5_container;
      MaterialCardView option5Container = ViewBindings.findChildViewById(rootView, id);
      if (option5Container == null) {
        break missingId;
      }

      id = R.id.option5_container_background;
      LinearLayout option5ContainerBackground = ViewBindings.findChildViewById(rootView, id);
      if (option5ContainerBackground == null) {
        break missingId;
      }

      id = R.id.option5_icon;
      ImageView option5Icon = ViewBindings.findChildViewById(rootView, id);
      if (option5Icon == null) {
        break missingId;
      }

      id = R.id.option5_tv;
      TextView option5Tv = ViewBindings.findChildViewById(rootView, id);
      if (option5Tv == null) {
        break missingId;
      }

      id = R.id.option6_circle;
      RelativeLayout option6Circle = ViewBindings.findChildViewById(rootView, id);
      if (option6Circle == null) {
        break missingId;
      }

      id = R.id.option6_container;
      MaterialCardView option6Container = ViewBindings.findChildViewById(rootView, id);
      if (option6Container == null) {
        break missingId;
      }

      id = R.id.option6_container_background;
      LinearLayout option6ContainerBackground = ViewBindings.findChildViewById(rootView, id);
      if (option6ContainerBackground == null) {
        break missingId;
      }

      id = R.id.option6_icon;
      ImageView option6Icon = ViewBindings.findChildViewById(rootView, id);
      if (option6Icon == null) {
        break missingId;
      }

      id = R.id.option6_tv;
      TextView option6Tv = ViewBindings.findChildViewById(rootView, id);
      if (option6Tv == null) {
        break missingId;
      }

      id = R.id.option7_circle;
      RelativeLayout option7Circle = ViewBindings.findChildViewById(rootView, id);
      if (option7Circle == null) {
        break missingId;
      }

      id = R.id.option7_container;
      MaterialCardView option7Container = ViewBindings.findChildViewById(rootView, id);
      if (option7Container == null) {
        break missingId;
      }

      id = R.id.option7_container_background;
      LinearLayout option7ContainerBackground = ViewBindings.findChildViewById(rootView, id);
      if (option7ContainerBackground == null) {
        break missingId;
      }

      id = R.id.option7_icon;
      ImageView option7Icon = ViewBindings.findChildViewById(rootView, id);
      if (option7Icon == null) {
        break missingId;
      }

      id = R.id.option7_tv;
      TextView option7Tv = ViewBindings.findChildViewById(rootView, id);
      if (option7Tv == null) {
        break missingId;
      }

      // Lookups 39 to 43 cover option8, the last group that has an icon.
      id = R.id.option8_circle;
      RelativeLayout option8Circle = ViewBindings.findChildViewById(rootView, id);
      if (option8Circle == null) {
        break missingId;
      }

      id = R.id.option8_container;
      MaterialCardView option8Container = ViewBindings.findChildViewById(rootView, id);
      if (option8Container == null) {
        break missingId;
      }

      id = R.id.option8_container_background;
      LinearLayout option8ContainerBackground = ViewBindings.findChildViewById(rootView, id);
      if (option8ContainerBackground == null) {
        break missingId;
      }

      id = R.id.option8_icon;
      ImageView option8Icon = ViewBindings.findChildViewById(rootView, id);
      if (option8Icon == null) {
        break missingId;
      }

      id = R.id.option8_tv;
      TextView option8Tv = ViewBindings.findChildViewById(rootView, id);
      if (option8Tv == null) {
        break missingId;
      }

      // Lookups 44 to 47 belong to the sign-out group. There is no sign_out_icon lookup, matching
      // the four sign-out fields.
      id = R.id.sign_out_circle;
      RelativeLayout signOutCircle = ViewBindings.findChildViewById(rootView, id);
      if (signOutCircle == null) {
        break missingId;
      }

      id = R.id.sign_out_container;
      MaterialCardView signOutContainer = ViewBindings.findChildViewById(rootView, id);
      if (signOutContainer == null) {
        break missingId;
      }

      id = R.id.sign_out_container_background;
      LinearLayout signOutContainerBackground = ViewBindings.findChildViewById(rootView, id);
      if (signOutContainerBackground == null) {
        break missingId;
      }

      // Lookup 47, the last. Only after it passes does the block reach the constructor call, so a
      // missing sign_out_tv fails after 46 successful lookups.
      id = R.id.sign_out_tv;
      TextView signOutTv = ViewBindings.findChildViewById(rootView, id);
      if (signOutTv == null) {
        break missingId;
      }

      // The cast of rootView to RelativeLayout comes only here, after all 47 lookups. The
      // arguments are positional and several share a type, so swapping two of the same type, such
      // as two TextView references, would still compile and bind the wrong views.
      return new FragmentMoreBinding((RelativeLayout) rootView, closeContainer,
          closeContainerBackground, itemsContainerLl, option1Circle, option1Container,
          option1ContainerBackground, option1Icon, option1Tv, option2Circle, option2Container,
          option2ContainerBackground, option2Icon, option2Tv, option3Circle, option3Container,
          option3ContainerBackground, option3Icon, option3Tv, option4Circle, option4Container,
          option4ContainerBackground, option4Icon, option4Tv, option5Circle, option5Container,
          option5ContainerBackground, option5Icon, option5Tv, option6Circle, option6Container,
          option6ContainerBackground, option6Icon, option6Tv, option7Circle, option7Container,
          option7ContainerBackground, option7Icon, option7Tv, option8Circle, option8Container,
          option8ContainerBackground, option8Icon, option8Tv, signOutCircle, signOutContainer,
          signOutContainerBackground, signOutTv);
    }
    // Reached only through a break, so id is the first id that was not found. getResourceName
    // turns the integer into a name of the form package:type/entry, so the message says which view
    // is missing where the bare integer would not.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is signaled as a NullPointerException, so a caller catching a different type,
    // such as ClassCastException, will not intercept it. concat appends the resource name to the
    // fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
