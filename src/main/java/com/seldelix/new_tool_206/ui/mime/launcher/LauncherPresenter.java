/*
 * Lets the launcher view ask its presenter to continue past the startup checks.
 */
package com.seldelix.new_tool_206.ui.mime.launcher;

import com.viterbi.common.base.BasePresenter;

public interface LauncherPresenter extends BasePresenter {
    void proceed();
}
