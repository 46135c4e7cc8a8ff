/*
 * Tree node whose child list nests further nodes of the same type.
 */
package com.valdevel.model.MallHome

data class MallChildModel(
    val name: String?,
    val id: String?,
    val child: List<MallChildModel>?
)
