/*
 * Fields only, with no accessors. Lists of it come from `userFeatures` and are stored on `LoginVO`
 * through `setUserFeatures`.
 */
package com.privaren.truckloc.net.common.vo;

import com.privaren.truckloc.net.constants.FeatureEnum;

/**
 * A feature that the user has paid for: a number of queries left, or queries until a time.
 */
public class UserFeatureVO {
    private FeatureEnum feature;
    private int amount;
    private long expireTime;
}
