/*
 * Paged GET of APPLY_LIST: type, page and size are ints and always sent, while approveStatus and
 * state drop out of the query when null.
 */
package com.sp.enterprisehousekeeper.api

import com.sp.enterprisehousekeeper.entity.ProcessResult
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * 流程列表: type 1 mine, 2 to approve, 3 copied to me
 */
interface ApplyList {
    @GET(APPLY_LIST)
    fun apply_list(
        @Query("type") type: Int,
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("approveStatus") approveStatus: Int?,
        @Query("state") state: Int?
    ): Observable<ProcessResult>
}
