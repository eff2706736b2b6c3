/*
 * Its `toString` is the whole text of `CarLocationDetailActivity`, which receives it as JSON
 * through the intent extra.
 */
package com.privaren.truckloc.net.common.vo;

/**
 * A car's position at a time, as a location query answered it.
 */
public class TransTimeManageDataVO {

    private String carNo;
    private String address;
    private String time;
    private double lon;
    private double lat;

    @Override
    public String toString() {
        return "车牌: " + carNo + "\n位置: " + address + "\n时间: " + time + "\n经纬度: " + lon + ", " + lat;
    }
}
