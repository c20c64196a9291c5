/*
 * Form POST to ADD_OR_MODIFY_CUSTOMER: each of the nine arguments becomes a form field of the same
 * name, and Retrofit leaves out any that is null. Only the untyped SmsResult wrapper comes back.
 */
package com.sp.enterprisehousekeeper.api

import com.sp.enterprisehousekeeper.entity.SmsResult
import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * 添加或修改客户; the add form sends a new customer (level and type are the pickers' ids)
 */
interface AddOrModifyCustomer {
    @FormUrlEncoded
    @POST(ADD_OR_MODIFY_CUSTOMER)
    fun add_or_modify_customer(
        @Field("customerName") customerName: String?,
        @Field("province") province: String?,
        @Field("city") city: String?,
        @Field("address") address: String?,
        @Field("email") email: String?,
        @Field("contact") contact: String?,
        @Field("level") level: Int?,
        @Field("type") type: Int?,
        @Field("followerName") followerName: String?
    ): Observable<SmsResult<Any>>
}
