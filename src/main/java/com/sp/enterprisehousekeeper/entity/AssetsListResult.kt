package com.sp.enterprisehousekeeper.entity

import java.io.Serializable

/**
 * A page of assets (PROPERTY_LIST, USER_CAPITAL).
 */
class AssetsListResult(var code: String? = null, var msg: String? = null, var data: DataBean? = null) {

    class DataBean(var list: List<ListBean>? = null) {

        class ListBean(var id: Long? = null, var propertyName: String? = null) : Serializable
    }
}
