/*
 * Tree node of return reasons: child holds nested nodes, and isSelected defaults to false.
 */
package com.valdevel.model.MallMine

data class ReturnReasonModel(
        val name: String?,
        val id: String?,
        var child: List<ReturnReasonModel>?,

        /**
         * 是否被选中
         */
        val isSelected: Boolean = false
)
