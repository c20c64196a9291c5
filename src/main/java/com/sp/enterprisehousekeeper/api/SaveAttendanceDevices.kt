/*
 * Form POST of SAVE_ATTENDANCE_DEVICES with id, deviceName and serialNum as form fields; null ones
 * are not sent, so an add carries no id field.
 */
package com.sp.enterprisehousekeeper.api

import com.sp.enterprisehousekeeper.entity.SmsResult
import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * 保存考勤机; a null id adds one
 */
interface SaveAttendanceDevices {
    @FormUrlEncoded
    @POST(SAVE_ATTENDANCE_DEVICES)
    fun save_attendance_devices(
        @Field("id") id: Long?,
        @Field("deviceName") deviceName: String?,
        @Field("serialNum") serialNum: String?
    ): Observable<SmsResult<Any>>
}
