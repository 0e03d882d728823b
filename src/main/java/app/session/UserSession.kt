/*
 * Keeps the signed-in user's state: a login flag, token and profile fields stored as strings in
 * the shared preferences store, and a permission object held only in memory. saveUserInfo writes
 * the profile, userInfo and the getters read it back with defaults, and clear resets it. Since the
 * permission is never persisted, it stays null after a process restart until saveUserInfo runs
 * again.
 */
package app.session

import com.ellerix.fixppo.application.MyApplication
import android.content.SharedPreferences
import com.ellerix.fixppo.bean.UserInfoBean

/**
 * 用户会话：登录状态、令牌与用户资料的读写。
 */
object UserSession {
    private val storeHolder = lazy {
        PrefsHolder
    }

    var modulePrivilegeInfo: UserInfoBean.Permission? = null

    val store: PrefsHolder
        get() = storeHolder.value

    fun isLoggedIn(): Boolean = store.sharedPrefs.getBoolean("login", false)

    val userInfo: UserInfoBean get() {
        return UserInfoBean().apply {
            this.email = store.getString("email", "") ?: ""
            this.first_name = store.getString("first_name", "") ?: ""
            this.last_name = store.getString("last_name", "") ?: ""
            // A missing tier reads as "1", which isVip treats as non-VIP.
            this.vip_type_of_product = store.getString("vip_type_of_product", "1") ?: "1"
            this.gender_value = store.getString("gender_value", "") ?: ""
            this.birthday_value = store.getString("birthday_value", "") ?: ""
            this.country_value = store.getString("country_value", "") ?: ""
            this.address = store.getString("address", "") ?: ""
            this.permission = modulePrivilegeInfo
        }
    }

    /**
     * A null bean is ignored; otherwise each field gets its own editor and save, and the login
     * flag and token are left untouched.
     */
    fun saveUserInfo(userInfoBean: UserInfoBean?) {
        if (userInfoBean == null) return
        putString("email", userInfoBean.email)
        putString("vip_type_of_product", userInfoBean.vip_type_of_product)
        putString("first_name", userInfoBean.first_name)
        putString("last_name", userInfoBean.last_name)
        putString("gender_value", userInfoBean.gender_value)
        putString("birthday_value", userInfoBean.birthday_value)
        putString("country_value", userInfoBean.country_value)
        putString("address", userInfoBean.address)
        modulePrivilegeInfo = userInfoBean.permission
    }

    fun isVip(): Boolean {
        // Needs both the login flag and tier "2"; after clear the tier is "", so the result is
        // false.
        return isLoggedIn() && "2" == (store.getString("vip_type_of_product", "1") ?: "1")
    }

    fun getFullName(): String {
        val first = store.getString("first_name", "") ?: ""
        val last = store.getString("last_name", "") ?: ""
        // Always joined by one space, so with both names empty the result is " ".
        return "$first $last"
    }

    fun getEmail(): String = store.getString("email", "") ?: ""

    fun getToken(): String = store.getString("token", "") ?: ""

    // The account's id is its e-mail address
    fun getUserId(): String = getEmail()

    fun getPrefs(): SharedPreferences = store.sharedPrefs

    fun getInstance(): PrefsHolder = store

    /**
     * The email key is not reset, so getEmail and getUserId still return the last account
     * afterwards.
     */
    fun clear() {
        putBoolean("login", false)
        putString("token", "")
        putString("vip_type_of_product", "")
        putString("first_name", "")
        putString("last_name", "")
        putString("gender_value", "")
        putString("birthday_value", "")
        putString("country_value", "")
        putString("address", "")
        putString("source_id", "")
        modulePrivilegeInfo = null
    }

    // 每次写入都单独打开编辑器并立即保存
    private fun putString(key: String, value: String?) {
        val edit = store.edit()
        edit.editor.putString(key, value)
        edit.save()
    }

    private fun putBoolean(key: String, value: Boolean) {
        val edit = store.edit()
        edit.editor.putBoolean(key, value)
        edit.save()
    }
}
