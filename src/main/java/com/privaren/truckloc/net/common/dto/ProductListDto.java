/*
 * Asks `productList` for the products of one feature, fixed at construction.
 */
package com.privaren.truckloc.net.common.dto;

import com.privaren.truckloc.net.BaseDto;
import com.privaren.truckloc.net.constants.FeatureEnum;

public class ProductListDto extends BaseDto {

    private FeatureEnum feature;

    public ProductListDto(FeatureEnum feature) {
        this.feature = feature;
    }
}
