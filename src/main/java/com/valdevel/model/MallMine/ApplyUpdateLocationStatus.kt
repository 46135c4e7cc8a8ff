package com.valdevel.model.MallMine

/**
 * 申请更改城市
 *
 */
enum class ApplyUpdateLocationStatus constructor(val value: Int) {
    /* 不可申请更改 */
    cant(1),
    /* 可申请 */
    can(2),
    /* 申请中 */
    caning(3),
    /* 已更改保护期以内 */
    caned(4)
}
