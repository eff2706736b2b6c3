/*
 * Keeps the activity and the WeChat API on one shared instance, set through chained setters before
 * `pay` is called. `pay` picks the route by type. `WXPAY_APP` parses `payInfo` as JSON into a
 * `PayReq` and sends it. Any other type opens `payInfo` as a URI. Every call posts exactly one
 * `PayEvent`: failed with a message when the hand-off did not happen, or succeeded with a null
 * message.
 */
package com.privaren.truckloc.net;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.google.gson.Gson;
import com.privaren.truckloc.net.common.vo.OrderVO;
import com.privaren.truckloc.net.constants.PayTypeEnum;
import com.privaren.truckloc.net.event.PayEvent;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import org.greenrobot.eventbus.EventBus;

/**
 * Starts the payment of an order in the pay app: WeChat through its API with the request that the
 * backend signed, Alipay through the activity with the address that the backend gave. Then the
 * order is reported through PayEvent, so that the screen polls its status.
 */
public class PayDao {

    private static final PayDao INSTANCE = new PayDao();
    private Activity activity;
    private IWXAPI api;

    public static PayDao getInstance() {
        return INSTANCE;
    }

    public PayDao setActivity(Activity activity) {
        this.activity = activity;
        return this;
    }

    public PayDao setApi(IWXAPI api) {
        this.api = api;
        return this;
    }

    /**
     * `api` must be set before a `WXPAY_APP` payment and `activity` before any other type.
     */
    public void pay(PayTypeEnum type, OrderVO order) {
        if (type == PayTypeEnum.WXPAY_APP) {
            // `sendReq` returning false means WeChat did not take the request; the early return
            // keeps the success event below from being posted too.
            if (!api.sendReq(new Gson().fromJson(order.getPayInfo(), PayReq.class))) {
                EventBus.getDefault().post(new PayEvent(false, order.getOrderNo(), "微信支付启动失败"));
                return;
            }
        } else {
            try {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(order.getPayInfo())));
            } catch (ActivityNotFoundException e) {
                EventBus.getDefault().post(new PayEvent(false, order.getOrderNo(), "请先安装支付宝"));
                return;
            }
        }
        // Success here means only that the pay app was started. The order's real status has to be
        // fetched afterwards through `orderStatus`.
        EventBus.getDefault().post(new PayEvent(true, order.getOrderNo(), null));
    }
}
