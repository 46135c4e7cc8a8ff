/*
 * Holds one nullable log entry and sorts it into a LowCLogType by an exact match on its item name.
 */
package com.valdevel.model.HomeModel.HomeModel

data class LowCLogModel(val itemName: String?,
                        val itemWeight: Float?,
                        val itemTime: String?,
                        val reduceQuantity: Float?,
                        val reduceQuantityNew: Float?) {

    fun getType() : LowCLogType {

        // Only three exact names map to paper, small or big; a null name or any other spelling
        // falls through to dian.
        if (this.itemName == "废纸") {
            return LowCLogType.paper
        } else if (this.itemName == "小件垃圾") {
            return LowCLogType.small
        } else if (this.itemName == "大件垃圾") {
            return LowCLogType.big
        } else {
            return LowCLogType.dian
        }
    }
}
