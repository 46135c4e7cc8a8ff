/*
 * Groups three nullable strings: a machine id, a sid and a pre-order value.
 */
package com.valdevel.model.Me.MineModel

data class LASignModel(
    val machineId: String?, // 本地设备clientID
    val sid: String?, // 根据调用接口获取到此值
    val preOrder: String? // 根据调用接口获取到此值
) {
}
