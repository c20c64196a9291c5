package com.sp.enterprisehousekeeper.entity

import java.io.Serializable

/**
 * The user's menu groups (USERMENU); an entry that is itself a group holds its entries in children.
 */
class MenuResult(var code: String? = null, var msg: String? = null, var data: DataBean? = null) {

    class DataBean(var userMenu: List<UserMenuBean>? = null) {

        class UserMenuBean(var menuName: String? = null, var children: List<ChildrenBean>? = null) {

            class ChildrenBean(
                var menuCode: Int = 0,
                var menuName: String? = null,
                var icon: String? = null,
                var children: List<ChildrenBean>? = null
            ) : Serializable
        }
    }
}
