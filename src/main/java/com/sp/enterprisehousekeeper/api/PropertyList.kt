/*
 * Declares a paged Retrofit GET call that lists or searches assets and emits the result as an
 * Observable.
 */
package com.sp.enterprisehousekeeper.api

import com.sp.enterprisehousekeeper.entity.AssetsListResult
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

/**
 *  资产列表/搜索
 */
interface PropertyList {
    /**
     * page and size are always sent; Retrofit leaves a null typeId, propertyName or status out of
     * the query.
     */
    @GET(PROPERTY_LIST)
    fun property_list(@Query("page") page: Int,
                      @Query("size") size: Int,
                      @Query("typeId") typeId: Long?,
                      @Query("propertyName") propertyName: String?,
                      @Query("status") status: Int?
    ): Observable<AssetsListResult>
}
