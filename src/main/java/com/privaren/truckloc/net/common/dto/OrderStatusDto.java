/*
 * Names the order whose status `orderStatus` returns.
 */
package com.privaren.truckloc.net.common.dto;

import com.privaren.truckloc.net.BaseDto;

public class OrderStatusDto extends BaseDto {

    private String orderNo;

    public OrderStatusDto(String orderNo) {
        this.orderNo = orderNo;
    }
}
