package com.brarevan.models;

/**
 * Plain holder of one point per minute; fields are public and mutable, so whoever keeps a point
 * must not change periodTypeId or realMinute after using eventKey.
 */
public class PressurePoint {

    public int minute;
    public float pressure;
    public boolean isHalftime;
    public int realMinute;
    public int periodTypeId;

    public PressurePoint(int minute, float pressure, boolean isHalftime, int realMinute, int periodTypeId) {
        this.minute = minute;
        this.pressure = pressure;
        this.isHalftime = isHalftime;
        this.realMinute = realMinute;
        this.periodTypeId = periodTypeId;
    }

    /**
     * Key combining periodTypeId and realMinute, so equal minutes
     * in different periods give different keys.
     */
    public int eventKey() {
        // Example: periodTypeId 2 and realMinute 45 give 2045. Keys stay distinct only while
        // realMinute is between 0 and 999.
        return periodTypeId * 1000 + realMinute;
    }
}
