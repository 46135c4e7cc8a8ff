package com.valdevel.model.MallMine

/**
 * Totals are Int, unlike the Float prices elsewhere, so they hold whole numbers only.
 */
data class ShareSummaryInfo(
     val totalProductOrderAmount:Int?,
     val totalProductShareAmount:Int?,
) {
    /** The top shareable products' request: it takes no fields. */
    class ListPara
}
