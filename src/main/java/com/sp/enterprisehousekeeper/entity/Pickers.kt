package com.sp.enterprisehousekeeper.entity

/**
 * One entry of a picker dialog: its text and id, and for the asset-type tree the row's id and pid.
 */
class Pickers @JvmOverloads constructor(
    var showConetnt: String?,
    var showId: Int,
    var parentId: Long? = null,
    var childId: Long? = null
)
