/*
 * `PayDao` sends `WXPAY_APP` through the WeChat API and any other value as a URI.
 */
package com.privaren.truckloc.net.constants;

public enum PayTypeEnum {
    WXPAY_APP, ALIPAY_APP
}
