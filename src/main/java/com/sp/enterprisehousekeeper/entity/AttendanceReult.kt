package com.sp.enterprisehousekeeper.entity

/**
 * Attendance counts per kind for a month (MY_ATTENDANCE, ATTENDANCE_STATISTICS, SIGN_STATISTICS).
 */
class AttendanceReult(var code: String? = null, var msg: String? = null, var data: List<DataBean>? = null) {

    /** isSelected is the screen's own expanded flag, never sent by the server. */
    class DataBean(var type: Int = 0, var typeName: String? = null, var nums: Int = 0, var isSelected: Boolean = false)
}
