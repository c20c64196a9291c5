/*
 * GET of DEPARTURE_REASOU, naming the parameter group in the "module" query; the reply parses into
 * ParamResult.
 */
package com.sp.enterprisehousekeeper.api

import com.sp.enterprisehousekeeper.entity.ParamResult
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * 参数配置 of one group
 */
interface DepartureReasou {
    @GET(DEPARTURE_REASOU)
    fun departure_reasou(
        @Query("module") module: String?
    ): Observable<ParamResult>
}
