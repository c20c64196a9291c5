package com.sp.enterprisehousekeeper.entity

import java.io.Serializable

/**
 * A customer visit's pictures, shown by the picture fragment.
 */
class VisitInfoResult {

    class DataBean(var visitFiles: List<VisitFilesBean>? = null) : Serializable {

        class VisitFilesBean(var filePath: String? = null) : Serializable
    }
}
