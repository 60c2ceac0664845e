/*
 * Binds the fragment_help_text layout, whose only required view is a WebView beneath a FrameLayout
 * root. Callers obtain it through inflate, which builds the layout and can attach it to a parent,
 * or through bind on an existing view. bind fails with an exception naming help_wv if that view is
 * absent.
 */
package com.valnozo.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valnozo.shared.R;

public final class FragmentHelpTextBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final WebView helpWv;

  private FragmentHelpTextBinding(@NonNull FrameLayout rootView, @NonNull WebView helpWv) {
    this.rootView = rootView;
    this.helpWv = helpWv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHelpTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHelpTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that the returned view is the layout's own root rather than the parent;
    // a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_help_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHelpTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.help_wv;
      // The search skips rootView itself, so only a descendant with this id counts.
      WebView helpWv = ViewBindings.findChildViewById(rootView, id);
      if (helpWv == null) {
        break missingId;
      }

      // Casting the root to FrameLayout throws ClassCastException when the layout's root has
      // another type.
      return new FragmentHelpTextBinding((FrameLayout) rootView, helpWv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
