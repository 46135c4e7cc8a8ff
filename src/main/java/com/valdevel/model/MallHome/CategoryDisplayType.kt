/*
 * Names the two category layout directions, each carrying a matching string value.
 */
package com.valdevel.model.MallHome

enum class CategoryDisplayType(val value: String) {
    leftToRight("leftToRight"),

    topToBottom("topToBottom")
}
