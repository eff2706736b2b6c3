/*
 * Shows the app's promotion title and text with a visit button and a close button, and reports
 * shown, clicked and closed to the SelfADListener. setADListener must be called before show,
 * because every callback, including the one in show, uses the listener without a null check.
 */
package com.valnero.ad.display;

import android.app.AlertDialog;
import android.content.Context;

import com.valnero.ad.bean.ADBean;
import com.valnero.ad.interfaceimpl.SelfADListener;

/**
 * The interstitial of the app's own promotion.
 */
public class PromoDialog extends AlertDialog {

    private final ADBean bean;
    private SelfADListener listener;

    public PromoDialog(Context context) {
        super(context);
        bean = ADBean.ofApp(context);
        setTitle(bean.getTitle());
        setMessage(bean.getContent());
        setButton(BUTTON_POSITIVE, "去看看", (dialog, which) -> {
            // The click is reported before the page opens.
            listener.onAdClicked(bean);
            bean.open(context);
        });
        setButton(BUTTON_NEGATIVE, "关闭", (dialog, which) -> listener.onAdClosed());
    }

    public void setADListener(SelfADListener listener) {
        this.listener = listener;
    }

    @Override
    public void show() {
        super.show();
        listener.onAdShown(bean);
    }
}
