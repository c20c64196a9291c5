/*
 * GET of HOLIDAY_LIST with no parameters; the reply parses into VacationResult.
 */
package com.sp.enterprisehousekeeper.api

import com.sp.enterprisehousekeeper.entity.VacationResult
import io.reactivex.Observable
import retrofit2.http.GET

/**
 * 假期类型及余额
 */
interface HolidayList {
    @GET(HOLIDAY_LIST)
    fun holiday_list(): Observable<VacationResult>
}
