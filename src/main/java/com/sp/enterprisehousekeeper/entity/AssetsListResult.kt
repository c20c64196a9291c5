package com.sp.enterprisehousekeeper.entity

import java.io.Serializable

/**
 * A page of assets (PROPERTY_LIST, USER_CAPITAL).
 */
class AssetsListResult(var code: String? = null, var msg: String? = null, var data: DataBean? = null) {

    class DataBean(var list: List<ListBean>? = null) {

        /** One asset: statusName of status 1 使用中, 2 空闲, 3 维修中, 4 报废; chineseName of its user, if any. */
        class ListBean(
            var id: Long? = null,
            var propertyName: String? = null,
            var propertyNo: String? = null,
            var typeName: String? = null,
            var statusName: String? = null,
            var chineseName: String? = null
        ) : Serializable
    }
}
