/*
 * Shares the DURATION path with the string-typed duration call but reads the data as a Long;
 * flowType is always sent, and id only when not null.
 */
package com.sp.enterprisehousekeeper.api

import com.sp.enterprisehousekeeper.entity.SmsResult
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * 时长 in whole days (business trip)
 */
interface DurationDay {
    @GET(DURATION)
    fun duration_day(
        @Query("startTime") startTime: String?,
        @Query("endTime") endTime: String?,
        @Query("flowType") flowType: Int,
        @Query("id") id: Int?
    ): Observable<SmsResult<Long>>
}
