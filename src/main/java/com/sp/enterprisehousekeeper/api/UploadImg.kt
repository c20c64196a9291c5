/*
 * Multipart POST of UPLOAD_IMG: fileType and fileFrom travel in the URL query, not in the
 * multipart body, and the file part carries its own name and headers.
 */
package com.sp.enterprisehousekeeper.api

import com.sp.enterprisehousekeeper.entity.SmsResult
import io.reactivex.Observable
import okhttp3.MultipartBody
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

/**
 * 上传图片: data is the stored file's path
 */
interface UploadImg {
    @Multipart
    @POST(UPLOAD_IMG)
    fun upload_img(
        @Query("fileType") fileType: String?,
        @Query("fileFrom") fileFrom: Int,
        @Part file: MultipartBody.Part
    ): Observable<SmsResult<String>>
}
