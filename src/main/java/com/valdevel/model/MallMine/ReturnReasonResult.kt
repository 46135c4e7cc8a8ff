/*
 * Wraps the nullable top-level list of return reason trees.
 */
package com.valdevel.model.MallMine

data class ReturnReasonResult(
        val reasonList: List<ReturnReasonModel>?
)
