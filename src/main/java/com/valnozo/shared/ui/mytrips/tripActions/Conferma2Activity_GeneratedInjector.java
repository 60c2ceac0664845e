package com.valnozo.shared.ui.mytrips.tripActions;

public interface Conferma2Activity_GeneratedInjector {
  /**
   * Injects the dependencies of an existing Conferma2Activity instance.
   */
  void injectConferma2Activity(Conferma2Activity conferma2Activity);
}
