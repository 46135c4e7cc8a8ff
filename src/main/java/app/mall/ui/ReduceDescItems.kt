/*
 * Two extension properties on MProductModel return LazyListScope builders. Each builder adds one
 * 10 sp text item per string in getReduceAndCouponDesc. getDesc and getVideoDesc build the same
 * items.
 */
package app.mall.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Text
import androidx.compose.ui.unit.sp
import app.theme.HexColors
import com.valdevel.model.MallHome.MProductModel

val MProductModel.getDesc: LazyListScope.() -> Unit
    get() = {
        for (item in this@getDesc.getReduceAndCouponDesc) {
            // Each string becomes its own lazy item, so an empty description list adds nothing.
            item {
                Text(
                    text = item,
                    fontSize = 10.sp,
                    color = HexColors.hexColorWithAlpha("", 1f)
                )
            }
        }
    }
val MProductModel.getVideoDesc: LazyListScope.() -> Unit
    get() = {
        for (item in this@getVideoDesc.getReduceAndCouponDesc) {
            item {
                Text(
                    text = item,
                    fontSize = 10.sp,
                    color = HexColors.hexColorWithAlpha("", 1f)
                )
            }
        }
    }
