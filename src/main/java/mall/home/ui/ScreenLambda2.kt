/*
 * Adapts a Boolean flag and one owner object to a two-argument function, and kind chooses which
 * composable or helper receives them. Every composable kind takes p1 as the Composer, leaves p2
 * unused, passes a value from ComposeUtils.updateFlags and returns Unit. Kind 6 instead returns
 * what CoroutineContextKt.a gives for p1 and p2. The public constructors fix the kind: the
 * ObjectRef overload always yields kind 6, and the two four-argument overloads differ only in
 * parameter order and drop their extra Int.
 */
package mall.home.ui

import androidx.compose.foundation.text.selection.o1_2
import androidx.compose.runtime.Composer
import app.ui.BannerComponents
import app.mall.category.MallCategoryScreenKt
import app.mall.ui2.MallMineScreenKt
import app.feedback.ui.MineScreenKt
import app.home3.HomeScreenKt
import app.coroutine2.ViewState
import app.backnav.HiltViewModelHelper
import app.coroutine2.ComposeUtils
import app.dispatch.InputHelpers
import compose.components.WoodSpecCardKt
import com.valdevel.feature.Home.ViewModel.HomeVM
import com.valdevel.feature.Mall.MallCatrgory.ViewModel.CategoryVM
import com.valdevel.feature.Mall.MallHome.ViewModel.MallHomeVM
import com.valdevel.feature.Mall.MallMine.ViewModel.MallMineVM
import com.valdevel.feature.Me.ViewModel.MineVM
import com.valdevel.model.GardaLiaModel.WoodSpecModel
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineContextKt

// Composable bodies and one context fold share this class; kind picks the target.
class ScreenLambda2 private constructor(
    val flag: Boolean,
    val owner: Any?,
    val kind: Int
) : Function2<Any?, Any?, Any?> {
    /**
     * kind is fixed at 6, so an object built this way always runs the CoroutineContextKt.a branch
     * with an ObjectRef owner.
     */
    constructor(owner: Ref.ObjectRef<*>, flag: Boolean) : this(flag, owner, 6)

    override fun invoke(p1: Any?, p2: Any?): Any? =
        when (kind) {
                    0 -> {
                        MallHomeScreenHost.MallHomeContent(
                            flag as Boolean, owner as MallHomeVM, p1 as Composer,
                            ComposeUtils.updateFlags(1)
                        )
                        Unit
                    }
                    1 -> {
                        HiltViewModelHelper.ConditionalContent(
                            flag as Boolean, owner as Function2<Any?, Any?, Any?>, p1 as Composer,
                            ComposeUtils.updateFlags(1)
                        )
                        Unit
                    }
                    2 -> {
                        // This is the only kind that passes updateFlags(49) instead of 1, and the
                        // only one that treats owner as a String.
                        BannerComponents.showBanner(
                            flag as Boolean, owner as String, p1 as Composer,
                            ComposeUtils.updateFlags(49)
                        )
                        Unit
                    }
                    3 -> {
                        HiltViewModelHelper.ViewStateContent(
                            flag as Boolean, owner as ViewState, p1 as Composer,
                            ComposeUtils.updateFlags(1)
                        )
                        Unit
                    }
                    4 -> {
                        MallMineScreenKt.MallMineScreen(
                            flag, owner as MallMineVM, p1 as Composer,
                            ComposeUtils.updateFlags(1)
                        )
                        Unit
                    }
                    5 -> {
                        // Here the owner comes before the flag in the call, as in kind 7, while
                        // the screen kinds take the flag first.
                        InputHelpers.SelectionContent(
                            owner as o1_2, flag, p1 as Composer,
                            ComposeUtils.updateFlags(1)
                        )
                        Unit
                    }
                    // p1 is cast to a CoroutineContext and p2 to a single Element, and whatever a
                    // returns is passed back unchanged, making this the only kind whose result
                    // need not be Unit.
                    6 -> CoroutineContextKt.a(
                        owner as Ref.ObjectRef<*>, flag, p1 as CoroutineContext, p2 as CoroutineContext.Element
                    )
                    7 -> {
                        WoodSpecCardKt.WoodSpecCard(
                            owner as WoodSpecModel, flag, p1 as Composer,
                            ComposeUtils.updateFlags(1)
                        )
                        Unit
                    }
                    8 -> {
                        MineScreenKt.MineScreen(
                            flag, owner as MineVM, p1 as Composer,
                            ComposeUtils.updateFlags(1)
                        )
                        Unit
                    }
                    9 -> {
                        MallCategoryScreenKt.MallCategoryScreen(
                            flag, owner as CategoryVM, p1 as Composer,
                            ComposeUtils.updateFlags(1)
                        )
                        Unit
                    }
                    else -> {
                        // Any kind outside 0 to 9, including a negative one, ends up here, so it
                        // renders HomeScreen and requires a HomeVM owner.
                        HomeScreenKt.HomeScreen(
                            flag, owner as HomeVM, p1 as Composer,
                            ComposeUtils.updateFlags(1)
                        )
                        Unit
                    }
                }

    /**
     * The third Int is accepted and dropped; only owner, flag and kind reach the primary
     * constructor.
     */
    constructor(owner: Any?, flag: Boolean, ignored: Int, kind: Int) : this(flag, owner, kind)

    /**
     * This is the same as the overload above with the flag first; without the dropped Int its
     * parameter types would match the private primary constructor.
     */
    constructor(flag: Boolean, owner: Any?, ignored: Int, kind: Int) : this(flag, owner, kind)
}
