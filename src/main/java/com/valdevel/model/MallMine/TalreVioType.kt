/*
 * Lists two modes, Predict and Normal, and each one's string value is its own name.
 */
package com.valdevel.model.MallMine

enum class TalreVioType(val value: String) {
    Predict("Predict"),
    Normal("Normal");
}
