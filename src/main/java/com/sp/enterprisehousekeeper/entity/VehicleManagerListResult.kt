package com.sp.enterprisehousekeeper.entity

import java.io.Serializable

/**
 * A vehicle of the vehicle-manager list, handed to the tracking screen.
 */
class VehicleManagerListResult {

    class DataBean {

        class ListBean(var id: Long? = null) : Serializable
    }
}
