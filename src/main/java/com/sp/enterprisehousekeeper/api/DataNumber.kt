/*
 * Declares a Retrofit GET call with no parameters that fetches module data counts as an
 * Observable.
 */
package com.sp.enterprisehousekeeper.api

import com.sp.enterprisehousekeeper.entity.DataNumberResult
import io.reactivex.Observable
import retrofit2.http.GET

/**
 * 获取客户拜访数据量
 */
interface DataNumber {
    @GET(DATANUMBER)
    fun datanumber(): Observable<DataNumberResult>
}
