/*
 * Declares one void method that receives an UpdateDetailsFragment for injection.
 */
package com.valnozo.shared.ui.more;

public interface UpdateDetailsFragment_GeneratedInjector {
  void injectUpdateDetailsFragment(UpdateDetailsFragment updateDetailsFragment);
}
