/*
 * Fills a banner-styled TextView with the promotion's title and text. It reports its showing and
 * taps to an optional listener.
 */
package com.valnero.ad.interfaceimpl;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;

import com.valnero.ad.bean.ADBean;

/**
 * A banner of the app's own promotion; a tap opens its page.
 */
public class SelfBannerView extends TextView {

    private final ADBean bean;
    private SelfADListener listener;

    public SelfBannerView(Context context) {
        super(context);
        bean = ADBean.ofApp(context);
        setText(bean.getTitle() + "  " + bean.getContent());
        setBackgroundColor(Color.rgb(0xFF, 0xF3, 0xD6));
        setTextColor(Color.BLACK);
        // Padding is in pixels, not dp.
        setPadding(24, 24, 24, 24);
        setOnClickListener(v -> {
            // The listener is optional, and without it a tap still opens the page.
            if (listener != null) {
                listener.onAdClicked(bean);
            }
            bean.open(context);
        });
    }

    public void setADListener(SelfADListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Shown is reported on every attach, so a view that is detached and attached again reports
        // again. A listener set after attachment misses the first report.
        if (listener != null) {
            listener.onAdShown(bean);
        }
    }
}
