/*
 * Marks a return-image slot as a real image or a placeholder.
 */
package com.valdevel.model.MallMine

enum class MallReturnImageType constructor() {
    image,
    placeholder
}
