/*
 * Holds one share-income entry with all fields nullable; the effective time comes both as a number
 * and as text.
 */
package com.valdevel.model.MallMine

data class ShareIncomeModel(
     val resultPrice:Float?,
     val resultType:String?,
     val effectiveTime:Long?,
     val effectiveTimeStr:String?,
     val createTime:Long?,
)
