// Stand-in for the maker's app framework (com.viterbi.common), not served by any registry:
// a plain confirm dialog with 取消 / 确定.
package com.viterbi.common.widget.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

public final class DialogUtil {
    private DialogUtil() {
    }

    public static Dialog showConfirmRreceiptDialog(Context context, String title, String message,
            final ConfirmDialog.OnDialogClickListener listener) {
        return new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (listener != null) {
                            listener.cancel();
                        }
                    }
                })
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (listener != null) {
                            listener.confirm();
                        }
                    }
                })
                .show();
    }
}
