/*
 * Callback through which the launcher presenter sends the view on to the main screen.
 */
package com.seldelix.new_tool_206.ui.mime.launcher;

import com.viterbi.common.base.BaseView;

public interface LauncherView extends BaseView {
    void toMain();
}
