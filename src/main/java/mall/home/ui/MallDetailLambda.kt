/*
 * Runs one of six callbacks, chosen by caseIndex at construction, and each one writes its result
 * into the shared MallDetailVM. The callbacks are: adding coupon rows to a lazy list, storing a
 * picked spec, toggling autoplay, handling an ApiResponseResult, storing a cart count, and merging
 * a page of products. Each branch casts the single argument to the type it expects, so an instance
 * must only be called with the argument that matches its index. Index 5 and every other unlisted
 * value reach the product-list branch.
 */
package mall.home.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.lifecycle.g0_2
import com.valdevel.feature.Mall.MallHome.ViewModel.MallDetailVM
import com.valdevel.model.ApiResponseResult
import com.valdevel.model.MallHome.CouponModel
import com.valdevel.model.MallHome.ProductSpecModel
import composable.RestartableLambda
import detail.DetailLaunchBlock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.notice.NoticeState
import snapshot.ObservableListIterator

/**
 * detailVM is the only state any branch reads or changes. caseIndex is fixed for the life of the
 * instance, so one instance always takes the same branch.
 */
class MallDetailLambda(
    val detailVM: MallDetailVM,
    val caseIndex: Int,
) : (Any?) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?) {
        when (caseIndex) {
            0 -> {
                val lazyListScope = p1 as LazyListScope
                // The iterator is cast to ObservableListIterator on every pass of the loop. Each
                // coupon adds exactly one lazy item, in list order, and an empty productCouponList
                // adds none.
                val iterator = detailVM.productCouponList.listIterator()
                while (true) {
                    val couponIterator = iterator as ObservableListIterator
                    if (!couponIterator.hasNext()) {
                        break
                    }
                    val couponModel = couponIterator.next() as CouponModel
                    val content = DetailItemContent(0, couponModel, detailVM)
                    // Each row's content is DetailItemContent(0, coupon, detailVM), wrapped in
                    // RestartableLambda with a fixed key so the row can restart on its own.
                    lazyListScope.item(
                        content = RestartableLambda(-762137193, content, true) as @Composable LazyItemScope.() -> Unit
                    )
                }
            }

            1 -> {
                val specModel = p1 as ProductSpecModel
                detailVM.setSpecModel(specModel)
            }

            2 -> {
                val pressed = p1 as Boolean
                // The argument is inverted: true stops autoplay and false starts it.
                detailVM.autoPlay.value = !pressed
            }

            3 -> {
                val response = p1 as ApiResponseResult
                val tData = response.outerData
                when {
                    // Only a non-null outerData whose status is 0 counts as success. A null
                    // outerData, or any other status, goes to the message-only branch.
                    tData != null && tData.status == 0 -> {
                        // drawCouponMessage is used when it is present; otherwise the built-in
                        // fallback text is shown.
                        val msg = tData.drawCouponMessage ?: "成功加入购物车"
                        NoticeState.showNotice(msg)
                        // launch returns as soon as the DetailLaunchBlock coroutine is scheduled,
                        // so getCartNumber below is called in the same pass without waiting for
                        // that block.
                        g0_2.g(detailVM).launch(
                            block = DetailLaunchBlock(detailVM, null, 0) as suspend CoroutineScope.() -> Unit
                        )
                        detailVM.getCartNumber()
                    }
                    else -> {
                        // With no outerData, or no message, showNotice is still called, with an
                        // empty string.
                        val msg = response.outerData?.message ?: ""
                        NoticeState.showNotice(msg)
                    }
                }
            }

            4 -> {
                // A null count resets the stored value to 0 instead of leaving the old count.
                val count = p1 as Int?
                detailVM.cartNumber_2.intValue = count ?: 0
            }

            else -> {
                val list = p1 as List<Any?>? ?: emptyList()
                // A pull refresh replaces the whole list; any other load appends the page to the
                // end.
                if (detailVM.isPull) {
                    val productList = detailVM.productList
                    productList.clear()
                    productList.addAll(list)
                } else {
                    // Only a short appended page ends paging. For example, 12 items set
                    // hasMoreData to false while 20 leave it as it was. An empty page also ends
                    // paging, and a pull refresh never changes hasMoreData.
                    if (list.size < 20) {
                        detailVM.hasMoreData.value = false
                    }
                    detailVM.productList.addAll(list)
                }
            }
        }
    }
}
