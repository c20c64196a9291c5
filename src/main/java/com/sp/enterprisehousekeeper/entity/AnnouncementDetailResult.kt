package com.sp.enterprisehousekeeper.entity

import java.io.Serializable

/**
 * An announcement's pictures, shown by the picture fragment.
 */
class AnnouncementDetailResult {

    class DataBean(var files: List<FilesBean>? = null) : Serializable {

        class FilesBean(var filePath: String? = null) : Serializable
    }
}
