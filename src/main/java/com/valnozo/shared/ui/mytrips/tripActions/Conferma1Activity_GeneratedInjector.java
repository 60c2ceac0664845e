package com.valnozo.shared.ui.mytrips.tripActions;

public interface Conferma1Activity_GeneratedInjector {
  /**
   * Injects the dependencies of an existing Conferma1Activity instance.
   */
  void injectConferma1Activity(Conferma1Activity conferma1Activity);
}
