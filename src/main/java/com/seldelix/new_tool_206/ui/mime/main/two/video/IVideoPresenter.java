/*
 * Contract for a presenter whose single call starts loading videos.
 */
package com.seldelix.new_tool_206.ui.mime.main.two.video;

import com.viterbi.common.base.BasePresenter;

public interface IVideoPresenter extends BasePresenter {
    void loadData();
}
