/*
 * GET of ATTENDANCE_DEVICES_INFO for one device id; the data parses into the same DataBean the
 * vehicle list uses.
 */
package com.sp.enterprisehousekeeper.api

import com.sp.enterprisehousekeeper.entity.SmsResult
import com.sp.enterprisehousekeeper.entity.VehicleListResult
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * 考勤机详情
 */
interface AttendanceDevicesInfo {
    @GET(ATTENDANCE_DEVICES_INFO)
    fun attendance_devices_info(
        @Query("id") id: Long?
    ): Observable<SmsResult<VehicleListResult.DataBean>>
}
