/*
 * One question and answer of a QAModel; only the answer is non-null.
 */
package com.valdevel.model.Me.MineModel

data class QAQuestionModel(
    val question: String?,
    val answer: String
)
