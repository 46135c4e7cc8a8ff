/*
 * Pairs each site kind with an integer code; Placeholder uses -1.
 */
package com.valdevel.model.GardaLiaModel

enum class SiteType(val value: Int) {
    Placeholder(-1),
    Recycle(1),
    Mall(2),
    Poi(3)
}
