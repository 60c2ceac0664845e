/*
 * Gives typed, non-null access to the views of one ticket row: an inner container plus eleven
 * label and value TextView pairs covering cost, dates, description, number, penalty, supplier and
 * type. Either inflate overload turns the row layout into a view and passes it to bind. bind looks
 * up each required child by id in a fixed order and throws on the first one it cannot find. Once
 * built, the object only holds the view references captured at construction and hands back the top
 * LinearLayout through getRoot.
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

/**
 * The constructor is private, so instances come only from bind, and a returned instance has every
 * field set to a view that was found.
 */
public final class RecyclerViewItemSurewareTicketBinding implements ViewBinding {
  /**
   * Exposed through getRoot. bind casts the supplied view to LinearLayout, so a layout whose top
   * element is another type fails with ClassCastException after all child lookups pass.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by id among the root's descendants, so it is a separate LinearLayout inside the row and
   * never the root itself.
   */
  @NonNull
  public final LinearLayout container;

  /**
   * Each label field is paired with a matching value field below. Both are separate TextViews with
   * their own ids, and bind requires every one of them.
   */
  @NonNull
  public final TextView ticketCostLabel;

  @NonNull
  public final TextView ticketCostValue;

  @NonNull
  public final TextView ticketDepDateLabel;

  @NonNull
  public final TextView ticketDepDateValue;

  @NonNull
  public final TextView ticketDescLabel;

  @NonNull
  public final TextView ticketDescValue;

  @NonNull
  public final TextView ticketExpDateLabel;

  @NonNull
  public final TextView ticketExpDateValue;

  @NonNull
  public final TextView ticketIssueDateLabel;

  @NonNull
  public final TextView ticketIssueDateValue;

  @NonNull
  public final TextView ticketNumberLabel;

  @NonNull
  public final TextView ticketNumberValue;

  @NonNull
  public final TextView ticketPenaltyLabel;

  @NonNull
  public final TextView ticketPenaltyValue;

  @NonNull
  public final TextView ticketRedemDateLabel;

  @NonNull
  public final TextView ticketRedemDateValue;

  @NonNull
  public final TextView ticketSupplierNameLabel;

  @NonNull
  public final TextView ticketSupplierNameValue;

  @NonNull
  public final TextView ticketSupplierTypeLabel;

  @NonNull
  public final TextView ticketSupplierTypeValue;

  @NonNull
  public final TextView ticketTypeLabel;

  @NonNull
  public final TextView ticketTypeValue;

