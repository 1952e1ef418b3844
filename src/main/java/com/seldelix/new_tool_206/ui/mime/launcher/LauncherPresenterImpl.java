package com.seldelix.new_tool_206.ui.mime.launcher;

/**
 * Start-up goes on to the main screen once consent exists.
 */
public class LauncherPresenterImpl implements LauncherPresenter {
    private final LauncherView view;

    public LauncherPresenterImpl(LauncherView view) {
        this.view = view;
    }

    @Override
    public void proceed() {
        view.toMain();
    }
}
