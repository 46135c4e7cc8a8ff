/*
 * Carries nullable grade and ranking figures and derives three flags from them, each using zero in
 * place of a missing value before comparing.
 */
package com.valdevel.model.HomeModel.HomeModel

/**
 * A null gradeTop counts as 0, so highRank is true. hasRank needs a positive monthly total, while
 * hasRankInCommunity accepts any nonzero value, negatives included.
 */
data class GradeModel (
        val waterReduce: Int?,
        val customerQuantity: Float?,
        val landReduce: Int?,
        val customerMonthTotalQuantity: Float?,
        val gradeTop: Int?,
        val treeReduce: Int?,
        val customerMonthCommunityQuantity: Float?,
        val cReduce: Float?,
        val electricityReduce: Int?,
        val gradeTopPercent: Float?,
        val customerScore: Int?,
        val realHouseNum: Int?,
        val areaName: String?
) {
    /** 月度是否有排名数据 */
    val hasRank: Boolean
        get() = (customerMonthTotalQuantity ?: 0f) > 0

    /** 小区内是否有排名数据 */
    val hasRankInCommunity: Boolean
        get() = (customerMonthCommunityQuantity ?: 0f) != 0f

    /** 是否为高排名 */
    val highRank: Boolean
        get() = (gradeTop ?: 0) < 100
}
