/*
 * Turns a raw status string into Open or Close: only exactly "1" yields Open, while null or any
 * other string yields Close.
 */
package com.valdevel.model.Me.MineModel

data class LAStatusModel(
    val soterAuthenticationStatus: String?,
) {
    // 是否开启指纹支付（1-开启 0-关闭）
    val getStatus: SoterAuthenticationStatus
        get() =
            if (soterAuthenticationStatus == "1") SoterAuthenticationStatus.Open else SoterAuthenticationStatus.Close

}
