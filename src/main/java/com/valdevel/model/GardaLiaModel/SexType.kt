/*
 * Maps two sex values to integer codes: man 0, women 1.
 */
package com.valdevel.model.GardaLiaModel

enum class SexType(val value: Int){
    man(0),
    women(1)
}
