/*
 * Form POST of DEL_PROPERTY_TYPE; the asset type's numeric id goes as the "id" field and is left
 * out when null.
 */
package com.sp.enterprisehousekeeper.api

import com.sp.enterprisehousekeeper.entity.SmsResult
import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * 删除资产类型
 */
interface DelPropertyType {
    @FormUrlEncoded
    @POST(DEL_PROPERTY_TYPE)
    fun del_property_type(
        @Field("id") id: Long?
    ): Observable<SmsResult<Any>>
}
