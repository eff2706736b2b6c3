/*
 * Posted by `PayDao` on EventBus. `orderNo` is always set; `msg` holds the failure reason and is
 * null on success.
 */
package com.privaren.truckloc.net.event;

/**
 * Posted once a payment was handed to the pay app (succeed), or could not be.
 */
public class PayEvent {

    private final boolean succeed;
    private final String orderNo;
    private final String msg;

    public PayEvent(boolean succeed, String orderNo, String msg) {
        this.succeed = succeed;
        this.orderNo = orderNo;
        this.msg = msg;
    }

    public boolean isSucceed() {
        return succeed;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getMsg() {
        return msg;
    }
}
