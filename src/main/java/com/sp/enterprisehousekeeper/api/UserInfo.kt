/*
 * GET of USERINFO with the user number as a query parameter, parsed into UserInfoResult.
 */
package com.sp.enterprisehousekeeper.api

import com.sp.enterprisehousekeeper.entity.UserInfoResult
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * 获取用户信息
 */
interface UserInfo {
    @GET(USERINFO)
    fun userinfo(
        @Query("userNo") userNo: String?
    ): Observable<UserInfoResult>
}
