/*
 * Defines three remark kinds; RemarkModel uses NORMAL when no type is passed.
 */
package com.valdevel.model.HomeModel.HomeModel

enum class RemarkType {
    TEXT,
    NORMAL,
    LAST
}
