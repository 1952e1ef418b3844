/*
 * Callbacks the strategy presenter uses to deliver parsed, non-empty lists: strategy entries and
 * image entries separately.
 */
package com.seldelix.new_tool_206.ui.mime.main.three.strategy;

import com.seldelix.new_tool_206.entitys.ImageEntity;
import com.seldelix.new_tool_206.entitys.StrategyEntity;
import com.viterbi.common.base.BaseView;

import java.util.List;

public interface IStrategyView extends BaseView {
    void toListData(List<StrategyEntity> strategies);

    void toListImageData(List<ImageEntity> images);
}
