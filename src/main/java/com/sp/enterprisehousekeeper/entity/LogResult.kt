/*
 * Wraps one page of work-log summaries in the code, msg and data envelope.
 */
package com.sp.enterprisehousekeeper.entity

/**
 * A page of work logs (REPORT_LIST).
 */
class LogResult(var code: String? = null, var msg: String? = null, var data: DataBean? = null) {

    class DataBean(var list: List<ListBean>? = null) {

        /**
         * id is a non-null Long defaulting to 0, and this row is not Serializable.
         */
        class ListBean(
            var id: Long = 0,
            var chineseName: String? = null,
            var img: String? = null,
            var report: String? = null,
            var createTime: String? = null,
            var commentCnt: Int = 0
        )
    }
}
