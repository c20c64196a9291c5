package com.sp.enterprisehousekeeper.entity

import java.io.Serializable

/**
 * The approval flow template of a flow type (FLOWLIST): its steps and the people each may choose.
 * flowNodeType: 2 approver, 3 cc.
 */
class ApprovalResult(var code: String? = null, var msg: String? = null, var data: List<DataBean>? = null) {

    class DataBean(
        var nodeLevel: Int = 0,
        var flowNodeType: Int = 0,
        var flowNodeTypeName: String? = null,
        var users: List<UsersBean>? = null
    ) : Serializable {

        /** isSelect is the list's own choice flag. */
        class UsersBean(
            var userNo: String? = null,
            var chineseName: String? = null,
            var duty: String? = null,
            var isSelect: Boolean = false
        ) : Serializable
    }
}
