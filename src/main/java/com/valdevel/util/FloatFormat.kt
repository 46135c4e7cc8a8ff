package com.valdevel.util

/** The number as AppUtils.formatFloat writes it: no decimals when whole, else at most two. */
fun Float.formatFloat(): String = AppUtils.formatFloat(this)

/** A points amount, written as formatFloat does. */
fun formatScore(score: Float): String = AppUtils.formatFloat(score)
