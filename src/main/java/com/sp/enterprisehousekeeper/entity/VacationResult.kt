package com.sp.enterprisehousekeeper.entity

import java.io.Serializable

/**
 * The user's leave types with what remains of each (HOLIDAY_LIST). leaveUnit: 1 days, 2 hours.
 */
class VacationResult(var code: String? = null, var msg: String? = null, var data: List<DataBean>? = null) {

    class DataBean(
        var id: Int = 0,
        var holidayName: String? = null,
        var leaveUnit: Int = 0,
        var accountOfTimeOff: Int = 0,
        var remain: String? = null
    ) : Serializable
}
