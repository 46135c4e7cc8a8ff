/*
 * Carries nullable content and signature strings alongside a public key that can never be null.
 */
package com.valdevel.model.Me.MineModel

data class LAAuthObject(
    val content: String?, // 调用前端指纹接口返回的数据
    val sign: String?, // 调用前段指纹接口返回的签名
    val publicKey: String // 根据authSource类型返回指纹验证后返回的publicKey
) {
}
