/*
 * GET of DEPARTMENT_OBJECT_LIST; a null deptId is dropped from the query entirely, and the reply
 * parses into BookResult.
 */
package com.sp.enterprisehousekeeper.api

import com.sp.enterprisehousekeeper.entity.BookResult
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * 部门员工列表; a null deptId gives everyone
 */
interface DepartmentObjectList {
    @GET(DEPARTMENT_OBJECT_LIST)
    fun department_object_list(
        @Query("deptId") deptId: Long?
    ): Observable<BookResult>
}
