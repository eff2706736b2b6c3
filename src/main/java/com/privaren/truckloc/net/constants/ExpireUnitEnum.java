/*
 * The unit that `ProductFeatureVO`'s `expireLength` counts in.
 */
package com.privaren.truckloc.net.constants;

public enum ExpireUnitEnum {
    DAY, MONTH, YEAR
}
