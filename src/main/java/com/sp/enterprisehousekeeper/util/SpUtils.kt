/*
 * Reads and writes the signed-in user's session strings and three first-use flags in the private
 * SharedPreferences file "session", which is fetched again from the SessionApp instance on each
 * access. Each string property goes through get and put. A missing key reads as the empty string,
 * and every write goes out through apply().
 */
package com.sp.enterprisehousekeeper.util

import android.content.Context
import android.content.SharedPreferences
import com.sp.enterprisehousekeeper.app.SessionApp

/**
 * The signed-in session and the first-use flags, kept in SharedPreferences.
 */
object SpUtils {

    private val sp: SharedPreferences
        get() = SessionApp.getInstance().getSharedPreferences("session", Context.MODE_PRIVATE)

    /**
     * A key that was never written, or that holds null, reads back as "", so callers test for
     * emptiness rather than null.
     */
    private fun get(key: String): String = sp.getString(key, null) ?: ""

    /**
     * apply() updates the in-memory preferences at once and writes the file in the background, so
     * a get right after a set already sees the new value.
     */
    private fun put(key: String, value: String?) = sp.edit().putString(key, value).apply()

    var token: String
        get() = get("token")
        set(value) = put("token", value)

    var userNo: String
        get() = get("userNo")
        set(value) = put("userNo", value)

    var userName: String
        get() = get("userName")
        set(value) = put("userName", value)

    var roleType: String
        get() = get("roleType")
        set(value) = put("roleType", value)

    var deptName: String
        get() = get("deptName")
        set(value) = put("deptName", value)

    var rongImId: String
        get() = get("rongImId")
        set(value) = put("rongImId", value)

    var headerIcon: String
        get() = get("headerIcon")
        set(value) = put("headerIcon", value)

    /**
     * The JvmName annotations give Java callers getIsFirstCloud and setIsFirstCloud. The flag
     * reads true until something stores false.
     */
    @get:JvmName("getIsFirstCloud") @set:JvmName("setIsFirstCloud")
    var isFirstCloud: Boolean
        get() = sp.getBoolean("isFirstCloud", true)
        set(value) = sp.edit().putBoolean("isFirstCloud", value).apply()

    @get:JvmName("getIsFirstEmail") @set:JvmName("setIsFirstEmail")
    var isFirstEmail: Boolean
        get() = sp.getBoolean("isFirstEmail", true)
        set(value) = sp.edit().putBoolean("isFirstEmail", value).apply()

    @get:JvmName("getIsFirstMobile") @set:JvmName("setIsFirstMobile")
    var isFirstMobile: Boolean
        get() = sp.getBoolean("isFirstMobile", true)
        set(value) = sp.edit().putBoolean("isFirstMobile", value).apply()
}
