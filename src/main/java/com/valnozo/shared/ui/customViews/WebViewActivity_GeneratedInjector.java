/*
 * Declares one void method that receives a WebViewActivity for injection.
 */
package com.valnozo.shared.ui.customViews;

public interface WebViewActivity_GeneratedInjector {
  void injectWebViewActivity(WebViewActivity webViewActivity);
}
