/*
 * Holds an Alipay payout account and masks its account string for display, choosing a mask by
 * phone pattern, then email, then length.
 */
package com.valdevel.model.HomeModel.WalletModel

data class AliModel(
    val alipayId     : Int?,
  val accountId    :Int?,
    val payeeAccount : String?, //支付宝，账号或手机号

    val payeeName    : String?, //支付宝，昵称
    val code         : String?, //支付宝，手机号验证码
    val drawScore    : String?, //支付宝，金额
    val payeeRealName: String?, //支付宝，姓名
) {
    /**
     * 获取支付宝账号显示：
     * - 手机号：前三 **** 后四
     * - 邮箱：名超3位显示前三+***，不足3位则全部+***；@及域名全显示
     * - 其它：超过5位前3+**** 后2，否则原样
     */
    fun getGetAlipayAccount(): String {
        // A null account becomes empty, skips every pattern and is returned empty.
        val input = payeeAccount ?: ""
        // Order matters: a mobile number like 13812345678 becomes 138****5678 before the length
        // rule can apply.
        return when {
            // 手机号
            input.matches(Regex("^1[3-9]\\d{9}\$")) -> {
                "${input.substring(0, 3)}****${input.substring(7)}"
            }
            // 邮箱
            input.matches(Regex("^[A-Za-z0-9+_.-]+@[A-Za-z0-9.-]+$")) -> {
                val parts = input.split("@")
                val namePart = parts.firstOrNull().orEmpty()
                val domainPart = parts.lastOrNull().orEmpty()
                val newName = if (namePart.length > 3) {
                    namePart.substring(0, 3) + "***"
                } else {
                    "$namePart***"
                }
                if (namePart.isNotEmpty() && domainPart.isNotEmpty()) {
                    "$newName@$domainPart"
                } else input
            }
            // Anything else keeps its first three and last two characters, so abcdefg becomes
            // abc****fg; five characters or fewer stay unmasked.
            input.length > 5 -> {
                input.substring(0, 3) + "****" + input.substring(input.length - 2)
            }
            else -> input
        }
    }
}
