/*
 * GET of ATTENDANCE_STATISTICS with month, deptId and userNo as query parameters, any null one
 * left out of the URL; parsed into AttendanceReult.
 */
package com.sp.enterprisehousekeeper.api

import com.sp.enterprisehousekeeper.entity.AttendanceReult
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * 考勤统计 of a month, department and person
 */
interface AttendanceStatistics {
    @GET(ATTENDANCE_STATISTICS)
    fun attendance_statistics(
        @Query("month") month: String?,
        @Query("deptId") deptId: Long?,
        @Query("userNo") userNo: String?
    ): Observable<AttendanceReult>
}
