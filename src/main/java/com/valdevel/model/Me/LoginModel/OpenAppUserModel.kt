/*
 * Links an app user id to an app key and derives the platform enum from that key.
 */
package com.valdevel.model.Me.LoginModel

data class OpenAppUserModel(
    val appUserId: Int?,
    val appKey: String?
){
    val openAppUserKey:OpenAppUserKey
        get(){
            // Only an exact match with wechatApp gives Wechat, so any other key, including null or
            // harmonyOS, falls back to iOS.
            return if(appKey == OpenAppUserKey.Wechat.string) OpenAppUserKey.Wechat else OpenAppUserKey.iOS
        }
}
