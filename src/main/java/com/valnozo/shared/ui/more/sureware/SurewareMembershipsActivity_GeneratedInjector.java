/*
 * Declares one void method that receives a SurewareMembershipsActivity for injection.
 */
package com.valnozo.shared.ui.more.sureware;

public interface SurewareMembershipsActivity_GeneratedInjector {
  void injectSurewareMembershipsActivity(
      SurewareMembershipsActivity surewareMembershipsActivity);
}
