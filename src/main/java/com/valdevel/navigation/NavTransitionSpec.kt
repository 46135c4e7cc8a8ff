/*
 * Groups the four Compose transitions a navigation destination uses, for forward moves and for
 * back-stack pops.
 */
package com.valdevel.navigation

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition

interface NavTransitionSpec {
    val enter: EnterTransition
    val exit: ExitTransition
    val popEnter: EnterTransition
    val popExit: ExitTransition
}
