// Stand-in for the maker's app framework (com.viterbi.common, not served): the presenter side of
// its MVP screens.
package com.viterbi.common.base;

public interface BasePresenter {
}
