/*
 * Wraps one attendance kind, given as type and typeName, together with its dated records.
 */
package com.sp.enterprisehousekeeper.entity

import java.io.Serializable

/**
 * One person's attendance records of one kind (ATTENDANCE_PERSON_INFO).
 */
class AttendancePersonDetailResult(var code: String? = null, var msg: String? = null, var data: DataBean? = null) {

    class DataBean(var type: Int = 0, var typeName: String? = null, var list: List<ListBean>? = null) {

        /**
         * Only the records are Serializable, so a single ListBean can go into an Intent or Bundle
         * while DataBean cannot.
         */
        class ListBean(
            var type: Int = 0,
            var date: String? = null,
            var startTime: String? = null,
            var endTime: String? = null,
            var workStartTime: String? = null,
            var workEndTime: String? = null,
            var content: String? = null
        ) : Serializable
    }
}
