/*
 * Return outcome codes, each carrying a string value identical to its constant name.
 */
package com.valdevel.model.MallMine

enum class ReturnSubCode(val value: String) {

    ///退货成功
    success("success"),
    ///退货处理中
    processing("processing"),
    ///退货过期
    expired_err("expired_err"),
    ///全部退款
    refund_all("refund_all"),
    ///未知
    unknow("unknow")

}
