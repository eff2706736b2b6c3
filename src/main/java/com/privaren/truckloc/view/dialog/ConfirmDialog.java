/*
 * A titled yes/no alert whose positive button calls onConfirm and whose negative button calls
 * onCancel. Either button also closes the dialog, as AlertDialog buttons do.
 */
package com.privaren.truckloc.view.dialog;

import android.app.Activity;
import android.app.AlertDialog;

/**
 * Asks the user to confirm the message, and tells the listener the answer.
 */
public class ConfirmDialog extends AlertDialog {

    public interface ConfirmListener {
        void onConfirm();

        void onCancel();
    }

    private ConfirmListener listener;

    public ConfirmDialog(Activity activity) {
        super(activity);
        setTitle("提示");
        setButton(BUTTON_POSITIVE, "确定", (dialog, which) -> {
            // Without a listener, both buttons only close the dialog.
            if (listener != null) {
                listener.onConfirm();
            }
        });
        setButton(BUTTON_NEGATIVE, "取消", (dialog, which) -> {
            if (listener != null) {
                listener.onCancel();
            }
        });
    }

    /**
     * The buttons read this field when clicked, so it can be set or replaced any time before a
     * press.
     */
    public void setListener(ConfirmListener listener) {
        this.listener = listener;
    }
}
