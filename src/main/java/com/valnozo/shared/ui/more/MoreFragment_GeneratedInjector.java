/*
 * Declares one void method that receives a MoreFragment for injection.
 */
package com.valnozo.shared.ui.more;

public interface MoreFragment_GeneratedInjector {
  void injectMoreFragment(MoreFragment moreFragment);
}
