package androidx.compose.foundation.text.selection

import android.content.Context
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.h2
import androidx.compose.foundation.layout.i_2
import androidx.compose.foundation.layout.j_2
import androidx.compose.foundation.layout.n_2
import androidx.compose.foundation.layout.y1_2
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemScope
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import app.auth.ui.AuthScreenKt
import app.auth.ui.EditPasswordScreen
import app.auth.ui.EditPayPasswordScreen
import app.auth.ui.ForgetPasswordScreen
import app.auth.ui.LaAuthScreenKt
import app.auth.ui.ProtocolComposables
import app.auth.ui.ReleaseScreenKt
import app.action2.GardaLiaScreen
import app.ui.gardalia.OrderRateComposables
import gardalia.SiteListScreen
import app.theme.HexColors
import com.valdevel.model.GardaLiaModel.ComeSiteListPageType
import com.valdevel.model.MallMine.ShareSettleMentModel
import com.valdevel.util.AppUtils
import composing.ComposerUpdates
import fonts.FontResolver
import graphics.BorderStyle
import java.lang.reflect.Type
import kotlin.coroutines.CoroutineContext
import app.coupon2.MallCouponScreen
import mall.home.ui.MallDetailKt
import app.mall.ui.MallHomeBlockList
import modifiers.ModifierMaterializer
import app.support.AnimatedContentScopeItem
import nodes.NodeOps
import records.RecordDetailScreen
import records.RecordListScreen
import app.feedback.ui.LoginScreen
import app.feedback.ui.ServiceAreaScreenKt
import shapes.RoundedShapes
import app.velravio.AddSiteSearchKt
import app.velravio.SiteLocationPermissionScreens
import app.home.SplashScreenKt
import startup.StartupScreen
import typetokens.RemarkListTypeToken
import app.font.FontDefaults
import units.TextSizes
import viewmodels.ViewModelResolver
import widgets.AppText

