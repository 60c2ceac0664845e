package com.valnozo.shared.ui.mytrips.tripActions;

public interface MemoActivity_GeneratedInjector {
  /**
   * Injects the dependencies of an existing MemoActivity instance.
   */
  void injectMemoActivity(MemoActivity memoActivity);
}
