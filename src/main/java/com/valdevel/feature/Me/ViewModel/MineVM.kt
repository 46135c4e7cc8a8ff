/*
 * Supplies two fixed groups of menu rows as observable lists. loadMineItemData rebuilds both from
 * hard-coded titles and drawable resources.
 */
package com.valdevel.feature.Me.ViewModel

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.ViewModel
import com.valdevel.R
import com.valdevel.model.Me.MineModel.MineModel

class MineVM : ViewModel() {

    /**
     * Each list is a SnapshotStateList, so the screen recomposes when loadMineItemData refills it.
     */
    var first: SnapshotStateList<MineModel> = SnapshotStateList()
    var second: SnapshotStateList<MineModel> = SnapshotStateList()

    fun loadMineItemData() {
        val mineList = listOf(
            MineModel(
                id = 0,
                title = "我的订单",
                image = R.drawable.ic_mine_order,
                desc = null
            ),
            MineModel(
                id = 1,
                title = "我的地址薄",
                image = R.drawable.ic_mine_loction,
                desc = "设置常用地址"
            ),
        )

        // Ids restart at 0 here, so an id is unique only inside its own list; a click handler must
        // also know which list a row came from.
        val mineList2 = listOf(
            MineModel(
                id = 0,
                title = "我的客服",
                image = R.drawable.ic_mine_service,
                desc = "常见问题, 意见反馈"
            ),
            MineModel(
                id = 1,
                title = "服务范围",
                image = R.drawable.ic_mine_rate
            ),
            MineModel(
                id = 2,
                title = "关于蓝鲸",
                image = R.drawable.ic_mine_about
            ),
            MineModel(
                id = 3,
                title = "设置",
                image = R.drawable.ic_mine_setting,
                desc = "账号安全和隐私设置"
            )
        )

        // Clearing before adding stops repeat calls from duplicating rows: after two calls the
        // lists still hold 2 and 4 items.
        first.clear()
        first.addAll(mineList)
        second.clear()
        second.addAll(mineList2)
    }

    /**
     * Starts false and is not changed in this class.
     */
    var isInitialLoad by mutableStateOf(false)
}
