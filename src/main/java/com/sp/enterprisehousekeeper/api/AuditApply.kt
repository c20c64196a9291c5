/*
 * Form POST of AUDIT_APPLY: the application id, the status code, the written content and the
 * auditor's number go as form fields, and a null one is not sent.
 */
package com.sp.enterprisehousekeeper.api

import com.sp.enterprisehousekeeper.entity.SmsResult
import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * 审批: auditStatus 2 passes, 3 rejects
 */
interface AuditApply {
    @FormUrlEncoded
    @POST(AUDIT_APPLY)
    fun audit_apply(
        @Field("id") id: String?,
        @Field("auditStatus") auditStatus: Int?,
        @Field("auditContent") auditContent: String?,
        @Field("auditUserNo") auditUserNo: String?
    ): Observable<SmsResult<Any>>
}
