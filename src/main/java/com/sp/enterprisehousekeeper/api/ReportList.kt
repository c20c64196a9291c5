/*
 * Paged GET of REPORT_LIST; page, size and type are ints and so always sent, and the reply parses
 * into LogResult.
 */
package com.sp.enterprisehousekeeper.api

import com.sp.enterprisehousekeeper.entity.LogResult
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * 日志列表: type 1 daily, 2 weekly, 3 monthly
 */
interface ReportList {
    @GET(REPORT_LIST)
    fun report_list(
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("type") type: Int
    ): Observable<LogResult>
}
