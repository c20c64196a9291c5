/*
 * Carries the phone book as a flat list of people inside the usual code, msg and data wrapper.
 */
package com.sp.enterprisehousekeeper.entity

import java.io.Serializable

/**
 * The company's phone book (BOOK_TEL).
 */
class BookResult(var code: String? = null, var msg: String? = null, var data: List<DataBean>? = null) {

    /**
     * code here belongs to the person, not the wrapper; hideMobile and isSelected start at 0 and
     * false.
     */
    class DataBean(
        var userNo: String? = null,
        var chineseName: String? = null,
        var letters: String? = null,
        var mobile: String? = null,
        var img: String? = null,
        var duty: String? = null,
        var flowTypeName: String? = null,
        var code: String? = null,
        var hideMobile: Int = 0,
        var isSelected: Boolean = false
    ) : Serializable
}
