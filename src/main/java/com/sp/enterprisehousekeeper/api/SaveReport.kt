/*
 * Form POST of SAVE_REPORT. Each list goes as repeated fields of one name, e.g. filePaths a and b
 * become filePaths=a&filePaths=b. Null arguments are left out, while type is always sent.
 */
package com.sp.enterprisehousekeeper.api

import com.sp.enterprisehousekeeper.entity.SmsResult
import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * 保存日志; a null id adds one
 */
interface SaveReport {
    @FormUrlEncoded
    @POST(SAVE_REPORT)
    fun save_report(
        @Field("id") id: Long?,
        @Field("type") type: Int,
        @Field("report") report: String?,
        @Field("plan") plan: String?,
        @Field("difficult") difficult: String?,
        @Field("filePaths") filePaths: List<String>?,
        @Field("deleteFileIds") deleteFileIds: List<Long>?
    ): Observable<SmsResult<Any>>
}
