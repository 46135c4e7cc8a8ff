package app.recycle.ui

//PENDING import androidx.compose.foundation.gestures.NestedScrollScope
//PENDING import androidx.compose.foundation.layout.WindowInsets
//PENDING import androidx.compose.foundation.layout.e0_2
//PENDING import androidx.compose.foundation.lazy.LazyItemScope
//PENDING import androidx.compose.foundation.lazy.LazyListScope
//PENDING import androidx.compose.runtime.Composer
//PENDING import androidx.compose.ui.focus.FocusManager
//PENDING import androidx.compose.ui.input.nestedscroll.NestedScrollSource
//PENDING import androidx.compose.ui.layout.a1_2
//PENDING import androidx.compose.ui.layout.z0_2
import com.valdevel.feature.GardaLia.ViewModel.SiteListVM
//PENDING import com.valdevel.feature.Home.ViewModel.NewsVM
//PENDING import com.valdevel.feature.Home.ViewModel.RegionVM
//PENDING import com.valdevel.feature.Mall.MallCatrgory.ViewModel.RecommendVM
import com.valdevel.model.GardaLiaModel.ComeSiteListPageType
import com.valdevel.model.GardaLiaModel.SiteModel
//PENDING import com.valdevel.model.HomeModel.HomeModel.RegionSearchData
//PENDING import com.valdevel.model.MallCategory.RecommandResult
//PENDING import app.home3.HomeComposables
//PENDING import app.home3.RegionSearchItem
//PENDING import app.mall.category.LazyItemLambda
//PENDING import app.gardalia.ui.ListItemGetter
//PENDING import app.feedback.ui.MineListItemLambda
//PENDING import app.feature.compose.ComposableLambda
//PENDING import app.interaction.InsetsState
import app.navigation.RouteNavigator
//PENDING import app.geometry.OffsetValue
//PENDING import app.geometry.FloatSpan
import com.google.gson.Gson

/**
 * One callback class for several call sites; [kind] selects which body runs.
 */
class ScrollCallback(val kind: Int, val receiver: Any?, val argument: Any?) :
    Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when(kind){
            0 -> Unit
//PENDING             0->{
//PENDING                 // Delta is applied with overscroll as user input. The orientation decides which
//PENDING                 // copyWith form builds the offset from it.
//PENDING                 val scope = receiver as NestedScrollScope
//PENDING                 val scrollState = argument as ScrollController
//PENDING                 val delta = (p1 as ScrollDelta).offset
//PENDING                 scope.scrollByWithOverscroll(
//PENDING                     if (scrollState.orientation == ScrollOrientation.Horizontal) OffsetValue.copyWith(0f, 1, delta)
//PENDING                     else OffsetValue.copyWith(0f, 2, delta),
//PENDING                     NestedScrollSource.UserInput
//PENDING                 )
//PENDING             }
            1 -> Unit
//PENDING             1->{
//PENDING                 // Velocity is read and zeroed before the callback runs. The callback sees the
//PENDING                 // whole remainder once, and a re-entrant read finds 0.
//PENDING                 val animator = receiver as ZeroAnimator
//PENDING                 val velocity = animator.velocity
//PENDING                 animator.velocity = 0f
//PENDING                 (argument as (Float) -> Unit).invoke(velocity)
//PENDING             }
            2->{
                val vm = receiver as SiteListVM
                val model = argument as SiteModel
                // Only the Recycle and Wood page types navigate; any other type makes this a
                // no-op. The model travels as JSON under the "siteModel" key.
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
                }
            }

            3 -> Unit
//PENDING             3->{
//PENDING                 val list = receiver as List<*>
//PENDING                 val vm = argument as NewsVM
//PENDING                 val scope = p1 as LazyListScope
//PENDING                 // Items are unkeyed, so rows are identified by position.
//PENDING                 scope.items(
//PENDING                     count = list.size,
//PENDING                     key = null,
//PENDING                     contentType = ListItemGetter(list, 3),
//PENDING                     itemContent = ComposableLambda(
//PENDING                         2039820996,
//PENDING                         LazyItemLambda(list, 2),
//PENDING                         true
//PENDING                     ) as Function4<LazyItemScope, Int, Composer, Int, Unit>
//PENDING                 )
//PENDING                 // The footer is added only when hasMoreData holds false. A non-Boolean value makes
//PENDING                 // the cast throw.
//PENDING                 if (!(vm.hasMoreData.value as Boolean)) {
//PENDING                     scope.item(
//PENDING                         content = HomeComposables.noMoreDataFooter
//PENDING                     )
//PENDING                 }
//PENDING             }

            4 -> Unit
//PENDING             4->{
//PENDING                 val vm = receiver as RegionVM
//PENDING                 val focusManager = argument as FocusManager
//PENDING                 val scope = p1 as LazyListScope
//PENDING                 val results = vm.searchList.value as List<RegionSearchData>
//PENDING                 // Each search result becomes one unkeyed row that receives the focus manager and
//PENDING                 // the view model.
//PENDING                 scope.items(
//PENDING                     count = results.size,
//PENDING                     key = null,
//PENDING                     contentType = ListItemGetter(results, 4),
//PENDING                     itemContent = ComposableLambda(
//PENDING                         802480018,
//PENDING                         RegionSearchItem(results, focusManager, vm),
//PENDING                         true
//PENDING                     ) as Function4<LazyItemScope, Int, Composer, Int, Unit>
//PENDING                 )
//PENDING             }

            5 -> Unit
//PENDING             5->{
//PENDING                 val spans = receiver as ArrayList<FloatSpan>
//PENDING                 val placeables = argument as ArrayList<a1_2>
//PENDING                 val scope = p1 as z0_2
//PENDING                 // Spans and placeables are paired by index, so placeables needs at least as many
//PENDING                 // entries as spans. The x position truncates toward zero, for example a start of
//PENDING                 // 12.7 places at 12, and y is always 0.
//PENDING                 spans.forEachIndexed { index, span ->
//PENDING                     z0_2.h(scope, placeables[index], span.start.toInt(), 0)
//PENDING                 }
//PENDING             }
            6 -> Unit
//PENDING             6->{
//PENDING                 val state = receiver as InsetsState
//PENDING                 val visible: WindowInsets = argument as WindowInsets
//PENDING                 val origin: WindowInsets = p1 as WindowInsets
//PENDING                 state.state.value = e0_2(visible, origin)
//PENDING             }
            else -> Unit
//PENDING             else ->{
//PENDING                 // Any kind other than 0 to 6 lands here. A null recommendResult or null titles
//PENDING                 // adds no items; otherwise each title adds one item carrying its index.
//PENDING                 val vm = receiver as RecommendVM
//PENDING                 val onSelect = argument as (Any?) -> Unit
//PENDING                 val scope = p1 as LazyListScope
//PENDING                 val recommendResult: RecommandResult? = vm.recommendResult
//PENDING                 recommendResult?.titles?.forEachIndexed { index, title ->
//PENDING                     scope.item(content = ComposableLambda(
//PENDING                         -804698415, MineListItemLambda(index, vm, onSelect, title), true
//PENDING                     ))
//PENDING                 }
//PENDING             }
        }
        // Every branch yields Unit; the Any? return type exists only to satisfy Function1.
        return Unit
    }
}
