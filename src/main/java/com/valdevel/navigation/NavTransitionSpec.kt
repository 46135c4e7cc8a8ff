package com.valdevel.navigation

import q.m0_2
import q.p0_2

/**
 * Enter and exit transitions have separate types, so an exit value cannot fill an enter slot, and
 * the reverse.
 */
interface NavTransitionSpec {
    val enter: m0_2
    val exit: p0_2
    val popEnter: m0_2
    val popExit: p0_2
}
