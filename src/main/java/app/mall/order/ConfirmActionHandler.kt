/*
 * Handles the order-confirmation screen's callbacks, with kind choosing the action: parsing
 * returned JSON into a site or a vendor remark, choosing a coupon, emitting list rows, starting
 * payment, and storing address and pay-info results in ConfirmVM. The String and Int kinds return
 * quietly on other input types. The remaining kinds throw when given a non-null value of the wrong
 * type.
 */
package app.mall.order

import androidx.compose.foundation.lazy.LazyListScope
import app.feature.mall.SaleOrderComposables
import app.navigation.RouteNavigator
import app.notice.NoticeState
import com.valdevel.feature.Mall.MallCart.ViewModel.ConfirmVM
import com.valdevel.model.AbstractModel
import com.valdevel.model.GardaLiaModel.SiteModel
import com.valdevel.model.MallCart.ConfirmOrderResult
import com.valdevel.model.MallCart.DefaultSiteModel
import com.valdevel.model.MallCart.MConfirmMessageData
import com.valdevel.model.MallCart.NeedPayInfo
import com.valdevel.model.MallCart.PayType
import com.valdevel.util.AppUtils

class ConfirmActionHandler(
    private val viewModel: ConfirmVM,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val s = p1 as? String ?: return
                // Malformed JSON is caught and yields null, leaving siteModel as it was.
                val m = try { AppUtils.gson.fromJson(s, SiteModel::class.java) } catch (e: Exception) { null }
                m?.let { viewModel.siteModel = it }
            }
            1 -> {
                val s = p1 as? String ?: return
                val msg = try { AppUtils.gson.fromJson(s, MConfirmMessageData::class.java) } catch (e: Exception) { null }
                val section = msg?.section
                val mess = msg?.remark
                // Edits a mutable copy of the vendor order list; if needPayInfo is null, the later
                // copy call also yields null, so nothing is stored.
                val list = viewModel.needPayInfo?.venderSaleOrderList?.toMutableList() ?: mutableListOf()
                section?.let {
                    // getOrNull skips an out-of-range section: section 3 with two vendor orders
                    // changes no remark.
                    val o = list.getOrNull(it.toInt())
                    o?.let { need ->
                        list[it.toInt()] = need.copy(remark = mess)
                    }
                }
                viewModel.needPayInfo = viewModel.needPayInfo?.copy(venderSaleOrderList = list)
            }
            2 -> {
                val couponId = p1 as? Int ?: return
                // An id with no match, or no coupon list, sets the selection to null.
                viewModel.selectedCouponModel = viewModel.needPayInfo?.couponList.orEmpty().firstOrNull { it.couponId == couponId }
            }
            3 -> {
                val scope = p1 as LazyListScope
                scope.item(content = CartSection.headerItem)
                // Each row's index is sent as the section path argument, which is the index kind 1
                // uses to place a returned remark.
                viewModel.needPayInfo?.venderSaleOrderList?.forEachIndexed { index, item ->
                    scope.item {
                        SaleOrderComposables.SaleOrderItem(index, item) {
                            // A path segment cannot be empty, so an empty remark goes as one space.
                            RouteNavigator.navigate(
                                "/mall/confirm/message/{section}/{orderComment}",
                                "section" to index, "orderComment" to (item.remark ?: "").ifEmpty { " " }
                            )
                        }
                    }
                }
                scope.item(content = CartSection.footerItem)
            }
            4 -> {
                val m = p1 as ConfirmOrderResult?
                when {
                    // Only ScorePay goes to scorePay and any other pay type goes to aliPay; a null
                    // result or a null saleOrderId starts neither.
                    m?.getPayType() == PayType.ScorePay -> m?.saleOrderId?.let { viewModel.scorePay(it) }
                    else -> m?.saleOrderId?.let { viewModel.aliPay(it) }
                }
            }
            5 -> {
                val m = p1 as DefaultSiteModel? ?: return
                // A null addressType ignores the result, 2 sets the site directly, and any other
                // type that carries an address raises the default-site popup.
                when (m.addressType) {
                    null -> Unit
                    2 -> viewModel.siteModel = m.latestAddress
                    else -> m.latestAddress?.let {
                        viewModel.showDefaultSitePopup = true
                        viewModel.defaultSiteModel = it
                    }
                }
            }
            6 -> {
                val info = p1 as NeedPayInfo?
                viewModel.needPayInfo = info
                // A null vendor list keeps the old entries in venderSaleOrderList even though
                // needPayInfo has already been replaced.
                info?.venderSaleOrderList?.also {
                    viewModel.venderSaleOrderList.clear()
                    viewModel.venderSaleOrderList.addAll(it)
                }
            }
            else -> {
                // Failure path: shows the model's toast text, then clears needPayInfo.
                NoticeState.showNotice((p1 as AbstractModel?)?.toastString().orEmpty())
                viewModel.needPayInfo = null
            }
        }
    }
}
