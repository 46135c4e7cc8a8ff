/*
 * Wraps a nullable map from string keys to nullable block entries.
 */
package com.valdevel.model.MallHome

data class MallHomeBlockListResult (
    val blockList: Map<String,BlockListModel?>?
)
