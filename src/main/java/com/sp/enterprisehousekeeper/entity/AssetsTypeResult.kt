/*
 * Models the asset-type tree as top-level DataBean rows whose ChildrenBean nodes can nest
 * ChildrenBean lists again, to any depth.
 */
package com.sp.enterprisehousekeeper.entity

import java.io.Serializable

/**
 * The asset-type tree (PROPERTYTYPE_LIST). num, isShow and isSelected are the tree view's own.
 */
class AssetsTypeResult(var code: String? = null, var msg: String? = null, var data: MutableList<DataBean>? = null) {

    class DataBean(
        var id: Long? = null,
        var pid: Long? = null,
        var typeName: String? = null,
        var children: MutableList<ChildrenBean>? = null
    ) : Serializable {

        /**
         * Unlike DataBean, each node carries the three view fields, which start at 0 and false
         * when not passed.
         */
        class ChildrenBean(
            var id: Long? = null,
            var pid: Long? = null,
            var typeName: String? = null,
            var children: MutableList<ChildrenBean>? = null,
            var num: Int = 0,
            var isShow: Boolean = false,
            var isSelected: Boolean = false
        ) : Serializable
    }
}
