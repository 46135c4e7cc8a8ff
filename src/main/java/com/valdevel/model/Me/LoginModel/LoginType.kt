package com.valdevel.model.Me.LoginModel

//登录类型
enum class LoginType {
    CODE,//验证码登录
    PW,//密码登录
    WeChat//微信登录
}
