/*
 * POST of SAVE_NOTICE; the caller builds the whole RequestBody, content type included, and it is
 * sent unchanged.
 */
package com.sp.enterprisehousekeeper.api

import com.sp.enterprisehousekeeper.entity.SmsResult
import io.reactivex.Observable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * 保存公告
 */
interface SaveNotice {
    @POST(SAVE_NOTICE)
    fun save_notice(
        @Body body: RequestBody
    ): Observable<SmsResult<Any>>
}
