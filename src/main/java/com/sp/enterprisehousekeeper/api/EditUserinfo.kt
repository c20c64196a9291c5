/*
 * Form POST of EDIT_USERINFO with a single "img" field; a null img leaves the body without it.
 */
package com.sp.enterprisehousekeeper.api

import com.sp.enterprisehousekeeper.entity.SmsResult
import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * 修改用户信息 (the header image)
 */
interface EditUserinfo {
    @FormUrlEncoded
    @POST(EDIT_USERINFO)
    fun edit_userinfo(
        @Field("img") img: String?
    ): Observable<SmsResult<Any>>
}
