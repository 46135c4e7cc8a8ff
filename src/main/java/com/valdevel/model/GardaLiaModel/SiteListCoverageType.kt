/*
 * Maps coverage types to the integer codes 1, 2 and 3 used by SitePara.coverageType.
 */
package com.valdevel.model.GardaLiaModel

enum class SiteListCoverageType(val value: Int) {
    recycle(1),
    express(2),
    all(3)
}
