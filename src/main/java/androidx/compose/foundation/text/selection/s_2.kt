/*
 * Implements one four-argument function whose body is chosen by the constructor's index, so a
 * single class can act as many different composable lambdas. Indices 1 to 7 work like ordinary
 * composable bodies: they take one or two values, a Composer and a changed bitmask, merge
 * composer.changed results into that mask, and call Composer.shouldExecute to choose between
 * running the body and skipToGroupEnd. Indices 8 to 28, and every index not listed, take an
 * AnimatedContentScope and a NavBackStackEntry, as a navigation destination's content receives
 * them. They read any route arguments from the entry's bundle and invoke one screen composable
 * with the composer and a changed value of 0. Each branch casts its arguments first, so a value of
 * the wrong type throws ClassCastException before anything is composed. The only state is the
 * immutable index, so one instance can be invoked any number of times.
 */
package androidx.compose.foundation.text.selection

import android.content.Context
import androidx.compose.animation.AnimatedContentScope
//PENDING import androidx.compose.foundation.layout.h2
//PENDING import androidx.compose.foundation.layout.i_2
//PENDING import androidx.compose.foundation.layout.j_2
//PENDING import androidx.compose.foundation.layout.n_2
//PENDING import androidx.compose.foundation.layout.y1_2
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemScope
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.navigation.NavBackStackEntry
import app.auth.ui.AuthScreen
import app.auth.ui.EditPasswordScreen
import app.auth.ui.EditPayPasswordScreen
import app.auth.ui.ForgetPasswordScreen
import app.auth.ui.LaAuthScreen
import app.home.VisitorScreen
//PENDING import app.auth.ui.ProtocolComposables
//PENDING import app.auth.ui.ReleaseScreenKt
import app.action2.GardaLiaContent
import app.action2.RemarkListContent
import app.action3.CancelOrderContent
import ui.sitelist.SiteListContent
import app.auth.ui.ProtocolListContent
import app.auth.ui.ProtocolDialogContent
import app.auth.ui.ReleaseScreen
//PENDING import app.ui.gardalia.OrderRateComposables
//PENDING import gardalia.SiteListScreen
//PENDING import app.theme.HexColors
import com.valdevel.model.GardaLiaModel.ComeSiteListPageType
import com.valdevel.model.MallMine.ShareSettleMentModel
import com.valdevel.util.AppUtils
//PENDING import composing.ComposerUpdates
//PENDING import fonts.FontResolver
//PENDING import graphics.BorderStyle
import java.lang.reflect.Type
import kotlin.coroutines.CoroutineContext
//PENDING import app.coupon2.MallCouponScreen
import mall.home.ui.MallDetailScreen
//PENDING import app.mall.ui.MallHomeBlockList
//PENDING import modifiers.ModifierMaterializer
//PENDING import nodes.NodeOps
//PENDING import records.RecordDetailScreen
//PENDING import records.RecordListScreen
import app.feedback.ui.LoginContent
import app.feedback.ui.serviceAreaRoute
import orderdetail.ui.OrderDetailPage
import app.order.rate.OrderRatePage
//PENDING import app.feedback.ui.ServiceAreaScreenKt
//PENDING import shapes.RoundedShapes
import site.search.ui.AddSiteSearchPage
import app.velravio.ShowAddVelraVio
import app.velravio.ShowSiteListPermission
import app.home.SplashContent
//PENDING import startup.StartupScreen
import app.action2.RemarkListType
//PENDING import app.font.FontDefaults
//PENDING import units.TextSizes
//PENDING import widgets.AppText

/** Composable lambdas and factories, selected by [index]. */
class s_2(@JvmField val index: Int) : Function4<Any?, Any?, Any?, Any?, Any?> {

