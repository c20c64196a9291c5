/*
 * Wraps one work log's report, plan and difficult texts with its picture files, all Serializable
 * so the log can be passed whole.
 */
package com.sp.enterprisehousekeeper.entity

import java.io.Serializable

/**
 * One work log with its pictures, for editing.
 */
class LogDetailResult(var code: String? = null, var msg: String? = null, var data: DataBean? = null) {

    class DataBean(
        var id: Long? = null,
        var report: String? = null,
        var plan: String? = null,
        var difficult: String? = null,
        var files: List<FilesBean>? = null
    ) : Serializable {

        /**
         * Each picture keeps its id alongside its path.
         */
        class FilesBean(var id: Long? = null, var filePath: String? = null) : Serializable
    }
}