  /**
   * Stores the references exactly as bind passes them and does no checking of its own; all
   * validation happens in bind before this runs.
   */
  private RecyclerViewItemSurewareTicketBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull TextView ticketCostLabel,
      @NonNull TextView ticketCostValue, @NonNull TextView ticketDepDateLabel,
      @NonNull TextView ticketDepDateValue, @NonNull TextView ticketDescLabel,
      @NonNull TextView ticketDescValue, @NonNull TextView ticketExpDateLabel,
      @NonNull TextView ticketExpDateValue, @NonNull TextView ticketIssueDateLabel,
      @NonNull TextView ticketIssueDateValue, @NonNull TextView ticketNumberLabel,
      @NonNull TextView ticketNumberValue, @NonNull TextView ticketPenaltyLabel,
      @NonNull TextView ticketPenaltyValue, @NonNull TextView ticketRedemDateLabel,
      @NonNull TextView ticketRedemDateValue, @NonNull TextView ticketSupplierNameLabel,
      @NonNull TextView ticketSupplierNameValue, @NonNull TextView ticketSupplierTypeLabel,
      @NonNull TextView ticketSupplierTypeValue, @NonNull TextView ticketTypeLabel,
      @NonNull TextView ticketTypeValue) {
    this.rootView = rootView;
    this.container = container;
    this.ticketCostLabel = ticketCostLabel;
    this.ticketCostValue = ticketCostValue;
    this.ticketDepDateLabel = ticketDepDateLabel;
    this.ticketDepDateValue = ticketDepDateValue;
    this.ticketDescLabel = ticketDescLabel;
    this.ticketDescValue = ticketDescValue;
    this.ticketExpDateLabel = ticketExpDateLabel;
    this.ticketExpDateValue = ticketExpDateValue;
    this.ticketIssueDateLabel = ticketIssueDateLabel;
    this.ticketIssueDateValue = ticketIssueDateValue;
    this.ticketNumberLabel = ticketNumberLabel;
    this.ticketNumberValue = ticketNumberValue;
    this.ticketPenaltyLabel = ticketPenaltyLabel;
    this.ticketPenaltyValue = ticketPenaltyValue;
    this.ticketRedemDateLabel = ticketRedemDateLabel;
    this.ticketRedemDateValue = ticketRedemDateValue;
    this.ticketSupplierNameLabel = ticketSupplierNameLabel;
    this.ticketSupplierNameValue = ticketSupplierNameValue;
    this.ticketSupplierTypeLabel = ticketSupplierTypeLabel;
    this.ticketSupplierTypeValue = ticketSupplierTypeValue;
    this.ticketTypeLabel = ticketTypeLabel;
    this.ticketTypeValue = ticketTypeValue;
  }

  /**
   * Returns the stored top LinearLayout, the same view that was inflated or passed to bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes have no container to resolve against
   * and the view is left unattached.
   */
  @NonNull
  public static RecyclerViewItemSurewareTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerViewItemSurewareTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the call returns the row's own root, not the
    // parent. Attaching is done separately, which lets bind receive the row view either way.
    View root = inflater.inflate(R.layout.recycler_view_item_sureware_ticket, parent, false);
    // When attachToParent is true the parent must be non-null, even though it is marked @Nullable;
    // a null parent throws NullPointerException here before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerViewItemSurewareTicketBinding bind(@NonNull View rootView) {
    // Set to each id just before its lookup, so after a break it still names the view that was not
    // found.
    int id;
    // Labelled block used as a single exit for failures: any break skips the constructor call and
    // falls through to the error code after the block, while reaching the return means every
    // lookup succeeded.
    missingId: {
      id = R.id.container;
      // findChildViewById searches the children of rootView and returns null when no view with
      // this id exists beneath it, which is what triggers the break.
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.ticket_cost_label;
      TextView ticketCostLabel = ViewBindings.findChildViewById(rootView, id);
      if (ticketCostLabel == null) {
        break missingId;
      }

      id = R.id.ticket_cost_value;
      TextView ticketCostValue = ViewBindings.findChildViewById(rootView, id);
      if (ticketCostValue == null) {
        break missingId;
      }

      id = R.id.ticket_dep_date_label;
      TextView ticketDepDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (ticketDepDateLabel == null) {
        break missingId;
      }

      id = R.id.ticket_dep_date_value;
      TextView ticketDepDateValue = ViewBindings.findChildViewById(rootView, id);
      if (ticketDepDateValue == null) {
        break missingId;
      }

      id = R.id.ticket_desc_label;
      TextView ticketDescLabel = ViewBindings.findChildViewById(rootView, id);
      if (ticketDescLabel == null) {
        break missingId;
      }

      id = R.id.ticket_desc_value;
      TextView ticketDescValue = ViewBindings.findChildViewById(rootView, id);
      if (ticketDescValue == null) {
        break missingId;
      }

      id = R.id.ticket_exp_date_label;
      TextView ticketExpDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (ticketExpDateLabel == null) {
        break missingId;
      }

      id = R.id.ticket_exp_date_value;
      TextView ticketExpDateValue = ViewBindings.findChildViewById(rootView, id);
      if (ticketExpDateValue == null) {
        break missingId;
      }

      id = R.id.ticket_issue_date_label;
      TextView ticketIssueDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (ticketIssueDateLabel == null) {
        break missingId;
      }

      id = R.id.ticket_issue_date_value;
      TextView ticketIssueDateValue = ViewBindings.findChildViewById(rootView, id);
      if (ticketIssueDateValue == null) {
        break missingId;
      }

      id = R.id.ticket_number_label;
      TextView ticketNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (ticketNumberLabel == null) {
        break missingId;
      }

      id = R.id.ticket_number_value;
      TextView ticketNumberValue = ViewBindings.findChildViewById(rootView, id);
      if (ticketNumberValue == null) {
        break missingId;
      }

      // Example: if the layout lacks ticket_penalty_label, the thirteen lookups from container
      // through ticket_number_value succeed and id becomes R.id.ticket_penalty_label. This lookup
      // then returns null, the break reports that id, and the later lookups never run.
      id = R.id.ticket_penalty_label;
      TextView ticketPenaltyLabel = ViewBindings.findChildViewById(rootView, id);
      if (ticketPenaltyLabel == null) {
        break missingId;
      }

      id = R.id.ticket_penalty_value;
      TextView ticketPenaltyValue = ViewBindings.findChildViewById(rootView, id);
      if (ticketPenaltyValue == null) {
        break missingId;
      }

      id = R.id.ticket_redem_date_label;
      TextView ticketRedemDateLabel = ViewBindings.findChildViewById(rootView, id);
      if (ticketRedemDateLabel == null) {
        break missingId;
      }

      id = R.id.ticket_redem_date_value;
      TextView ticketRedemDateValue = ViewBindings.findChildViewById(rootView, id);
      if (ticketRedemDateValue == null) {
        break missingId;
      }

      id = R.id.ticket_supplier_name_label;
      TextView ticketSupplierNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (ticketSupplierNameLabel == null) {
        break missingId;
      }

      id = R.id.ticket_supplier_name_value;
      TextView ticketSupplierNameValue = ViewBindings.findChildViewById(rootView, id);
      if (ticketSupplierNameValue == null) {
        break missingId;
      }

      id = R.id.ticket_supplier_type_label;
      TextView ticketSupplierTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (ticketSupplierTypeLabel == null) {
        break missingId;
      }

      id = R.id.ticket_supplier_type_value;
      TextView ticketSupplierTypeValue = ViewBindings.findChildViewById(rootView, id);
      if (ticketSupplierTypeValue == null) {
        break missingId;
      }

      id = R.id.ticket_type_label;
      TextView ticketTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (ticketTypeLabel == null) {
        break missingId;
      }

      id = R.id.ticket_type_value;
      TextView ticketTypeValue = ViewBindings.findChildViewById(rootView, id);
      if (ticketTypeValue == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter list exactly. Every parameter
      // after container is a TextView, so swapping two of them would still compile but bind the
      // wrong views.
      return new RecyclerViewItemSurewareTicketBinding((LinearLayout) rootView, container,
          ticketCostLabel, ticketCostValue, ticketDepDateLabel, ticketDepDateValue, ticketDescLabel,
          ticketDescValue, ticketExpDateLabel, ticketExpDateValue, ticketIssueDateLabel,
          ticketIssueDateValue, ticketNumberLabel, ticketNumberValue, ticketPenaltyLabel,
          ticketPenaltyValue, ticketRedemDateLabel, ticketRedemDateValue, ticketSupplierNameLabel,
          ticketSupplierNameValue, ticketSupplierTypeLabel, ticketSupplierTypeValue,
          ticketTypeLabel, ticketTypeValue);
    }
    // getResourceName converts the numeric id into its full package:type/entry name for the
    // message; it throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so callers see a missing layout view as that type, with the
    // resource name in its message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
