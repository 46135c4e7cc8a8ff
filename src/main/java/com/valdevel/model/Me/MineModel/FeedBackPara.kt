/*
 * Holds a feedback message, which may be null, with a source that defaults to 5.
 */
package com.valdevel.model.Me.MineModel

data class FeedBackPara(
    val feedbackSource: Int = 5,// 反馈来源
    val feedback: String? = null,      // 反馈信息
) {

}
