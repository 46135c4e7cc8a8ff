package com.valdevel.model.GardaLiaModel

/**
 * 小区类型
 * @property value Int
 */
enum class CommunityCategoryType(val value: Int) {
    // 普通
    normal(1),

    /**
     * Use value for the numeric code, not ordinal: poi has ordinal 1 but value 2.
     */
    poi(2),
}
