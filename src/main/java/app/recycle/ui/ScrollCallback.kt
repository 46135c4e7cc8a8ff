package app.recycle.ui

import androidx.compose.foundation.lazy.LazyListScope
/*PENDING
import androidx.compose.foundation.gestures.NestedScrollScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.e0_2
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.layout.a1_2
import androidx.compose.ui.layout.z0_2
PENDING*/
import com.valdevel.feature.GardaLia.ViewModel.SiteListVM
/*PENDING
import com.valdevel.feature.Home.ViewModel.NewsVM
import com.valdevel.feature.Home.ViewModel.RegionVM
PENDING*/
import com.valdevel.feature.Mall.MallCatrgory.ViewModel.RecommendVM
import com.valdevel.model.GardaLiaModel.ComeSiteListPageType
import com.valdevel.model.GardaLiaModel.SiteModel
/*PENDING
import com.valdevel.model.HomeModel.HomeModel.RegionSearchData
import app.home3.HomeComposables
import app.home3.RegionSearchItem
import app.mall.category.LazyItemLambda
import app.gardalia.ui.ListItemGetter
import app.feature.compose.ComposableLambda
import app.interaction.InsetsState
PENDING*/
import com.valdevel.model.MallCategory.RecommandResult
import app.feedback.ui.MineListItemLambda
import app.navigation.RouteNavigator
/*PENDING
import app.geometry.OffsetValue
import app.geometry.FloatSpan
PENDING*/
import com.google.gson.Gson

/**
 * One callback class for several call sites; [kind] selects which body runs.
 */
class ScrollCallback(val kind: Int, val receiver: Any?, val argument: Any?) :
    Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when(kind){
            0 -> Unit
/*PENDING
            0->{
                // Delta is applied with overscroll as user input. The orientation decides which
                // copyWith form builds the offset from it.
                val scope = receiver as NestedScrollScope
                val scrollState = argument as ScrollController
                val delta = (p1 as ScrollDelta).offset
                scope.scrollByWithOverscroll(
                    if (scrollState.orientation == ScrollOrientation.Horizontal) OffsetValue.copyWith(0f, 1, delta)
                    else OffsetValue.copyWith(0f, 2, delta),
                    NestedScrollSource.UserInput
                )
            }
PENDING*/
            1 -> Unit
/*PENDING
            1->{
                // Velocity is read and zeroed before the callback runs. The callback sees the
                // whole remainder once, and a re-entrant read finds 0.
                val animator = receiver as ZeroAnimator
                val velocity = animator.velocity
                animator.velocity = 0f
                (argument as (Float) -> Unit).invoke(velocity)
            }
PENDING*/
            2->{
                val vm = receiver as SiteListVM
                val model = argument as SiteModel
                // The Recycle, Wood and the shop's two page types go back to the page that opened
                // the list; any other type makes this a no-op. The model travels as JSON under the
                // "siteModel" key.
                if(vm.comeSiteListPageType == ComeSiteListPageType.Recycle){
                    RouteNavigator.navigateWithArgument(
                        "/recycle/huge/main",
                        "siteModel",
                        Gson().toJson(model)
                    )
                }else if (vm.comeSiteListPageType == ComeSiteListPageType.Wood){
                    RouteNavigator.navigateWithArgument(
                        "/recycle/large/confirm/{itemType}/{warehouseId}/{specRecycleSource}",
                        "siteModel",
                        Gson().toJson(model)
                    )
                }else if (vm.comeSiteListPageType == ComeSiteListPageType.Mall){
                    RouteNavigator.navigateWithArgument("/mall/cart/confirm", "siteModel", Gson().toJson(model))
                }else if (vm.comeSiteListPageType == ComeSiteListPageType.MallEditSite){
                    RouteNavigator.navigateWithArgument("/mall/order/editSite/{saleOrderId}", "siteModel", Gson().toJson(model))
                }
            }

            3 -> Unit
/*PENDING
            3->{
                val list = receiver as List<*>
                val vm = argument as NewsVM
                val scope = p1 as LazyListScope
                // Items are unkeyed, so rows are identified by position.
                scope.items(
                    count = list.size,
                    key = null,
                    contentType = ListItemGetter(list, 3),
                    itemContent = ComposableLambda(
                        2039820996,
                        LazyItemLambda(list, 2),
                        true
                    ) as Function4<LazyItemScope, Int, Composer, Int, Unit>
                )
                // The footer is added only when hasMoreData holds false. A non-Boolean value makes
                // the cast throw.
                if (!(vm.hasMoreData.value as Boolean)) {
                    scope.item(
                        content = HomeComposables.noMoreDataFooter
                    )
                }
            }
PENDING*/

            4 -> Unit
/*PENDING
            4->{
                val vm = receiver as RegionVM
                val focusManager = argument as FocusManager
                val scope = p1 as LazyListScope
                val results = vm.searchList.value as List<RegionSearchData>
                // Each search result becomes one unkeyed row that receives the focus manager and
                // the view model.
                scope.items(
                    count = results.size,
                    key = null,
                    contentType = ListItemGetter(results, 4),
                    itemContent = ComposableLambda(
                        802480018,
                        RegionSearchItem(results, focusManager, vm),
                        true
                    ) as Function4<LazyItemScope, Int, Composer, Int, Unit>
                )
            }
PENDING*/

            5 -> Unit
/*PENDING
            5->{
                val spans = receiver as ArrayList<FloatSpan>
                val placeables = argument as ArrayList<a1_2>
                val scope = p1 as z0_2
                // Spans and placeables are paired by index, so placeables needs at least as many
                // entries as spans. The x position truncates toward zero, for example a start of
                // 12.7 places at 12, and y is always 0.
                spans.forEachIndexed { index, span ->
                    z0_2.h(scope, placeables[index], span.start.toInt(), 0)
                }
            }
PENDING*/
            6 -> Unit
/*PENDING
            6->{
                val state = receiver as InsetsState
                val visible: WindowInsets = argument as WindowInsets
                val origin: WindowInsets = p1 as WindowInsets
                state.state.value = e0_2(visible, origin)
            }
PENDING*/
            else ->{
                // Any kind other than 0 to 6 lands here. A null recommendResult or null titles
                // adds no items; otherwise each title adds one item carrying its index.
                val vm = receiver as RecommendVM
                val onSelect = argument as (Any?) -> Unit
                val scope = p1 as LazyListScope
                val recommendResult: RecommandResult? = vm.recommendResult
                recommendResult?.getTitles()?.forEachIndexed { index, title ->
                    scope.item(content = {
                        MineListItemLambda(index, vm, onSelect, title)(this)
                    })
                }
            }
        }
        // Every branch yields Unit; the Any? return type exists only to satisfy Function1.
        return Unit
    }
}
