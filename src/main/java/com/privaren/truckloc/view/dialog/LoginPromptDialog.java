/*
 * Offers a one-tap login. The positive button runs LoginInterface.login on the network executor
 * and shows a toast on the UI thread only when it fails. The negative button only closes the
 * dialog.
 */
package com.privaren.truckloc.view.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.Toast;

import com.privaren.truckloc.net.AppExecutors;
import com.privaren.truckloc.net.InterfaceManager.LoginInterface;

/**
 * Offers the login; a login tells the pages through UpdateLoginEvent.
 */
public class LoginPromptDialog extends AlertDialog {

    public LoginPromptDialog(Activity activity) {
        super(activity);
        setTitle("登录");
        setMessage("登录后可同步已购买的服务和充值记录");
        setButton(BUTTON_POSITIVE, "一键登录", (dialog, which) -> AppExecutors.runNetworkIO(() -> {
            if (!LoginInterface.login()) {
                activity.runOnUiThread(() -> Toast.makeText(activity, "登录失败，请稍后重试", Toast.LENGTH_SHORT).show());
            }
        }));
        setButton(BUTTON_NEGATIVE, "取消", (dialog, which) -> {
        });
    }
}
