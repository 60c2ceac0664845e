/*
 * Declares one void method that receives a FeedbackFragment for injection.
 */
package com.valnozo.shared.ui.more;

public interface FeedbackFragment_GeneratedInjector {
  void injectFeedbackFragment(FeedbackFragment feedbackFragment);
}
