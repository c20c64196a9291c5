/*
 * GET of PRINTER_DEVICES_INFO for one printer id; as with the attendance device detail, data
 * parses into VehicleListResult.DataBean.
 */
package com.sp.enterprisehousekeeper.api

import com.sp.enterprisehousekeeper.entity.SmsResult
import com.sp.enterprisehousekeeper.entity.VehicleListResult
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * 打印设备详情
 */
interface PrinterDevicesInfo {
    @GET(PRINTER_DEVICES_INFO)
    fun printer_devices_info(
        @Query("id") id: Long?
    ): Observable<SmsResult<VehicleListResult.DataBean>>
}
