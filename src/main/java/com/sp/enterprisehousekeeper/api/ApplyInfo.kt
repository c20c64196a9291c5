/*
 * GET of APPLY_INFO with the id as a query parameter, omitted when null, parsed into
 * ProcessDetailResult.
 */
package com.sp.enterprisehousekeeper.api

import com.sp.enterprisehousekeeper.entity.ProcessDetailResult
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * 流程详情
 */
interface ApplyInfo {
    @GET(APPLY_INFO)
    fun apply_info(
        @Query("id") id: String?
    ): Observable<ProcessDetailResult>
}
