package com.sp.enterprisehousekeeper.entity

/**
 * A page of processes (APPLY_LIST). approveStatus: 1 running, 2 done, 3 rejected;
 * auditStatus: the user's own node, 1 pending.
 */
class ProcessResult(var code: String? = null, var msg: String? = null, var data: DataBean? = null) {

    class DataBean(var list: List<ListBean>? = null) {

        class ListBean(
            var id: String? = null,
            var flowType: Int = 0,
            var flowTypeName: String? = null,
            var chineseName: String? = null,
            var createTime: String? = null,
            var approveStatus: Int = 0,
            var approveStatusName: String? = null,
            var auditStatus: Int = 0
        )
    }
}
