package com.sp.enterprisehousekeeper.entity

/**
 * Configured parameters of one group (DEPARTURE_REASOU).
 */
class ParamResult(var code: String? = null, var msg: String? = null, var data: List<DataBean>? = null) {

    class DataBean(var id: Int = 0, var paramDesc: String? = null)
}
