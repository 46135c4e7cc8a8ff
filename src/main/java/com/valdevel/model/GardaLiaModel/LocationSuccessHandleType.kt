/*
 * Defines two constants that callers can branch on after location succeeds.
 */
package com.valdevel.model.GardaLiaModel

enum class LocationSuccessHandleType {
    CommunityListAndRegionAndAnnotation,
    Relocation,
}
