package com.sp.enterprisehousekeeper.entity

/**
 * A chat contact shown in the selectable person list.
 */
class PublicResult(
    var rongImId: String? = null,
    var name: String? = null,
    var iconUrl: String? = null,
    var flowTypeName: String? = null,
    var duty: String? = null,
    var isSelected: Boolean = false
)
