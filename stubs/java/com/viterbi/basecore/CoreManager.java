// Stand-in for the maker's ad service (com.viterbi.basecore), not served by any registry:
// shows no ad, completes every step at once and keeps the personalisation switch.
package com.viterbi.basecore;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

public class CoreManager {
    public static final String PREFS_NAME = "core_manager";
    public static final String KEY_PERSONALIZED = "personalized_enabled";

    private static final CoreManager INSTANCE = new CoreManager();

    public interface PrepareCallback {
        void onComplete();
    }

    public interface ShowCallback {
        void onComplete();
    }

    public interface ProceedCallback {
        void onProceed();
    }

    private CoreManager() {
    }

    public static CoreManager getInstance() {
        return INSTANCE;
    }

    public void prepare(Activity activity, String channel, PrepareCallback callback) {
        if (callback != null) {
            callback.onComplete();
        }
    }

    public void showInContainer(Activity activity, ViewGroup container, ShowCallback callback) {
        if (callback != null) {
            callback.onComplete();
        }
    }

    public void showInContainer(Activity activity, ViewGroup container) {
        // Ad hook: no ad is shown.
    }

    public void showInHomeContainer(Activity activity, ViewGroup container) {
        // Ad hook: no ad is shown.
    }

    public void attachToContainer(Activity activity, ViewGroup container) {
        // Ad hook: no ad is shown.
    }

    public void loadIntoContainer(Activity activity, ViewGroup container) {
        // Ad hook: no ad is shown.
    }

    public void attach(Activity activity) {
        // Ad hook: no ad is shown.
    }

    public void init(Activity activity) {
        // Ad hook: no ad service to start.
    }

    public void onPageResume(Activity activity, String pageKey) {
        // Ad hook: no ad is shown.
    }

    public void proceed(Activity activity, ProceedCallback callback) {
        if (callback != null) {
            callback.onProceed();
        }
    }

    public boolean shouldBlockTouch() {
        return false;
    }

    public boolean isPersonalizedEnabled(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
                .getBoolean(KEY_PERSONALIZED, true);
    }

    public void setPersonalizedEnabled(Context context, boolean enabled) {
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit()
                .putBoolean(KEY_PERSONALIZED, enabled).apply();
    }
}
