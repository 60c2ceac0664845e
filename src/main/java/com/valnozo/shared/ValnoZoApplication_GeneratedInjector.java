package com.valnozo.shared;

public interface ValnoZoApplication_GeneratedInjector {
  /**
   * Injects the dependencies of an existing ValnoZoApplication instance.
   */
  void injectValnoZoApplication(ValnoZoApplication valnoZoApplication);
}