/** Composable lambdas and factories, selected by [index]. */
class s_2(@JvmField val index: Int) : Function4<Any?, Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        val verticalAlignment = androidx.compose.ui.b_2.l
        return when (index) {
            0 -> {
                val coroutineContext = p1 as CoroutineContext
                val context = p2 as Context
                val settings = p3 as v_2
                val fontFamilyResolver = p4 as FontResolver
                r_2(coroutineContext, context, settings, fontFamilyResolver)
            }
            1 -> {
                val scope = p1 as LazyStaggeredGridItemScope
                val position = p2 as Int
                val composer = p3 as Composer
                var changed = p4 as Int
                if ((changed and 0x30) == 0) {
                    changed = changed or (if (composer.changed(position)) 32 else 16)
                }
                if (composer.shouldExecute((changed and 0x91) != 144, changed and 1)) {
                    MallHomeBlockList.BlockSection(position, null, composer, (changed shr 3) and 0xe)
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            2 -> {
                val screenWidth = p1 as Dp
                val selectedSize = p2 as Dp
                val composer = p3 as Composer
                val changed = p4 as Int
                var dirty = if ((changed and 6) == 0) {
                    (if (composer.changed(screenWidth.value)) 4 else 2) or changed
                } else {
                    changed
                }
                if ((changed and 0x30) == 0) {
                    dirty = dirty or (if (composer.changed(selectedSize.value)) 32 else 16)
                }
                if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                    val indicatorWidth = 60f
                    val half = 2f
                    // indicator centred within the item, shifted by the item's start
                    n_2.a(
                        androidx.compose.foundation.a_2.b(
                            h2.g(h2.o(j_2.o(Modifier, (screenWidth.value - indicatorWidth) / half + selectedSize.value, 0.0f, 2), indicatorWidth), 4f),
                            HexColors.hexColorWithAlpha("", 1.0f),
                            RoundedShapes.rounded(half)
                        ),
                        composer, 0
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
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
                    n_2.a(
                        androidx.compose.foundation.a_2.b(
                            h2.g(h2.o(j_2.o(Modifier, (screenWidth.value - indicatorWidth) / half + selectedSize.value, 0.0f, 2), indicatorWidth), 3f),
                            HexColors.hexColorWithAlpha("", 1.0f),
                            RoundedShapes.rounded(half)
                        ),
                        composer, 0
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            4 -> {
                val scope = p1 as PagerScope
                val page = p2 as Int
                val composer = p3 as Composer
                val changed = p4 as Int
                MallCouponScreen.Content(page, null, composer, (changed shr 3) and 0xe)
                Unit
            }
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
                if (composer.shouldExecute((dirty and 0x93) != 146, dirty and 1)) {
                    val succeedTime = data.succeedTime
                    AppText.Text(
                        AppUtils.formatTimestamp(4, succeedTime ?: 0L, ""), null,
                        HexColors.hexColorWithAlpha("", 1.0f), TextSizes.sp(if (isSelected) 18 else 15),
                        if (isSelected) FontDefaults.primary else FontDefaults.secondary, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 0, 0, 262058
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            6, 7 -> {
                val scope = p1 as LazyItemScope
                p2 as Int
                val composer = p3 as Composer
                val changed = p4 as Int
                if (composer.shouldExecute((changed and 0x81) != 128, changed and 1)) {
                    val modifier = androidx.compose.foundation.a_2.b(
                        h2.g(h2.e(Modifier, 1.0f), 40f),
                        HexColors.hexColorWithAlpha("", 1.0f), BorderStyle.dash
                    )
                    val measurePolicy = y1_2.a(i_2.a, verticalAlignment, composer, 48)
                    val compositeKeyHash = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materializedModifier = ModifierMaterializer.materialize(composer, modifier)
                    val factory = NodeOps.factory
                    if (composer.applier == null) {
                        ComposerUpdates.invalidApplier()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    ComposerUpdates.update(composer, measurePolicy, NodeOps.setMeasurePolicy)
                    ComposerUpdates.update(composer, localMap, NodeOps.setCompositionLocals)
                    val setCompositeKeyHash = NodeOps.setCompositeKeyHash
                    // store the key hash only when it is new or has changed
                    if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                        kotlin.collections.unsigned.a_2.w(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    ComposerUpdates.update(composer, materializedModifier, NodeOps.setModifier)
                    AppText.Text(
                        "", null, HexColors.hexColorWithAlpha("", 1.0f), TextSizes.sp(14),
                        FontDefaults.primary, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597446, 0, 262058
                    )
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            8 -> {
                val scope = p1 as AnimatedContentScope
                val entry = p2 as AnimatedContentScopeItem
                val composer = p3 as Composer
                p4 as Int
                SplashScreenKt.SplashContent(composer, 0)
                Unit
            }
            9 -> {
                val scope = p1 as AnimatedContentScope
                val entry = p2 as AnimatedContentScopeItem
                val composer = p3 as Composer
                ViewModelResolver.resolveViewModel(p4 as Int?, scope, entry)
                EditPasswordScreen.Content(null, composer, 0)
                Unit
            }
            10 -> {
                val scope = p1 as AnimatedContentScope
                val entry = p2 as AnimatedContentScopeItem
                val composer = p3 as Composer
                ViewModelResolver.resolveViewModel(p4 as Int?, scope, entry)
                StartupScreen.Content(null, composer, 0)
                Unit
            }
            11 -> {
                val scope = p1 as AnimatedContentScope
                val entry = p2 as AnimatedContentScopeItem
                val composer = p3 as Composer
                ViewModelResolver.resolveViewModel(p4 as Int?, scope, entry)
                EditPayPasswordScreen.Content(null, composer, 0)
                Unit
            }
            12 -> {
                val scope = p1 as AnimatedContentScope
                val entry = p2 as AnimatedContentScopeItem
                val composer = p3 as Composer
                ViewModelResolver.resolveViewModel(p4 as Int?, scope, entry)
                ForgetPasswordScreen.Content(null, composer, 0)
                Unit
            }
            13 -> {
                val scope = p1 as AnimatedContentScope
                val entry = p2 as AnimatedContentScopeItem
                val composer = p3 as Composer
                ViewModelResolver.resolveViewModel(p4 as Int?, scope, entry)
                LaAuthScreenKt.LaAuthScreen(null, composer, 0)
                Unit
            }
            14 -> {
                val scope = p1 as AnimatedContentScope
                val entry = p2 as AnimatedContentScopeItem
                val composer = p3 as Composer
                ViewModelResolver.resolveViewModel(p4 as Int?, scope, entry)
                AuthScreenKt.AuthScreen(null, composer, 0)
                Unit
            }
            15 -> {
                val scope = p1 as AnimatedContentScope
                val entry = p2 as AnimatedContentScopeItem
                val composer = p3 as Composer
                ViewModelResolver.resolveViewModel(p4 as Int?, scope, entry)
                ProtocolComposables.ProtocolListContent(null, composer, 0)
                Unit
            }
            16 -> {
                val scope = p1 as AnimatedContentScope
                val entry = p2 as AnimatedContentScopeItem
                val composer = p3 as Composer
                ViewModelResolver.resolveViewModel(p4 as Int?, scope, entry)
                ReleaseScreenKt.ReleaseScreen(null, composer, 0)
                Unit
            }
            17 -> {
                val scope = p1 as AnimatedContentScope
                val entry = p2 as AnimatedContentScopeItem
                val composer = p3 as Composer
                ViewModelResolver.resolveViewModel(p4 as Int?, scope, entry)
                ProtocolComposables.ProtocolDialogContent(null, composer, 0)
                Unit
            }
            18 -> {
                val scope = p1 as AnimatedContentScope
                val entry = p2 as AnimatedContentScopeItem
                val composer = p3 as Composer
                ViewModelResolver.resolveViewModel(p4 as Int?, scope, entry)
                GardaLiaScreen.GardaLiaContent(null, composer, 0)
                Unit
            }
            19 -> {
                val scope = p1 as AnimatedContentScope
                val entry = p2 as AnimatedContentScopeItem
                val composer = p3 as Composer
                ViewModelResolver.resolveViewModel(p4 as Int?, scope, entry)
                ServiceAreaScreenKt.ServiceAreaScreen(null, null, composer, 0)
                Unit
            }
            20 -> {
                val scope = p1 as AnimatedContentScope
                val entry = p2 as AnimatedContentScopeItem
                val composer = p3 as Composer
                ViewModelResolver.resolveViewModel(p4 as Int?, scope, entry)
                val bundle = entry.state.a()
                val remarks = bundle?.getString("remarkList")
                if (remarks != null) {
                    composer.startReplaceGroup(-388423949)
                    var list: List<*>? = null
                    try {
                        val listType: Type = RemarkListTypeToken().type
                        list = AppUtils.gson.fromJson<Any?>(remarks, listType) as List<*>?
                    } catch (e: Exception) {
                        // an unparsable remark list is not shown
                    }
                    if (list == null) {
                        composer.startReplaceGroup(-388320596)
                    } else {
                        composer.startReplaceGroup(-388320595)
                        GardaLiaScreen.RemarkListContent(list, null, composer, 0)
                    }
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-402970389)
                }
                composer.endReplaceGroup()
                Unit
            }
            21 -> {
                val scope = p1 as AnimatedContentScope
                val entry = p2 as AnimatedContentScopeItem
                val composer = p3 as Composer
                ViewModelResolver.resolveViewModel(p4 as Int?, scope, entry)
                val state = entry.state
                val bundle = state.a()
                val workOrderTypeId = bundle?.getInt("workOrderTypeId")
                val bundle1 = state.a()
                OrderRateComposables.OrderRateScreen(workOrderTypeId, bundle1?.getInt("orderId"), null, composer, 0)
                Unit
            }
            22 -> {
                val scope = p1 as AnimatedContentScope
                val entry = p2 as AnimatedContentScopeItem
                val composer = p3 as Composer
                ViewModelResolver.resolveViewModel(p4 as Int?, scope, entry)
                LoginScreen.LoginContent(null, composer, 0)
                Unit
            }
            23, 24, 25 -> {
                val scope = p1 as AnimatedContentScope
                val entry = p2 as AnimatedContentScopeItem
                val composer = p3 as Composer
                ViewModelResolver.resolveViewModel(p4 as Int?, scope, entry)
                val bundle = entry.state.a()
                val typeName = bundle?.getString("type")
                val type = try {
                    ComeSiteListPageType.valueOf(typeName ?: "")
                } catch (e: IllegalArgumentException) {
                    ComeSiteListPageType.Mine
                }
                when (index) {
                    23 -> SiteListScreen.Content(type, null, composer, 0)
                    24 -> SiteLocationPermissionScreens.ShowAddVelraVio(type, null, composer, 0)
                    else -> SiteLocationPermissionScreens.ShowSiteListPermission(type, null, composer, 0)
                }
                Unit
            }
            26 -> {
                val scope = p1 as AnimatedContentScope
                val entry = p2 as AnimatedContentScopeItem
                val composer = p3 as Composer
                ViewModelResolver.resolveViewModel(p4 as Int?, scope, entry)
                AddSiteSearchKt.AddSiteSearchScreen(null, composer, 0)
                Unit
            }
            27 -> {
                val scope = p1 as AnimatedContentScope
                val entry = p2 as AnimatedContentScopeItem
                val composer = p3 as Composer
                ViewModelResolver.resolveViewModel(p4 as Int?, scope, entry)
                val bundle = entry.state.a()
                RecordDetailScreen.Content(bundle?.getInt(""), null, composer, 0)
                Unit
            }
            28 -> {
                val scope = p1 as AnimatedContentScope
                val entry = p2 as AnimatedContentScopeItem
                val composer = p3 as Composer
                ViewModelResolver.resolveViewModel(p4 as Int?, scope, entry)
                RecordListScreen.Content(null, composer, 0)
                Unit
            }
            else -> {
                val scope = p1 as AnimatedContentScope
                val entry = p2 as AnimatedContentScopeItem
                val composer = p3 as Composer
                ViewModelResolver.resolveViewModel(p4 as Int?, scope, entry)
                val bundle = entry.state.a()
                MallDetailKt.MallDetailScreen(bundle?.getInt("productId"), null, composer, 0)
                Unit
            }
        }
    }
}
