// Stand-in for the maker's app framework (com.viterbi.common), not served by any registry:
// error logging through android.util.Log.
package com.viterbi.common.utils;

import android.util.Log;

public final class VtbLogUtil {
    private VtbLogUtil() {
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
