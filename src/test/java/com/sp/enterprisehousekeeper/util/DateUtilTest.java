/*
 * Checks DateUtil's month length, time ordering and duration helpers on fixed dates. These are the
 * same checks the attendance month and the forms' order and duration rules use.
 */
package com.sp.enterprisehousekeeper.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class DateUtilTest {

    /**
     * The month range of attendance, the order check of the forms and the trip / leave durations.
     */
    @Test
    public void monthEndsOrderAndDurations() {
        // Months are 1-based. February has 29 days in leap 2024 and 28 in 2023.
        assertEquals(29, DateUtil.getCurrentMonthLastDay(2024, 2));
        assertEquals(28, DateUtil.getCurrentMonthLastDay(2023, 2));
        assertEquals(30, DateUtil.getCurrentMonthLastDay(2024, 4));

        // Equal dates pass the order check, but equal date-times fail it; a later second time
        // passes.
        assertTrue(DateUtil.compareTwoTime("2024-05-01", "2024-05-01"));
        assertFalse(DateUtil.compareTwoTime("2024-05-02", "2024-05-01"));
        assertFalse(DateUtil.compareTwoTime("2024-05-01 09:00", "2024-05-01 09:00"));
        assertTrue(DateUtil.compareTwoTime("2024-05-01 09:00", "2024-05-01 17:30"));

        // Dates only: 05-03 to 05-05 gives 2. With times, 32.5 hours gives 1 whole day, the
        // remainder gives 8 of 8.5 hours, and unit 2 gives 32 total hours.
        assertEquals(2, DateUtil.getTimeDifference("2024-05-03", "2024-05-05"));
        assertEquals(1, DateUtil.getTimeDifference("2024-05-01 09:00", "2024-05-02 17:30"));
        assertEquals(8, DateUtil.getTimeMinDifference("2024-05-01 09:00", "2024-05-02 17:30"));
        assertEquals(32, DateUtil.getTimeDifference("2024-05-01 09:00", "2024-05-02 17:30", 2));
        // 10:00:00 to 12:03:00 the next day is 1 day 2 hours 3 minutes, formatted in parentheses.
        assertEquals("(1天2小时3分钟)", DateUtil.getTimeDifferenceStr("2024-05-01 10:00:00", "2024-05-02 12:03:00"));
    }
}
