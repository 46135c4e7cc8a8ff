/*
 * Time range selector whose string values stand for today or the latest 30 days.
 */
package com.valdevel.model.MallMine

enum class ShareHeaderType(val value: String) {
    Day("today"),
    Mouth("latest30Days")
}
