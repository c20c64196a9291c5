/*
 * Paged GET of USER_CAPITAL; propertyName and typeId drop out of the query when null, and the
 * reply parses into AssetsListResult.
 */
package com.sp.enterprisehousekeeper.api

import com.sp.enterprisehousekeeper.entity.AssetsListResult
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * 用户固定资产
 */
interface UserCapital {
    @GET(USER_CAPITAL)
    fun user_capital(
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("propertyName") propertyName: String?,
        @Query("typeId") typeId: Long?
    ): Observable<AssetsListResult>
}
