/*
 * Holds a list answer for devices or vehicle positions. It carries the envelope's code and msg,
 * and data has one DataBean per row. The rows are Serializable, so they can be put in an Intent or
 * a Bundle.
 */
package com.sp.enterprisehousekeeper.entity

import java.io.Serializable

/**
 * Devices (DEVICE_LIST, PRINTER_LIST) or vehicle positions (LOCATION_GPS).
 */
class VehicleListResult(var code: String? = null, var msg: String? = null, var data: List<DataBean>? = null) {

    class DataBean(
        var id: Long? = null,
        var deviceName: String? = null,
        var serialNum: String? = null,
        var onLineFlag: Int = 0,
        var onLineFlagView: String? = null,
        var carNo: String? = null,
        var latitude: String? = null,
        var longitude: String? = null,
        var createTime: String? = null,
        var deviceStatusView: String? = null,
        var speed: String? = null
    ) : Serializable
}
