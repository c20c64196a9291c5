/*
 * POST to APPLY_APPROVE with the caller-built RequestBody sent as is; the reply's data is untyped.
 */
package com.sp.enterprisehousekeeper.api

import com.sp.enterprisehousekeeper.entity.SmsResult
import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * 报批: submits an application
 */
interface ApplyApprove {
    @POST(APPLY_APPROVE)
    fun apply_approve(
        @Body body: RequestBody
    ): Observable<SmsResult<Any>>
}
