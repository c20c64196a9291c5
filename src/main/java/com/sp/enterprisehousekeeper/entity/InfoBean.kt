package com.sp.enterprisehousekeeper.entity

import java.io.Serializable

/**
 * A chosen person (approver or cc of a flow node) or a chosen asset. Sorted by nodeLevel.
 * flowNodeType: 2 approver, 3 cc.
 */
class InfoBean @JvmOverloads constructor(
    var name: String? = null,
    var userNo: String? = null,
    var img: String? = null,
    var flowTypeName: String? = null,
    var duty: String? = null,
    var flowNodeType: Int = 0,
    var flowNodeTypeName: String? = null,
    var nodeLevel: Int = 0
) : Comparable<InfoBean>, Serializable {

    override fun compareTo(other: InfoBean) = nodeLevel.compareTo(other.nodeLevel)
}
