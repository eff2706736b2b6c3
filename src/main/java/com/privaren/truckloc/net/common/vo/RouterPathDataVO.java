/*
 * Route data that `CarRoutePathActivity` shows: start and end through `toString`, and the track
 * through `getPoints`.
 */
package com.privaren.truckloc.net.common.vo;

import java.util.List;

/**
 * A car's route between two times, as a track query answered it; points are longitude, latitude.
 */
public class RouterPathDataVO {

    private String carNo;
    private String startAddress;
    private String endAddress;
    private String startTime;
    private String endTime;
    /**
     * The view reads index 0 and 1 of each array, so each array must hold at least two values.
     */
    private List<double[]> points;

    public List<double[]> getPoints() {
        return points;
    }

    @Override
    public String toString() {
        return "车牌: " + carNo + "\n起点: " + startAddress + " (" + startTime + ")\n终点: " + endAddress + " (" + endTime + ")";
    }
}
