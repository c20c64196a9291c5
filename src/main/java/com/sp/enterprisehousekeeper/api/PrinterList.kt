/*
 * GET of PRINTER_LIST with no parameters, parsed into VehicleListResult.
 */
package com.sp.enterprisehousekeeper.api

import com.sp.enterprisehousekeeper.entity.VehicleListResult
import io.reactivex.Observable
import retrofit2.http.GET

/**
 * 打印设备列表
 */
interface PrinterList {
    @GET(PRINTER_LIST)
    fun printer_list(): Observable<VehicleListResult>
}
