/*
 * A product for sale as `productList` returns it. Its id goes into `CreateOrderDto`, and its
 * features say what buying it gives. The price is a `BigDecimal`, unlike the double in `OrderVO`.
 */
package com.privaren.truckloc.net.common.vo;

import java.math.BigDecimal;
import java.util.List;

public class ProductVO {

    private String id;
    private String name;
    private BigDecimal price;
    private List<ProductFeatureVO> productFeatures;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public List<ProductFeatureVO> getProductFeatures() {
        return productFeatures;
    }
}
