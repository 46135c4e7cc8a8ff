/*
 * Pairs a string key and a visibility flag with composable content to render.
 */
package com.valdevel.model.HomeModel.HomeModel

import androidx.compose.runtime.Composable

data class GroupConfig(
    val key: String,
    val show: Boolean,
    val content: @Composable () -> Unit,
)
