/*
 * Callback the video presenter uses to deliver a parsed, non-empty video list.
 */
package com.seldelix.new_tool_206.ui.mime.main.two.video;

import com.seldelix.new_tool_206.entitys.VideoEntity;
import com.viterbi.common.base.BaseView;

import java.util.List;

public interface IVideoView extends BaseView {
    void toListData(List<VideoEntity> videoEntities);
}
