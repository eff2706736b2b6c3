/*
 * Shows a progress message that cannot be cancelled, and show sends the cancel-account request on
 * the network executor. The reply is handled on the activity's UI thread. The dialog closes, then
 * a success logs out and shows a toast, while a failure shows the backend's message. In both cases
 * the finish listener runs last.
 */
package com.privaren.truckloc.view.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.Toast;

import com.privaren.truckloc.net.AppExecutors;
import com.privaren.truckloc.net.BaseDto;
import com.privaren.truckloc.net.CacheUtils;
import com.privaren.truckloc.net.DataResponse;
import com.privaren.truckloc.net.HttpUtils;
import com.privaren.truckloc.net.common.CommonApiService;

/**
 * Cancels the account on the backend while it shows, logs out, and then calls the finish
 * listener.
 */
public class CancelAccountDialog extends AlertDialog {

    public interface OnFinishListener {
        void onFinish();
    }

    private final Activity activity;
    private OnFinishListener onFinishListener;

    public CancelAccountDialog(Activity activity) {
        super(activity);
        this.activity = activity;
        setMessage("正在注销账号，请稍候...");
        // Back presses and outside taps cannot close it, so it stays up until the reply arrives.
        setCancelable(false);
    }

    public void setOnFinishListener(OnFinishListener onFinishListener) {
        this.onFinishListener = onFinishListener;
    }

    @Override
    public void show() {
        super.show();
        // The service call blocks until the reply, which is why it runs off the main thread.
        AppExecutors.runNetworkIO(() -> {
            DataResponse<Object> response = HttpUtils.getInstance().getService(CommonApiService.class).cancelAccount(new BaseDto());
            // Dismissal, logout and toasts touch the UI, so they wait for the UI thread.
            activity.runOnUiThread(() -> {
                dismiss();
                if (response.success()) {
                    CacheUtils.exitLogin();
                    Toast.makeText(activity, "账号已注销", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(activity, response.getMsg(), Toast.LENGTH_SHORT).show();
                }
                // The listener is optional. It runs after success and failure alike, and after any
                // logout, so it sees the logged-out state.
                if (onFinishListener != null) {
                    onFinishListener.onFinish();
                }
            });
        });
    }
}
