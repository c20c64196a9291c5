/*
 * GET of PROPERTYTYPE_LIST with no parameters, parsed into AssetsTypeResult.
 */
package com.sp.enterprisehousekeeper.api

import com.sp.enterprisehousekeeper.entity.AssetsTypeResult
import io.reactivex.Observable
import retrofit2.http.GET

/**
 * 资产类型树
 */
interface PropertyTypeList {
    @GET(PROPERTYTYPE_LIST)
    fun property_type_list(): Observable<AssetsTypeResult>
}
