/*
 * Binds one invoice row, holding three text views and an inner LinearLayout container as final
 * fields. The inflate methods create the view tree from the layout resource, then call bind, which
 * resolves each required child by id in a fixed order. The first absent child ends the lookups
 * with an exception naming that id. Otherwise the private constructor stores the root and
 * children.
 */
package com.valnozo.shared.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valnozo.shared.R;

public final class RecyclerviewItemInvoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView clientReferenceTv;

  @NonNull
  public final LinearLayout dataContainer;

  @NonNull
  public final TextView recordLocatorTv;

  @NonNull
  public final TextView titleTv;

  private RecyclerviewItemInvoiceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView clientReferenceTv, @NonNull LinearLayout dataContainer,
      @NonNull TextView recordLocatorTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.clientReferenceTv = clientReferenceTv;
    this.dataContainer = dataContainer;
    this.recordLocatorTv = recordLocatorTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewItemInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the row is inflated detached, and layout attributes on its root are
    // ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewItemInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so the returned view is the inflated root, never the parent. Passing
    // parent still yields proper layout parameters for it.
    View root = inflater.inflate(R.layout.recyclerview_item_invoice, parent, false);
    // A caller passing true without a parent makes addView run on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewItemInvoiceBinding bind(@NonNull View rootView) {
    int id;
    // Recording id before every lookup means a break leaves id pointing at the first absent view.
    // Lookups run client_reference_tv, data_container, record_locator_tv, title_tv.
    missingId: {
      id = R.id.client_reference_tv;
      TextView clientReferenceTv = ViewBindings.findChildViewById(rootView, id);
      if (clientReferenceTv == null) {
        break missingId;
      }

      id = R.id.data_container;
      // The result is cast to LinearLayout here. A view of a different type under data_container
      // throws ClassCastException instead of breaking to the missing-id path.
      LinearLayout dataContainer = ViewBindings.findChildViewById(rootView, id);
      if (dataContainer == null) {
        break missingId;
      }

      id = R.id.record_locator_tv;
      TextView recordLocatorTv = ViewBindings.findChildViewById(rootView, id);
      if (recordLocatorTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Only reached with all four children present. The root must be a LinearLayout or the cast
      // throws.
      return new RecyclerviewItemInvoiceBinding((LinearLayout) rootView, clientReferenceTv,
          dataContainer, recordLocatorTv, titleTv);
    }
    // Converts the stored id to its resource name, so the exception identifies the absent view by
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
