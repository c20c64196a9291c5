/*
 * Form POST of IS_COLLECT with the contact number as its one field; the answer is read from the
 * string data.
 */
package com.sp.enterprisehousekeeper.api

import com.sp.enterprisehousekeeper.entity.SmsResult
import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * 是否收藏: data "1" when collected
 */
interface IsCollect {
    @FormUrlEncoded
    @POST(IS_COLLECT)
    fun is_collect(
        @Field("contactNo") contactNo: String?
    ): Observable<SmsResult<String>>
}
