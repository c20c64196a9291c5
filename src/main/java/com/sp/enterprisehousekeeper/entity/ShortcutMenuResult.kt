package com.sp.enterprisehousekeeper.entity

import java.io.Serializable

/**
 * One of the user's shortcut menus (SHORTCUTMENU); a group holds its entries in children.
 */
class ShortcutMenuResult(
    var menuCode: Int = 0,
    var menuName: String? = null,
    var icon: String? = null,
    var children: List<MenuResult.DataBean.UserMenuBean.ChildrenBean>? = null
) : Serializable
