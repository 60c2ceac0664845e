/*
 * Declares one void method that receives an AboutFragment for injection.
 */
package com.valnozo.shared.ui.more;

public interface AboutFragment_GeneratedInjector {
  void injectAboutFragment(AboutFragment aboutFragment);
}
