/*
 * Asks the backend for a new order of one product, paid by the given type, with a remark and a car
 * number. The fields have no getters and are written only in the constructor.
 */
package com.privaren.truckloc.net.common.dto;

import com.privaren.truckloc.net.BaseDto;
import com.privaren.truckloc.net.constants.PayTypeEnum;

public class CreateOrderDto extends BaseDto {

    private String productId;
    private PayTypeEnum payType;
    private String remark;
    private String carNo;

    public CreateOrderDto(String productId, PayTypeEnum payType, String remark, String carNo) {
        this.productId = productId;
        this.payType = payType;
        this.remark = remark;
        this.carNo = carNo;
    }
}
