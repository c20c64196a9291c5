package com.sp.enterprisehousekeeper.api

import com.sp.enterprisehousekeeper.entity.SmsResult
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * 审批前查询: data 1 when a next approver may be chosen
 */
interface PreAudit {
    @GET(PRE_AUDIT)
    fun pre_audit(
        @Query("id") id: String?
    ): Observable<SmsResult<Int>>
}