    /**
     * Dispatches on index on every call; from index 1 upward p3 must be the Composer and p4 the
     * Int change mask, while p1 and p2 vary by branch as described at each case.
     */
    @OptIn(InternalComposeApi::class)
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        val verticalAlignment = androidx.compose.ui.Alignment.CenterVertically
        // The when is an expression, so the last value of each branch is what invoke returns.
        // Indices 6 and 7, and 23 to 25, share code, and the else branch also catches index 29 and
        // above as well as any negative index.
        return when (index) {
            // Unlike the other branches, this one takes no Composer: p1 must be a CoroutineContext
            // and p2 an Android Context, and any other types throw ClassCastException.
            0 -> {
                val coroutineContext = p1 as CoroutineContext
                val context = p2 as Context
//PENDING                 val settings = p3 as v_2
//PENDING                 val fontFamilyResolver = p4 as FontResolver
//PENDING                 r_2(coroutineContext, context, settings, fontFamilyResolver)
            }
            1 -> {
                val scope = p1 as LazyStaggeredGridItemScope
                val position = p2 as Int
                val composer = p3 as Composer
                var changed = p4 as Int
                // Bits 16 and 32 hold the position's change state. When the caller set neither,
                // the composer is asked, and 32 records a changed value while 16 records an
                // unchanged one. For example, changed = 0 with an unchanged position gives changed
                // = 16.
                if ((changed and 0x30) == 0) {
                    changed = changed or (if (composer.changed(position)) 32 else 16)
                }
                // The first argument is false only when bits 1, 16 and 128 of changed equal
                // exactly 144 (16 | 128). With the example value 16 the masked result is 16, so
                // the first argument is true. The lowest bit is passed separately as the second
                // argument.
                if (composer.shouldExecute((changed and 0x91) != 144, changed and 1)) {
//PENDING                     MallHomeBlockList.BlockSection(position, null, composer, (changed shr 3) and 0xe)
                } else {
                    // Skipping leaves this group's previously composed content in place instead of
                    // recomposing it.
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Both Dp values are change-checked by their float value, since composer.changed is
            // asked about screenWidth.value and selectedSize.value rather than the Dp wrappers.
            2 -> {
                val screenWidth = p1 as Dp
                val selectedSize = p2 as Dp
                val composer = p3 as Composer
                val changed = p4 as Int
                // Bits 2 and 4 hold screenWidth's state. If the caller supplied neither, the
                // composer adds 4 for a changed value or 2 for an unchanged one, and this is
                // merged with the incoming bits.
                var dirty = if ((changed and 6) == 0) {
                    (if (composer.changed(screenWidth.value)) 4 else 2) or changed
                } else {
                    changed
                }
                // Testing changed instead of dirty gives the same answer here, because the
                // previous step only adds bits 2 and 4, never 16 or 32.
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (composer.changed(selectedSize.value)) 32 else 16)
                }
                // Example: with changed = 0 and both widths unchanged, dirty = 2 | 16 = 18, and 18
                // and 0x93 = 18, which is not 146, so the first argument is true. The masked value
                // can reach 146 only when the caller has set bit 128 in changed.
                if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                    val indicatorWidth = 60f
                    val half = 2f
                    // indicator centred within the item, shifted by the item's start
//PENDING                     n_2.a(
//PENDING                         androidx.compose.foundation.a_2.b(
//PENDING                             h2.g(h2.o(j_2.o(Modifier, (screenWidth.value - indicatorWidth) / half + selectedSize.value, 0.0f, 2), indicatorWidth), 4f),
//PENDING                             HexColors.hexColorWithAlpha("", 1.0f),
//PENDING                             RoundedShapes.rounded(half)
//PENDING                         ),
//PENDING                         composer, 0
//PENDING                     )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Same change tracking and decision rule as index 2. The screenWidth bits are merged
            // with the operands in the opposite order, which does not alter the result.
            3 -> {
                val screenWidth = p1 as Dp
                val selectedSize = p2 as Dp
                val composer = p3 as Composer
                val changed = p4 as Int
                var dirty = if ((changed and 6) == 0) {
                    changed or (if (composer.changed(screenWidth.value)) 4 else 2)
                } else {
                    changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (composer.changed(selectedSize.value)) 32 else 16)
                }
                if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                    val indicatorWidth = 20f
                    val half = 2f
                    // indicator centred within the item, shifted by the item's start
//PENDING                     n_2.a(
//PENDING                         androidx.compose.foundation.a_2.b(
//PENDING                             h2.g(h2.o(j_2.o(Modifier, (screenWidth.value - indicatorWidth) / half + selectedSize.value, 0.0f, 2), indicatorWidth), 3f),
//PENDING                             HexColors.hexColorWithAlpha("", 1.0f),
//PENDING                             RoundedShapes.rounded(half)
//PENDING                         ),
//PENDING                         composer, 0
//PENDING                     )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Casts the pager scope, page index, composer and mask in that order, so a caller
            // passing another argument layout fails here with ClassCastException.
            4 -> {
                val scope = p1 as PagerScope
                val page = p2 as Int
                val composer = p3 as Composer
                val changed = p4 as Int
//PENDING                 MallCouponScreen.Content(page, null, composer, (changed shr 3) and 0xe)
                Unit
            }
            // The settlement model is change-checked through composer.changed(data), which
            // compares against the remembered value with equals. The selection flag occupies bits
            // 16 and 32, as in the branches above.
            5 -> {
                val data = p1 as ShareSettleMentModel
                val isSelected = p2 as Boolean
                val composer = p3 as Composer
                val changed = p4 as Int
                var dirty = if ((changed and 6) == 0) {
                    changed or (if (composer.changed(data)) 4 else 2)
                } else {
                    changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (composer.changed(isSelected)) 32 else 16)
                }
                // Same rule as index 2: shouldExecute receives false as its first argument only
                // when dirty masked with 0x93 is exactly 146.
                if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                    val succeedTime = data.succeedTime
//PENDING                     AppText.Text(
//PENDING                         AppUtils.formatTimestamp(4, succeedTime ?: 0L, ""), null,
//PENDING                         HexColors.hexColorWithAlpha("", 1.0f), TextSizes.sp(if (isSelected) 18 else 15),
//PENDING                         if (isSelected) FontDefaults.primary else FontDefaults.secondary, 0L, null, null, 0L, 0, false, 0, 0, null, null,
//PENDING                         composer, 0, 0, 262058
//PENDING                     )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Indices 6 and 7 run the same body. The Int argument is cast to check its type but
            // does not influence anything that follows.
            6, 7 -> {
                val scope = p1 as LazyItemScope
                p2 as Int
                val composer = p3 as Composer
                val changed = p4 as Int
                // Only the lowest bit and bit 128 are examined, so the first argument is false
                // only for a mask such as 128, where bit 128 is set and the lowest bit is clear.
                // With changed = 0 the masked value is 0, the first argument is true, and the body
                // runs.
                if (composer.shouldExecute((changed and 0x81) != 128, changed and 1)) {
//PENDING                     val modifier = androidx.compose.foundation.a_2.b(
//PENDING                         h2.g(h2.e(Modifier, 1.0f), 40f),
//PENDING                         HexColors.hexColorWithAlpha("", 1.0f), BorderStyle.dash
//PENDING                     )
//PENDING                     val measurePolicy = y1_2.a(i_2.a, verticalAlignment, composer, 48)
//PENDING                     val compositeKeyHash = composer.compositeKeyHashCode.hashCode()
//PENDING                     val localMap = composer.currentCompositionLocalMap
//PENDING                     val materializedModifier = ModifierMaterializer.materialize(composer, modifier)
//PENDING                     val factory = NodeOps.factory
//PENDING                     if (composer.applier == null) {
//PENDING                         ComposerUpdates.invalidApplier()
//PENDING                         throw NullPointerException()
//PENDING                     }
//PENDING                     composer.startReusableNode()
//PENDING                     if (composer.inserting) {
//PENDING                         composer.createNode(factory)
//PENDING                     } else {
//PENDING                         composer.useNode()
//PENDING                     }
//PENDING                     ComposerUpdates.update(composer, measurePolicy, NodeOps.setMeasurePolicy)
//PENDING                     ComposerUpdates.update(composer, localMap, NodeOps.setCompositionLocals)
//PENDING                     val setCompositeKeyHash = NodeOps.setCompositeKeyHash
//PENDING                     // store the key hash only when it is new or has changed
//PENDING                     if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
//PENDING                         kotlin.collections.unsigned.a_2.w(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
//PENDING                     }
//PENDING                     ComposerUpdates.update(composer, materializedModifier, NodeOps.setModifier)
//PENDING                     AppText.Text(
//PENDING                         "", null, HexColors.hexColorWithAlpha("", 1.0f), TextSizes.sp(14),
//PENDING                         FontDefaults.primary, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597446, 0, 262058
//PENDING                     )
//PENDING                     composer.endNode()
                } else {
                    // Reached only when shouldExecute returns false, leaving the earlier row
                    // content untouched.
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // From here on every branch has the shape of a navigation destination's content: an
            // AnimatedContentScope receiver, the NavBackStackEntry for the route, then the
            // composer and a change mask.
            8 -> {
                val scope = p1 as AnimatedContentScope
                val entry = p2 as NavBackStackEntry
                val composer = p3 as Composer
                // The incoming change mask is cast but not forwarded; the screen lambda below is
                // always called with 0.
                p4 as Int
                (@Composable { SplashContent() } as (Composer, Int) -> Unit)(composer, 0)
                Unit
            }
            9 -> {
                val scope = p1 as AnimatedContentScope
                val entry = p2 as NavBackStackEntry
                val composer = p3 as Composer
                p4 as Int
                (@Composable { EditPasswordScreen.Content() } as (Composer, Int) -> Unit)(composer, 0)
                Unit
            }
            10 -> {
                val scope = p1 as AnimatedContentScope
                val entry = p2 as NavBackStackEntry
                val composer = p3 as Composer
                p4 as Int
                (@Composable { VisitorScreen() } as (Composer, Int) -> Unit)(composer, 0)
                Unit
            }
            11 -> {
                val scope = p1 as AnimatedContentScope
                val entry = p2 as NavBackStackEntry
                val composer = p3 as Composer
                p4 as Int
                (@Composable { EditPayPasswordScreen.Content() } as (Composer, Int) -> Unit)(composer, 0)
                Unit
            }
            12 -> {
                val scope = p1 as AnimatedContentScope
                val entry = p2 as NavBackStackEntry
                val composer = p3 as Composer
                p4 as Int
                (@Composable { ForgetPasswordScreen.Content() } as (Composer, Int) -> Unit)(composer, 0)
                Unit
            }
            13 -> {
                val scope = p1 as AnimatedContentScope
                val entry = p2 as NavBackStackEntry
                val composer = p3 as Composer
                p4 as Int
                (@Composable { LaAuthScreen() } as (Composer, Int) -> Unit)(composer, 0)
                Unit
            }
            14 -> {
                val scope = p1 as AnimatedContentScope
                val entry = p2 as NavBackStackEntry
                val composer = p3 as Composer
                p4 as Int
                (@Composable { AuthScreen() } as (Composer, Int) -> Unit)(composer, 0)
                Unit
            }
            15 -> {
                val scope = p1 as AnimatedContentScope
                val entry = p2 as NavBackStackEntry
                val composer = p3 as Composer
                p4 as Int
                (@Composable { ProtocolListContent() } as (Composer, Int) -> Unit)(composer, 0)
                Unit
            }
            16 -> {
                val scope = p1 as AnimatedContentScope
                val entry = p2 as NavBackStackEntry
                val composer = p3 as Composer
                p4 as Int
                (@Composable { ReleaseScreen() } as (Composer, Int) -> Unit)(composer, 0)
                Unit
            }
            17 -> {
                val scope = p1 as AnimatedContentScope
                val entry = p2 as NavBackStackEntry
                val composer = p3 as Composer
                p4 as Int
                (@Composable { ProtocolDialogContent() } as (Composer, Int) -> Unit)(composer, 0)
                Unit
            }
            18 -> {
                val scope = p1 as AnimatedContentScope
                val entry = p2 as NavBackStackEntry
                val composer = p3 as Composer
                p4 as Int
                (@Composable { GardaLiaContent() } as (Composer, Int) -> Unit)(composer, 0)
                Unit
            }
            19 -> {
                val scope = p1 as AnimatedContentScope
                val entry = p2 as NavBackStackEntry
                val composer = p3 as Composer
                p4 as Int
                // The cast only checks that serviceAreaRoute is a two-argument function. Its
                // parameter types are not verified until the call itself, where a mismatch throws.
                @Suppress("UNCHECKED_CAST")
                (serviceAreaRoute as (Composer, Int) -> Unit)(composer, 0)
                Unit
            }
            20 -> {
                val scope = p1 as AnimatedContentScope
                val entry = p2 as NavBackStackEntry
                val composer = p3 as Composer
                p4 as Int
                // A null arguments bundle, or one without a remarkList string, sends control to
                // the empty group at the else branch below.
                val bundle = entry.arguments
                val remarks = bundle?.getString("remarkList")
                if (remarks != null) {
                    // Each outcome opens a replace group with its own key. If the route switches
                    // between having and lacking remarks, or between a parsed and an unparsable
                    // list, the composer therefore replaces the old content rather than reusing
                    // it.
                    composer.startReplaceGroup(-388423949)
                    var list: List<*>? = null
                    try {
                        // RemarkListType provides the reflective Type handed to fromJson, so the
                        // parser knows which list to build.
                        val listType: Type = RemarkListType().type
                        // Malformed JSON, or a result that is not a List, throws here: the cast
                        // raises ClassCastException, which is still an Exception. Both cases are
                        // caught and leave list null, and a JSON null literal also yields null.
                        list = AppUtils.gson.fromJson<Any?>(remarks, listType) as List<*>?
                    } catch (e: Exception) {
                        // an unparsable remark list is not shown
                    }
                    // A null list still opens its own group, so start and end calls stay balanced:
                    // two starts and two ends when remarks exist, one of each otherwise.
                    if (list == null) {
                        composer.startReplaceGroup(-388320596)
                    } else {
                        composer.startReplaceGroup(-388320595)
                        (@Composable { RemarkListContent(list as List<*>) } as (Composer, Int) -> Unit)(composer, 0)
                    }
                    // Closes whichever inner group was opened, with key -388320596 or -388320595.
                    composer.endReplaceGroup()
                } else {
                    // The no-remarks path opens one group so that the shared endReplaceGroup below
                    // has a matching start.
                    composer.startReplaceGroup(-402970389)
                }
                // Closes the outer group opened with key -388423949 or -402970389.
                composer.endReplaceGroup()
                Unit
            }
            21 -> {
                val scope = p1 as AnimatedContentScope
                val entry = p2 as NavBackStackEntry
                val composer = p3 as Composer
                p4 as Int
                val state = entry
                val bundle = state.arguments
                // Bundle.getInt returns 0 for a missing key. workOrderTypeId is therefore null
                // only when the entry has no arguments bundle at all, and a route lacking just
                // that key passes 0.
                val workOrderTypeId = bundle?.getInt("workOrderTypeId")
                // orderId is read from this second lookup inside the lambda and follows the same
                // rule: 0 when the key is absent, null without a bundle.
                val bundle1 = state.arguments
                (@Composable { CancelOrderContent(workOrderTypeId, bundle1?.getInt("orderId")) } as (Composer, Int) -> Unit)(composer, 0)
                Unit
            }
            22 -> {
                val scope = p1 as AnimatedContentScope
                val entry = p2 as NavBackStackEntry
                val composer = p3 as Composer
                p4 as Int
                (@Composable { LoginContent() } as (Composer, Int) -> Unit)(composer, 0)
                Unit
            }
            // Three destinations share the type parsing and differ only in the screen chosen by
            // index below.
            23, 24, 25 -> {
                val scope = p1 as AnimatedContentScope
                val entry = p2 as NavBackStackEntry
                val composer = p3 as Composer
                p4 as Int
                val bundle = entry.arguments
                val typeName = bundle?.getString("type")
                // If the type argument is absent or names no ComeSiteListPageType constant,
                // valueOf throws IllegalArgumentException and the fallback is used. For example, a
                // route with no type argument opens as Mine.
                val type = try {
                    ComeSiteListPageType.valueOf(typeName ?: "")
                } catch (e: IllegalArgumentException) {
                    ComeSiteListPageType.Mine
                }
                // Index 23 shows SiteListContent, 24 ShowAddVelraVio, and 25 falls to the else
                // branch for ShowSiteListPermission, each with the same parsed type.
                when (index) {
                    23 -> (@Composable { SiteListContent(type) } as (Composer, Int) -> Unit)(composer, 0)
                    24 -> (@Composable { ShowAddVelraVio(type) } as (Composer, Int) -> Unit)(composer, 0)
                    else -> (@Composable { ShowSiteListPermission(type) } as (Composer, Int) -> Unit)(composer, 0)
                }
                Unit
            }
            26 -> {
                val scope = p1 as AnimatedContentScope
                val entry = p2 as NavBackStackEntry
                val composer = p3 as Composer
                p4 as Int
                (@Composable { AddSiteSearchPage() } as (Composer, Int) -> Unit)(composer, 0)
                Unit
            }
            27 -> {
                val scope = p1 as AnimatedContentScope
                val entry = p2 as NavBackStackEntry
                val composer = p3 as Composer
                p4 as Int
                // id is 0 when the key is missing and null when the entry carries no arguments;
                // OrderDetailPage receives that Int? as is.
                val bundle = entry.arguments
                (@Composable { OrderDetailPage(bundle?.getInt("id")) } as (Composer, Int) -> Unit)(composer, 0)
                Unit
            }
            28 -> {
                val scope = p1 as AnimatedContentScope
                val entry = p2 as NavBackStackEntry
                val composer = p3 as Composer
                p4 as Int
                (@Composable { OrderRatePage() } as (Composer, Int) -> Unit)(composer, 0)
                Unit
            }
            else -> {
                // Handles index 29 and above and every negative index, not only one route, so any
                // such instance renders MallDetailScreen.
                val scope = p1 as AnimatedContentScope
                val entry = p2 as NavBackStackEntry
                val composer = p3 as Composer
                p4 as Int
                // productId follows the same getInt rule: 0 for a missing key, null only when
                // there is no arguments bundle.
                val bundle = entry.arguments
                (@Composable { MallDetailScreen(bundle?.getInt("productId")) } as (Composer, Int) -> Unit)(composer, 0)
                Unit
            }
        }
    }
}
