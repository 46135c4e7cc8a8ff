/*
 * Two constants that tell apart kinds of home block list.
 */
package com.valdevel.model.MallHome

enum class HomeBlockListType {
    NGet1,
    MallBlockActivity
}
