/*
 * Login result holding a token value and a user id, each inside a nullable inner object.
 */
package com.valriren.smarttravel.ui.bean

class LoginBean{
    inner class AccessTokenBean{
        var tokenValue:String = ""
    }
    inner class AdditionalParameters{
        var user_id:String = ""
    }
    var accessToken:AccessTokenBean?=null
    var additionalParameters:AdditionalParameters?=null
}
