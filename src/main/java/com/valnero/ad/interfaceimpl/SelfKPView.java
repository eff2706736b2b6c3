/*
 * Centers the promotion's title and text on white. Once attached, it reports presentation and
 * schedules the dismissal report. The listener must be set before attachment, because
 * onAttachedToWindow and clicks call it without a check.
 */
package com.valnero.ad.interfaceimpl;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

import com.valnero.ad.bean.ADBean;

/**
 * A splash of the app's own promotion, dismissed after three seconds; a tap opens its page.
 */
public class SelfKPView extends TextView {

    private final ADBean bean;
    private SelfKPListener listener;

    public SelfKPView(Context context) {
        super(context);
        bean = ADBean.ofApp(context);
        setText(bean.getTitle() + "\n" + bean.getContent());
        setGravity(Gravity.CENTER);
        setBackgroundColor(Color.WHITE);
        setTextColor(Color.BLACK);
        setOnClickListener(v -> {
            listener.onClicked(bean);
            bean.open(context);
        });
    }

    public void setADListener(SelfKPListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        listener.onPresent(bean);
        // 3000 ms after attachment it reports dismissed. The view only reports and does not remove
        // itself, and a click before then does not cancel the timer.
        postDelayed(() -> listener.onDismissed(bean), 3000);
    }
}
