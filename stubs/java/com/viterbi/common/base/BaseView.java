// Stand-in for the maker's app framework (com.viterbi.common, not served): the view side of its MVP
// screens.
package com.viterbi.common.base;

public interface BaseView {
    /**
     * Called by BaseCommonPresenter when a request has ended, whether it succeeded or failed.
     */
    void hideLoading();

    /**
     * Screens that care about connectivity override this; the default ignores it.
     */
    default void networkstateChange(boolean isConnect) {
    }
}
