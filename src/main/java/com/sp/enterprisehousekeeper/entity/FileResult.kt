package com.sp.enterprisehousekeeper.entity

/**
 * A file already stored on the server: its path and id.
 */
class FileResult(var filePath: String?, var id: Long?)
