// Stand-in for the maker's app framework (com.viterbi.common), not served by any registry:
// stores whether the user agreed to the privacy policy.
package com.viterbi.common.utils;

import android.content.Context;

public final class SharedPreferencesUtil {
    public static final String PREFS_NAME = "vtb_settings";
    public static final String KEY_AGREE_PRIVACY = "agree_privacy";

    private SharedPreferencesUtil() {
    }

    public static boolean getArgeePrivacy(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
                .getBoolean(KEY_AGREE_PRIVACY, false);
    }

    public static void setArgeePrivacy(Context context, boolean agreed) {
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit()
                .putBoolean(KEY_AGREE_PRIVACY, agreed).apply();
    }
}
