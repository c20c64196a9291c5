package com.sp.enterprisehousekeeper.entity

/**
 * One trip row of the business-trip form, with the map its values are written into.
 */
class DialogBean(var name: String?, var id: Int, var map: MutableMap<Any, Any>?)
