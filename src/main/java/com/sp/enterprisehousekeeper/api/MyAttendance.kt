/*
 * GET of MY_ATTENDANCE with month and userNo as query parameters, each dropped when null; parsed
 * into AttendanceReult.
 */
package com.sp.enterprisehousekeeper.api

import com.sp.enterprisehousekeeper.entity.AttendanceReult
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * 我的考勤: counts per kind for a month
 */
interface MyAttendance {
    @GET(MY_ATTENDANCE)
    fun my_attendance(
        @Query("month") month: String?,
        @Query("userNo") userNo: String?
    ): Observable<AttendanceReult>
}
