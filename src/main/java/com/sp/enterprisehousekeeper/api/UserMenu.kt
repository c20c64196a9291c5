/*
 * GET of USERMENU with no parameters, parsed into MenuResult.
 */
package com.sp.enterprisehousekeeper.api

import com.sp.enterprisehousekeeper.entity.MenuResult
import io.reactivex.Observable
import retrofit2.http.GET

/**
 * 获取应用菜单
 */
interface UserMenu {
    @GET(USERMENU)
    fun user_menu(): Observable<MenuResult>
}
