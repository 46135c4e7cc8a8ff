/*
 * Describes a tab bar item; the icons default to the mine-tab drawables.
 */
package com.valdevel.model

import com.valdevel.R

data class TabBarModel(
    val title: String?,
    val normalIcon:Int =  R.drawable.tabbar_mine_unselected,
    val selectedIcon:Int = R.drawable.tabbar_mine_selected
)
