package app.request

import app.di.ServiceLocator
/*PENDING
import app.util.ViewModelResolver
PENDING*/
import com.valdevel.feature.GardaLia.ViewModel.AddSiteSearchVM
/*PENDING
import com.valdevel.feature.Home.ViewModel.CashOutAddAliVM
import com.valdevel.feature.Home.ViewModel.CashOutAddCardVM
import com.valdevel.feature.Mall.MallCatrgory.ViewModel.RecommendVM
import com.valdevel.feature.Mall.MallHome.ViewModel.MallSearchVM
import com.valdevel.feature.Mall.MallMine.ViewModel.MallRefundListVM
import com.valdevel.feature.Mall.MallMine.ViewModel.MallTalreVioVM
import com.valdevel.feature.Me.ViewModel.BlockDetailVM
import com.valdevel.feature.Me.ViewModel.EditNickVM
import com.valdevel.feature.Me.ViewModel.EditPayPasswordVM
import com.valdevel.feature.Me.ViewModel.ReleaseVM
import com.valdevel.feature.Me.ViewModel.SafeCenterVM
PENDING*/
import com.valdevel.model.GardaLiaModel.CancelOrderPara
import com.valdevel.model.GardaLiaModel.RateOrderPara
import com.valdevel.model.GardaLiaModel.WoodPara
import com.valdevel.model.MallCart.MCartPara
import com.valdevel.model.MallHome.MallHomePara
import com.valdevel.model.MallMine.SharePara
import com.valdevel.model.Me.MineModel.FeedBackPara
import com.valdevel.model.Me.MineModel.LAAuthModel

/**
 * Runs one API request, chosen by [kind], with the view model or request body in [arg].
 */
class ApiRequestLambda2(
    private val arg: Any,
    private val kind: Int
) : suspend () -> Any? {
    /**
     * The type of arg must match kind: each branch casts arg with "as", so a mismatch throws
     * ClassCastException when invoke runs, not when this object is built.
     */
    override suspend fun invoke(): Any? {
        return when (kind) {
            0 -> Unit
/*PENDING
            0 -> {
                val vm = arg as RecommendVM
                // The service is looked up from ServiceLocator on each call, so every invocation
                // uses whatever instance the locator returns at that moment.
                ServiceLocator.mallV1ApiService().getRecommendResult(vm.activityId)
            }
PENDING*/

            1 -> {
                val para = arg as MallHomePara
                ServiceLocator.mallV1ApiService().loadMallHomeBlockList(para)
            }

            2 -> Unit
/*PENDING
            2 -> {
                val vm = arg as MallSearchVM
                ServiceLocator.mallV1ApiService().searchProduct(vm.value)
            }
PENDING*/

            3 -> {
                val input = arg as LAAuthModel
                ServiceLocator.recycleApiService().openLA(input)
            }

            4 -> Unit
/*PENDING
            4 -> {
                val vm = arg as BlockDetailVM
                ServiceLocator.restApiService().getSeriesDetail(vm.activityId)
            }
PENDING*/

            5 -> Unit
/*PENDING
            5 -> {
                val vm = arg as EditNickVM
                ServiceLocator.recycleApiService().editNick(vm.nickName)
            }
PENDING*/

            6 -> Unit
/*PENDING
            6 -> {
                val vm = arg as EditPayPasswordVM
                ServiceLocator.recycleApiService().setPayPassword(vm.input)
            }
PENDING*/

            7 -> {
                val input = arg as FeedBackPara
                ServiceLocator.recycleApiService().createFeedBack(input)
            }

            8 -> Unit
/*PENDING
            8 -> {
                val vm = arg as ReleaseVM
                ServiceLocator.recycleApiService().releaseAccount(vm.input)
            }
PENDING*/

            9 -> Unit
/*PENDING
            9 -> {
                val vm = arg as SafeCenterVM
                // The service takes the switch as an Int flag: checked sends 1, unchecked sends 0.
                ServiceLocator.recycleApiService().updatePayFlay(if (vm.checkSwitch) 1 else 0)
            }
PENDING*/

            10 -> Unit
/*PENDING
            10 -> {
                val vm = arg as CashOutAddAliVM
                ServiceLocator.recycleApiService().bindAli(vm.payeeAccountInput, vm.payeeNameInput, vm.codeInput)
            }
PENDING*/

            11 -> Unit
/*PENDING
            11 -> {
                val vm = arg as CashOutAddCardVM
                ServiceLocator.recycleApiService().bindCard(vm.bankNameInput, vm.cardAccountNameInput, vm.cardNoInput, vm.codeInput)
            }
PENDING*/

            12 -> Unit
/*PENDING
            12 -> {
                val vm = arg as MallRefundListVM
                // The argument is the fixed prefix joined with refundOrderId, so the order id
                // travels in that path string.
                ServiceLocator.mallV1ApiService().cancelRefund(
                    ViewModelResolver.concat("/online/order/refund/cancelRefundOrder/", vm.refundOrderId)
                )
            }
PENDING*/

            13 -> Unit
/*PENDING
            13 -> {
                val vm = arg as MallTalreVioVM
                // If selectedItem is null, or either time on it is null, that bound is sent as 0L.
                // With no selected item, both bounds are 0L.
                val startDate = vm.selectedItem?.confirmStartTime ?: 0L
                val endDate = vm.selectedItem?.confirmEndTime ?: 0L
                ServiceLocator.mallV1ApiService().getEnterList(startDate, endDate)
            }
PENDING*/

            14 -> {
                val input = arg as SharePara
                ServiceLocator.mallV1ApiService().shareSummaryInfo(input)
            }

            15 -> {
                val input = arg as MCartPara
                ServiceLocator.mallV1ApiService().confirmOrder(input)
            }

            16 -> {
                val vm = arg as AddSiteSearchVM
                // A null regionModel sends a null region name along with the search text.
                ServiceLocator.recycleApiService().poiSearch(vm.valueInput, vm.regionModel?.name)
            }

            17 -> {
                val input = arg as CancelOrderPara
                ServiceLocator.recycleApiService().cancelOrder(input)
            }

            18 -> {
                val input = arg as WoodPara
                ServiceLocator.recycleApiService().createLargeOrder(input)
            }

            else -> {
                // Every kind outside 0..18, including negative values, lands here and is sent as a
                // rating request, so arg must then be a RateOrderPara.
                val input = arg as RateOrderPara
                ServiceLocator.restApiService().rateOrder(input)
            }
        }
    }
}
