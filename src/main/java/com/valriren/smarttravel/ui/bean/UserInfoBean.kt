/*
 * Mutable user profile whose getters for several fields turn placeholder values into an empty
 * string, so callers can show those fields directly.
 */
package com.valriren.smarttravel.ui.bean

class UserInfoBean {
    var userId: String = ""
    var username: String = ""
    var memberId: String = ""
    var levelType: String = ""
    var levelName: String = ""
    var levelId: String = ""
    var levelExpireTime: String? = null
    var idCardNumber: String? = null
    var gender: String = ""
    var phone: String = ""
    /**
     * Reading "0" gives "" while the stored value stays "0"; any other value, including "", comes
     * back unchanged.
     */
    var wxOpenid: String = ""
        get() {
            return if (field == "0") {
                ""
            } else field
        }
    var avatar: String? = ""
    var nickname: String = ""
    var email: String = ""
    var name: String? = ""
    /**
     * Null, "0" and the literal text "null" all read as "", so readers never get null even though
     * the type allows it; caCity, caArea and birthday below follow the same rule.
     */
    var caProvince: String? = ""
        get() {
            return if (field != null && field != "0" && field != "null") {
                field
            } else {
                ""
            }
        }
    var caCity: String? = ""
        get() {
            return if (field != null && field != "0" && field != "null") {
                field
            } else {
                ""
            }
        }
    var caArea: String? = ""
        get() {
            return if (field != null && field != "0" && field != "null") {
                field
            } else {
                ""
            }
        }
    var birthday: String? = ""
        get() {
            return if (field != null && field != "0" && field != "null") {
                field
            } else {
                ""
            }
        }
    /**
     * Same "0"-to-empty rule as wxOpenid.
     */
    var career: String = ""
        get() {
            return if (field == "0") {
                ""
            } else field
        }
    /**
     * Leaves out the member, level, ID card, wxOpenid and isAuth fields; the address, birthday and
     * career values pass through their filtering getters.
     */
    override fun toString(): String {
        return "UserInfoBean(userId='$userId', username='$username', gender='$gender', phone='$phone', avatar='$avatar', nickname=$nickname, email='$email', name='$name', caProvince='$caProvince', caCity='$caCity', caArea='$caArea', birthday='$birthday', career='$career')"
    }

    var isAuth = false

}
