/*
 * Declares the Retrofit GET call for one staff member's attendance statistics detail, emitted as
 * an RxJava Observable.
 */
package com.sp.enterprisehousekeeper.api

import com.sp.enterprisehousekeeper.entity.AttendancePersonDetailResult
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * 签到人员统计详情
 */
interface AttendancePersonInfo {
    /**
     * Retrofit leaves any null argument out of the query string.
     */
    @GET(ATTENDANCE_PERSON_INFO)
    fun attendance_person_info(
        @Query("type") type : Int?,
        @Query("userNo") userNo : String? ,
        @Query("attendanceDate") attendanceDate : String?
    ): Observable<AttendancePersonDetailResult>
}
