/*
 * GET of DEPARTMENT_LIST with no parameters; the SmsResult's data parses into a list of
 * DepartmentResult.
 */
package com.sp.enterprisehousekeeper.api

import com.sp.enterprisehousekeeper.entity.DepartmentResult
import com.sp.enterprisehousekeeper.entity.SmsResult
import io.reactivex.Observable
import retrofit2.http.GET

/**
 * 获取部门
 */
interface DepartmentList {
    @GET(DEPARTMENT_LIST)
    fun department_list(): Observable<SmsResult<List<DepartmentResult>>>
}
