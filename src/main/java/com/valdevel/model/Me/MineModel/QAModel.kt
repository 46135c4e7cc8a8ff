package com.valdevel.model.Me.MineModel

/**
 * 常见问题列表model
 */
data class QAModel(
    val category: String?,
    val imgAddress: String?,
    val questions: List<QAQuestionModel>?
)
