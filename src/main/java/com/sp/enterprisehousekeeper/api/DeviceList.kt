/*
 * GET of DEVICE_LIST with no parameters, parsed into VehicleListResult, the type vehicles also
 * use.
 */
package com.sp.enterprisehousekeeper.api

import com.sp.enterprisehousekeeper.entity.VehicleListResult
import io.reactivex.Observable
import retrofit2.http.GET

/**
 * 考勤机列表
 */
interface DeviceList {
    @GET(DEVICE_LIST)
    fun device_list(): Observable<VehicleListResult>
}
