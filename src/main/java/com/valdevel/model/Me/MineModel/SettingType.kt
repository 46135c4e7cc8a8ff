package com.valdevel.model.Me.MineModel

/**
 * Renaming a constant changes its name() and the string valueOf() accepts.
 */
enum class SettingType { /*设置的类型*/
    baseInfo, /*基本信息*/
    identityInfo,/*身份认证*/
    useInfo,/*用户须知*/
    locationInfo,/*服务范围*/
    deviceInfo;/*设备管理*/
}
