package com.sp.enterprisehousekeeper.listener;

/**
 * Start, end and length of a time range as the user picks them.
 */
public interface OnTimeDataListener {
    void startTime(String startTime);

    void endTime(String endTime);

    void TimeLength(String timeLength);
}
