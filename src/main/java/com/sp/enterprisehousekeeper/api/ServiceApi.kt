package com.sp.enterprisehousekeeper.api

/**
 * Hands out each API interface, built by ApiClient.
 */
object ServiceApi {
    fun AttendancePersonInfoApi(): AttendancePersonInfo = ApiClient.createApi(AttendancePersonInfo::class.java)
    fun BookTelApi(): BookTel = ApiClient.createApi(BookTel::class.java)
    fun DataNumberApi(): DataNumber = ApiClient.createApi(DataNumber::class.java)
    fun PropertyListApi(): PropertyList = ApiClient.createApi(PropertyList::class.java)
}
