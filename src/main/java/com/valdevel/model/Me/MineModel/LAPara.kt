/*
 * Wraps a single auth source value, which defaults to 1 when omitted.
 */
package com.valdevel.model.Me.MineModel

data class LAPara(
    val authSource: Int = 1, // 认证来源，1：小程序，2：安卓，3：h5
) {
}
