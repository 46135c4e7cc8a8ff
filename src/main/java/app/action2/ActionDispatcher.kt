/*
 * Packs a click action into an object: the caller fixes an integer kind, an index, a target and an
 * argument, and invoke casts target and argument to the types that kind expects and acts on them.
 * Most kinds update a feature view model, while kind 1 also stores a time model under "TIME_MODEL"
 * and navigates. The fields never change after construction, so each invoke repeats the same
 * action.
 */
package app.action2

import androidx.compose.runtime.MutableState
import androidx.lifecycle.ViewModel
import app.navigation.RouteNavigator
import app.notice.NoticeState
import com.valdevel.feature.GardaLia.ViewModel.HugeRemarkVM
import com.valdevel.feature.GardaLia.ViewModel.LargeVM
import com.valdevel.feature.GardaLia.ViewModel.SiteListVM
import com.valdevel.feature.Home.ViewModel.WalletVM
import com.valdevel.feature.Mall.MallCart.ViewModel.MallOrderVM
import com.valdevel.feature.Mall.MallCatrgory.ViewModel.RecommendVM
import com.valdevel.feature.Mall.MallHome.ViewModel.MallCouponCenterVM
import com.valdevel.feature.Mall.MallMine.ViewModel.MallRefundVM
import com.valdevel.model.GardaLiaModel.SiteModel
import com.valdevel.model.GardaLiaModel.WoodCategoryModel
import com.valdevel.model.HomeModel.HomeModel.RemarkModel
import com.valdevel.model.HomeModel.WalletModel.ScoreSumModel
import com.valdevel.model.HomeModel.WalletModel.IncomeTimeType
import com.valdevel.model.MallHome.CouponTipListModel
import com.valdevel.model.MallHome.MProductModel
import com.valdevel.model.MallMine.RefundCellModel
import com.valdevel.util.MmkvStore
/*PENDING
import app.coroutine3.b0_2
import app.coroutine3.c0_2
PENDING*/
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Runs one of several click actions, chosen by kind, on the captured target and argument.
class ActionDispatcher : () -> Unit {
    /**
     * Kinds 0 to 8 are handled explicitly, and every other value, including negatives, falls to
     * the RecommendVM branch.
     */
    val kind: Int
    /**
     * This holds a view model for kinds 0, 1, 5, 6 and the fallback, a model for kinds 2 to 4, and
     * a callback for kind 7; a type that doesn't match the kind makes invoke throw
     * ClassCastException.
     */
    val target: Any?
    val index: Int
    val argument: Any?

    constructor(index: Int, kind: Int, target: ViewModel, argument: Any?) {
        this.kind = kind
        this.target = target
        this.index = index
        this.argument = argument
    }

    /**
     * This sets the same four fields as the other constructors, which differ only in parameter
     * order; only the first requires a ViewModel target.
     */
    constructor(index: Int, target: Any?, argument: Any?, kind: Int) {
        this.kind = kind
        this.index = index
        this.target = target
        this.argument = argument
    }

    constructor(target: Any?, argument: Any?, index: Int, kind: Int) {
        this.kind = kind
        this.target = target
        this.argument = argument
        this.index = index
    }

    override fun invoke() {
        when (kind) {
            0 -> (target as SiteListVM).deleteSite(index, argument as SiteModel)
            1 -> {
                val vm = target as WalletVM
                val model = argument as ScoreSumModel
                // Index 0 picks the all-time model with type year, 1 the income model with month,
                // and 2 the speed model with day. A cached model wins over one derived from the
                // score sum, and any other index saves nothing yet still navigates.
                when (index) {
                    0 -> {
                        val cached = vm.allTimeModel
                        if (cached != null) MmkvStore.putJson(cached, "TIME_MODEL")
                        else MmkvStore.putJson(model.getTimeModel().copy(type = IncomeTimeType.year), "TIME_MODEL")
                    }
                    1 -> {
                        val cached = vm.incomeTimeModel
                        if (cached != null) MmkvStore.putJson(cached, "TIME_MODEL")
                        else MmkvStore.putJson(model.getTimeModel().copy(type = IncomeTimeType.month), "TIME_MODEL")
                    }
                    2 -> {
                        val cached = vm.speedTimeModel
                        if (cached != null) MmkvStore.putJson(cached, "TIME_MODEL")
                        else MmkvStore.putJson(model.getTimeModel().copy(type = IncomeTimeType.day), "TIME_MODEL")
                    }
                }
                RouteNavigator.navigate("/recycle/wallet/time")
            }
            2 -> {
                val model = target as RemarkModel
                val vm = argument as HugeRemarkVM
                vm.updateRemark(index, model.copy(checked = !model.checked))
            }
            3 -> {
                val model = target as RefundCellModel
                val vm = argument as MallRefundVM
                // Without a parent reason only a notice is shown; otherwise the tapped row is
                // recorded and the child reason sheet is opened.
                if (model.parentReasonModel == null) {
                    NoticeState.showNotice("")
                } else {
                    vm.selectedIndex = index
                    vm.showChildReasonSheet = true
                }
            }
            4 -> {
                val item = target as MProductModel
                val vm = argument as MallOrderVM
                val updated = item.copy(returnStatus = !item.returnStatus)
                // A fresh copy with returnStatus flipped goes back into the same slot, so index
                // must be a valid position in canRefundList.
                vm.canRefundList[index] = updated
            }
            5 -> {
                val vm = target as LargeVM
                vm.selectedCategoryModel = argument as WoodCategoryModel
                vm.selectedIndex = index
            }
            6 -> {
                (target as MallCouponCenterVM).receiveCouponListOne(index, argument as CouponTipListModel)
            }
            7 -> {
                val onChoiceClick = target as (Int) -> Unit
                val selectedIndex = argument as MutableState<Any?>
                var value = index
                // Tapping the selected choice clears it only when that choice is 1: with 1
                // selected, tapping 1 yields 0; with 2 selected, tapping 2 keeps 2.
                if (value == (selectedIndex.value as Number).toInt() && (selectedIndex.value as Number).toInt() == 1) value = 0
                // The state is written before the callback runs, so the callback can read the new
                // selection from it.
                selectedIndex.value = value
                onChoiceClick(value)
            }
            8 -> Unit
/*PENDING
            8 -> {
                val scope = target as CoroutineScope
                val state = argument as c0_2
                scope.launch(block = b0_2(state, index, null, 5))
            }
PENDING*/
            else -> {
                val vm = target as RecommendVM
                val onChoiceClick = argument as (Int) -> Unit
                vm.selectedTitleIndex = index
                onChoiceClick(index)
            }
        }
    }
}
