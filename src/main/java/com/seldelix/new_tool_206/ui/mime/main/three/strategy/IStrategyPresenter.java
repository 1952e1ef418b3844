/*
 * Contract for a presenter whose single call starts loading strategy data.
 */
package com.seldelix.new_tool_206.ui.mime.main.three.strategy;

import com.viterbi.common.base.BasePresenter;

public interface IStrategyPresenter extends BasePresenter {
    void loadData();
}
