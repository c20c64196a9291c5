/*
 * Form POST of CANCEL_APPLY carrying only the application id in the "id" field; the reply data is
 * untyped.
 */
package com.sp.enterprisehousekeeper.api

import com.sp.enterprisehousekeeper.entity.SmsResult
import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * 撤回
 */
interface CancelApply {
    @FormUrlEncoded
    @POST(CANCEL_APPLY)
    fun cancel_apply(
        @Field("id") id: String?
    ): Observable<SmsResult<Any>>
}
