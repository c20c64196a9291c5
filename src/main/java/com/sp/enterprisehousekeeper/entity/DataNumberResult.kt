package com.sp.enterprisehousekeeper.entity

/**
 * Item counts of the modules (DATANUMBER), one per menu code.
 */
class DataNumberResult(var code: String? = null, var msg: String? = null, var data: List<DataBean>? = null) {

    class DataBean(var menuCode: String? = null, var num: Int = 0)
}
