/*
 * An order as `createOrder`, `orderStatus` and `payHistory` return it. `PayDao` reads `orderNo`
 * and `payInfo`, and `toString` is the line the history list shows.
 */
package com.privaren.truckloc.net.common.vo;

import com.privaren.truckloc.net.constants.PayStatusEnum;

public class OrderVO {

    private String orderNo;
    private PayStatusEnum payStatus;
    /** What the pay app needs to start the payment, as the backend signed it. */
    private String payInfo;
    private String productName;
    private double price;
    private String createTime;

    public String getOrderNo() {
        return orderNo;
    }

    public PayStatusEnum getPayStatus() {
        return payStatus;
    }

    public String getPayInfo() {
        return payInfo;
    }

    @Override
    public String toString() {
        // `price` is a double printed as it is, so a price of 12 shows as "12.0 元".
        return createTime + "  " + productName + "  " + price + " 元  " + payStatus;
    }
}
