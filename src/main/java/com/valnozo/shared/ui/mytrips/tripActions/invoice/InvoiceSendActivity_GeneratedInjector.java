package com.valnozo.shared.ui.mytrips.tripActions.invoice;

public interface InvoiceSendActivity_GeneratedInjector {
  /**
   * Injects the dependencies of an existing InvoiceSendActivity instance.
   */
  void injectInvoiceSendActivity(InvoiceSendActivity invoiceSendActivity);
}
