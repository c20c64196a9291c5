package com.sp.enterprisehousekeeper.base;

/**
 * Keys and codes shared between screens.
 */
public class Config {

    public static class intentKey {
        // Intent / Bundle keys
        public static final String leave = "leave";
        public static final String intent_approval = "intent_approval";
        public static final String general = "general";
        public static final String procurement = "procurement";
        public static final String card = "card";
        public static final String togo_out = "togo_out";
        public static final String work_overtime = "work_overtime";
        public static final String trip = "trip";
        public static final String intent_image = "intent_image";
        public static final String intent_index = "intent_index";

        // Value under intent_approval for the read-only detail view; the other values are flow types (1-17) and -1
        public static final int process_detail = 100;
        // Status of a re-edited application (the other status is "to_person_detail")
        public static final String approval_modify = "approval_modify";

        // Jump types of the assets list
        public static final String assets_list = "assets_list";
        public static final String recipients_jump = "recipients_jump";
        public static final String withdrawing_jump = "withdrawing_jump";

        // Attendance statistics screens: 考勤统计, 我的考勤, 签到统计
        public static final int switch_one = 1;
        public static final int switch_two = 2;
        public static final int switch_three = 3;
        // Clock kinds: attendance punch, sign-in
        public static final int attendance_clock = 1;
        public static final int sign_clock = 2;
        // Time row of the seal form
        public static final int seal_time = 1;

        // Request codes of the organization picker, one per caller
        public static final int attendance = 8201;
        public static final int customer = 8202;
        public static final int announcement = 8203;
        public static final int departure = 8204;
        public static final int audit = 8205;
        // The picker opened from the phone book: it only browses
        public static final int book = 8206;
    }
}
