/*
 * Form POST of SAVE_PROPERTY_TYPE with id, typeName and pid as form fields; Retrofit drops any
 * null one, so an add sends no id field at all.
 */
package com.sp.enterprisehousekeeper.api

import com.sp.enterprisehousekeeper.entity.SmsResult
import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * 保存资产类型; a null id adds one under pid
 */
interface SavePropertyType {
    @FormUrlEncoded
    @POST(SAVE_PROPERTY_TYPE)
    fun save_property_type(
        @Field("id") id: Long?,
        @Field("typeName") typeName: String?,
        @Field("pid") pid: Long?
    ): Observable<SmsResult<Any>>
}
