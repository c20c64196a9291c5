package com.sp.enterprisehousekeeper.api

import com.sp.enterprisehousekeeper.entity.VehicleListResult
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * 最新定位; a null id asks for every vehicle
 */
interface LocationGps {
    @GET(LOCATION_GPS)
    fun location_gps(
        @Query("id") id: Long?
    ): Observable<VehicleListResult>
}
