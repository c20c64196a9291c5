package com.sp.enterprisehousekeeper.api

import com.sp.enterprisehousekeeper.entity.UserInfoResult
import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * 登录: data is the user with the session token
 */
interface Login {
    @FormUrlEncoded
    @POST(LOGIN)
    fun login(
        @Field("account") account: String?,
        @Field("password") password: String?
    ): Observable<UserInfoResult>
}
