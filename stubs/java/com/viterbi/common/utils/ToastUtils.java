// Stand-in for the maker's app framework (com.viterbi.common), not served by any registry:
// short toasts on the application context.
package com.viterbi.common.utils;

import android.widget.Toast;

import com.viterbi.common.base.VTBApplication;

public final class ToastUtils {
    private ToastUtils() {
    }

    public static void showShort(String text) {
        Toast.makeText(VTBApplication.getInstance(), text, Toast.LENGTH_SHORT).show();
    }
}
