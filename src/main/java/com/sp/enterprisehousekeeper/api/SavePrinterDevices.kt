/*
 * Form POST of SAVE_PRINTER_DEVICES, shaped like the attendance device save: id, deviceName and
 * serialNum go as form fields, each left out when null.
 */
package com.sp.enterprisehousekeeper.api

import com.sp.enterprisehousekeeper.entity.SmsResult
import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * 保存打印设备; a null id adds one
 */
interface SavePrinterDevices {
    @FormUrlEncoded
    @POST(SAVE_PRINTER_DEVICES)
    fun save_printer_devices(
        @Field("id") id: Long?,
        @Field("deviceName") deviceName: String?,
        @Field("serialNum") serialNum: String?
    ): Observable<SmsResult<Any>>
}
