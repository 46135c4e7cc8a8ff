/*
 * Lists each courier action with its numeric code stored as a string; ExpressTraceModel picks
 * these constants by integer code, not by value.
 */
package com.valdevel.model.MallMine

enum class ExpressActionType constructor(val value: String) {
    已发货("0"),
    已揽收("1"),
    在途中("2"),
    到达派件城市("201"),
    派件中("202"),
    已放入快递柜或驿站("211"),
    已签收("3"),
    已取出快递柜或驿站("311"),
    已签收_1("304"),
    问题件("4"),
    发货无信息("401"),
    超时未签收("402"),
    超时未更新("403"),
    拒收_退件("404"),
    快递柜或驿站超时未取("412")
}
