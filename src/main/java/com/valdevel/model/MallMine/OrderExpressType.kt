package com.valdevel.model.MallMine

/**
 * 物流状态：
 *  0    已发货
 *  1    已揽收
 *  2    在途中
 *  3    已签收
 *  4    问题件
 *  202    派件中
 *  304    已签收
 */
enum class OrderExpressType(val value: Int) {
    /**
     * Codes are not contiguous: 3 and 304 both mean signed.
     */
    YiFaHuo(0), YiLanShou(1), OnTheWay(2), YiQianShou_3(3), Question(4), PaiJianZhong(202), YiQianShou(304)
}
