/*
 * GET of FLOWLIST; the flow type is a required int query parameter, and the reply parses into
 * ApprovalResult.
 */
package com.sp.enterprisehousekeeper.api

import com.sp.enterprisehousekeeper.entity.ApprovalResult
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * 审批流程模板 of a flow type
 */
interface FlowList {
    @GET(FLOWLIST)
    fun flow_list(
        @Query("flowType") flowType: Int
    ): Observable<ApprovalResult>
}
