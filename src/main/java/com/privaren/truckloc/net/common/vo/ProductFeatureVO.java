/*
 * Read only through getters; `feature` has none. The flags decide which numbers apply: `amount`
 * goes with `limitAmount`, and `expireUnit` with `expireLength` go with `limitExpireTime`. For
 * example, `MONTH` with length 3 means three months.
 */
package com.privaren.truckloc.net.common.vo;

import com.privaren.truckloc.net.constants.ExpireUnitEnum;
import com.privaren.truckloc.net.constants.FeatureEnum;

/**
 * What a product gives: a number of queries (limitAmount), queries for a time (limitExpireTime),
 * or, with neither, for ever.
 */
public class ProductFeatureVO {

    private FeatureEnum feature;
    private boolean limitAmount;
    private int amount;
    private boolean limitExpireTime;
    private ExpireUnitEnum expireUnit;
    private int expireLength;

    public boolean isLimitAmount() {
        return limitAmount;
    }

    public int getAmount() {
        return amount;
    }

    public boolean isLimitExpireTime() {
        return limitExpireTime;
    }

    public ExpireUnitEnum getExpireUnit() {
        return expireUnit;
    }

    public int getExpireLength() {
        return expireLength;
    }
}
