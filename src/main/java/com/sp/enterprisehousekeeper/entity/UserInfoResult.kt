package com.sp.enterprisehousekeeper.entity

/**
 * A user (USERINFO); LOGIN answers the signed-in user with the session token.
 * code is the user's chat (RongIM) id; hasMessage 1 allows sending messages.
 */
class UserInfoResult(var code: String? = null, var msg: String? = null, var data: DataBean? = null) {

    class DataBean(
        var userNo: String? = null,
        var chineseName: String? = null,
        var code: String? = null,
        var img: String? = null,
        var hasMessage: Int = 0,
        var entName: String? = null,
        var duty: String? = null,
        var flowTypeName: String? = null,
        var deptName: String? = null,
        var jobNumber: String? = null,
        var mobile: String? = null,
        var email: String? = null,
        var telephone: String? = null,
        var roleType: String? = null,
        var token: String? = null
    )
}
