package com.sp.enterprisehousekeeper.entity

/**
 * The bare answer envelope: code "1" is success, msg the server's message, data the payload.
 */
class SmsResult<T>(var code: String? = null, var msg: String? = null, var data: T? = null)
