package com.sp.enterprisehousekeeper.api

import com.sp.enterprisehousekeeper.entity.SmsResult
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * 时长 between two times: data a number of hours or days
 */
interface Duration {
    @GET(DURATION)
    fun duration(
        @Query("startTime") startTime: String?,
        @Query("endTime") endTime: String?,
        @Query("flowType") flowType: Int,
        @Query("id") id: Int
    ): Observable<SmsResult<String>>
}
