package com.valnozo.shared.ui.mytrips.tripActions.invoice;

public interface InvoiceEmailActivity_GeneratedInjector {
  /**
   * Injects the dependencies of an existing InvoiceEmailActivity instance.
   */
  void injectInvoiceEmailActivity(InvoiceEmailActivity invoiceEmailActivity);
}
