/*
 * Holds nullable figures and profile fields for one record, and turns the raw integer coverageType
 * into a SiteListCoverageType through a computed property.
 */
package com.valdevel.model.HomeModel.HomeModel

import com.valdevel.model.GardaLiaModel.SiteListCoverageType

data class LowCModel(val electricityReduce: Float?,
                     val customerQuantity: Float?,
                     val customerMonthTotalQuantity: Float?,
                     val carMileReduce: Float?,
                     val paperReduce: Float?,
                     val customerMonthTotalReduceQuantity: Float?,
                     val month: String?,
                     val waterReduce: Float?,
                     val customerReduceQuantity: Float?,
                     val totalRecycleAmount: Int?,
                     val coverageType: Int?,
                     val exceedNum: Int?,
                     val posterImg: String?,
                     val nickName: String?,
                     val attendDays: Int?,
                     val attendDate: String?,
                     val headPic: String?,
                     val registerGrade: Int?) {

    /**
     * This value is not stored: it is recomputed from coverageType on each read, so it always
     * follows the constructor value.
     */
    val getCoverageType : SiteListCoverageType
        get() {

            // Only codes 1 and 2 map to specific types, so 2 gives express, while null, 0, 3 or
            // any other value falls back to all.
            if (this.coverageType != null && this.coverageType == 1) {
                return SiteListCoverageType.recycle
            } else if (this.coverageType != null && this.coverageType == 2) {
                return SiteListCoverageType.express
            } else {
                return SiteListCoverageType.all
            }
        }
}
