/*
 * Declares a Retrofit GET call that binds a mobile number and emits a BookResult Observable.
 */
package com.sp.enterprisehousekeeper.api

import com.sp.enterprisehousekeeper.entity.BookResult
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * 绑定手机号
 */
interface BookTel {
    @GET(BOOK_TEL)
    fun book_tel(@Query("mobile") mobile: String?
    ): Observable<BookResult>
}
