package com.valdevel.util

import com.google.gson.Gson
import org.json.JSONObject

/**
 * JSON 相关的共用工具：共享的 Gson 实例与可选字段读取。
 */
object JsonHelper {
    /** 共享的 Gson 实例 */
    val gson: Gson = Gson()

    /**
     * 读取可选字段：缺失、空白或字面量 `"null"` 均返回 `null`。
     */
    fun optNonBlankString(key: String, json: JSONObject): String? {
        val v = json.optString(key)
        return when {
            v.isNullOrBlank() || v == "null" -> null
            else -> v
        }
    }
}
