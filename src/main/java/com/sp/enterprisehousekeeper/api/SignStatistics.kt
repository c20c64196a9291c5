/*
 * GET of SIGN_STATISTICS with month and deptId as query parameters, null ones dropped, parsed into
 * the shared AttendanceReult.
 */
package com.sp.enterprisehousekeeper.api

import com.sp.enterprisehousekeeper.entity.AttendanceReult
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * 签到统计 of a month and department
 */
interface SignStatistics {
    @GET(SIGN_STATISTICS)
    fun sign_statistics(
        @Query("month") month: String?,
        @Query("deptId") deptId: Long?
    ): Observable<AttendanceReult>
}
