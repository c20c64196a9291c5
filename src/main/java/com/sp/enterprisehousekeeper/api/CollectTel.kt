/*
 * Form POST of COLLECT_TEL: type goes as a string field, not a number, with the contact's number
 * in contactNo; the reply data is untyped.
 */
package com.sp.enterprisehousekeeper.api

import com.sp.enterprisehousekeeper.entity.SmsResult
import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * 收藏电话本: type "1" collects, "2" uncollects
 */
interface CollectTel {
    @FormUrlEncoded
    @POST(COLLECT_TEL)
    fun collect_tel(
        @Field("type") type: String?,
        @Field("contactNo") contactNo: String?
    ): Observable<SmsResult<Any>>
}
