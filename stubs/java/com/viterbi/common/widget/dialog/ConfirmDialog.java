// Stand-in for the maker's app framework (com.viterbi.common), not served by any registry:
// holder of the confirm/cancel listener used by DialogUtil.
package com.viterbi.common.widget.dialog;

public final class ConfirmDialog {
    public interface OnDialogClickListener {
        void confirm();

        void cancel();
    }

    private ConfirmDialog() {
    }
}
