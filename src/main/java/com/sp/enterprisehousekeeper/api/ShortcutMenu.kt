/*
 * GET of SHORTCUTMENU with no parameters; data parses into a list of ShortcutMenuResult, the type
 * MenuAdapter shows.
 */
package com.sp.enterprisehousekeeper.api

import com.sp.enterprisehousekeeper.entity.ShortcutMenuResult
import com.sp.enterprisehousekeeper.entity.SmsResult
import io.reactivex.Observable
import retrofit2.http.GET

/**
 * 获取快捷菜单
 */
interface ShortcutMenu {
    @GET(SHORTCUTMENU)
    fun shortcut_menu(): Observable<SmsResult<List<ShortcutMenuResult>>>
}
