/*
 * Pairs each app platform with the string key that OpenAppUserModel compares appKey against.
 */
package com.valdevel.model.Me.LoginModel

enum class OpenAppUserKey(val string: String){
    HarmonyOS("harmonyOS"),
    iOS("ios"),
    Wechat("wechatApp")
}
