/*
 * Builds the product detail body from the scaffold's inner padding: a full-size root node holding
 * a refreshable, load-more sheet, an overlay header chosen by scroll offset, and an optional
 * full-width product image. The header shows TopBar once the absolute scrollState value exceeds 70
 * dp; otherwise it shows transparent back and share icons. Callbacks live in the composer's
 * remembered slots and are rebuilt only when the values they capture change. Every node opened
 * with startReusableNode is closed by endNode in reverse order, and each conditional part sits in
 * its own replace group.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package mall.home.ui

import android.content.Context
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.valdevel.R
import com.valdevel.feature.Mall.MallHome.ViewModel.MallDetailVM
import com.valdevel.model.MallHome.MProductModel
import com.valdevel.util.ImageShareHelper
import detail.MallDetailBody
import image.ImageIcon
import image.clipWith
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope
import pullrefresh.PageScope
import refresh.RefreshStyle
import shapes.ImageShapes
import shared.ExpandableSheetClick
import sheet.ExpandableSheet
import state.LayoutScope
import topbar.TopBar

/**
 * scrollState drives the header switch, and isImageVisible the image overlay. offsetState,
 * topInset and alphaState feed only the overlay's graphics layer, and the other fields are
 * captured by the callbacks and the body lambda.
 */
class MallDetailContent(
    val viewModel: MallDetailVM,
    val sheetState: PageScope,
    val sourceId: Int?,
    val context: Context,
    val offsetState: androidx.compose.runtime.d_2,
    val topInset: Float,
    val alphaState: androidx.compose.runtime.d_2,
    val navigator: ComposableLambdas,
    val router: LayoutScope,
    val coroutineScope: CoroutineScope,
    val scrollState: MutableState<Dp>,
    val isImageVisible: MutableState<Boolean>
) : Function3<PaddingValues, Composer, Int, Unit> {

    override fun invoke(innerPadding: PaddingValues, composer: Composer, flags: Int) {
        var dirty = flags
        // When the masked bits of flags carry no change information,
        // composer.changed(innerPadding) is asked and its answer is merged into dirty.
        // shouldExecute then reads dirty to choose between running the body and skipping to the
        // group end.
        if ((dirty and 6) == 0) {
            dirty = dirty or if (composer.changed(innerPadding)) 4 else 2
        }
        if (composer.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
            val modifier = Modifier.fillMaxSize()
            val topStart = Alignment.TopStart
            // The root node's measure policy is computed with TopStart alignment; the same call is
            // repeated later for the image overlay node.
            val boxPolicy = androidx.compose.foundation.layout.n_2.d(topStart, false)
            val compositeKeyHash = composer.compositeKeyHashCode.hashCode()
            val localMap = composer.currentCompositionLocalMap
            val materialized = composer.materializeModifier(modifier)
            val constructor = ComposeUiNode.Constructor
            if (composer.applier !is Applier<*>) {
                invalidApplier()
            }
            // The root node opened here holds the sheet, the header and the overlay, and is closed
            // by the final endNode of this branch.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            // This updater writes to the current node, so it is reused for the overlay node
            // further down.
            val updater = Updater<ComposeUiNode>(composer)
            updater.set(boxPolicy, ComposeUiNode.SetMeasurePolicy)
            updater.set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
            updater.set(compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
            updater.set(materialized, ComposeUiNode.SetModifier)

            // hasMoreData is read once per pass and handed to ExpandableSheet together with the
            // two callbacks built below.
            val hasMoreData = viewModel.hasMoreData.value
            val refreshStyle = RefreshStyle.Translate
            val contentModifier = Modifier.padding(innerPadding)
            // onRefresh captures viewModel, sourceId and context, so a change in any of them
            // rebuilds it; sourceId is compared by value, the other two by instance.
            val refreshChanged = composer.changedInstance(viewModel) or composer.changed(sourceId) or
                composer.changedInstance(context)
            // Each rememberedValue call reads the next remembered slot, so these calls must keep
            // the same order on every pass; reordering them would give one callback another's
            // cached value.
            var onRefresh = composer.rememberedValue()
            if (refreshChanged || onRefresh === Composer.Empty) {
                onRefresh = ExpandableSheetClick(viewModel, sourceId, context, 4)
                composer.updateRememberedValue(onRefresh)
            }
            // onLoadMore captures only viewModel, so only a new viewModel instance rebuilds it.
            val loadMoreChanged = composer.changedInstance(viewModel)
            var onLoadMore = composer.rememberedValue()
            if (loadMoreChanged || onLoadMore === Composer.Empty) {
                onLoadMore = MallDetailClickAction(viewModel, 0)
                composer.updateRememberedValue(onLoadMore)
            }
            // The action bar and bottom content are shared singleton lambdas. bodyContent is
            // remembered under a fixed key with tracking on, so the sheet gets a stable lambda
            // wrapping MallDetailBody.
            val actionBar = ComposableSingletons_MallDetailContentKt.lambda_ComposeContent
            val bottomContent = ComposableSingletons_MallDetailContentKt.lambda_BottomContent
            val bodyContent = rememberComposableLambda(
                -347358059,
                true,
                MallDetailBody(2, navigator, router, viewModel, coroutineScope),
                composer
            )
            ExpandableSheet(
                sheetState,
                onRefresh as () -> Unit,
                onLoadMore as () -> Unit,
                contentModifier,
                refreshStyle,
                refreshStyle,
                false,
                hasMoreData,
                0f,
                0f,
                0f,
                0f,
                0f,
                0L,
                actionBar,
                bottomContent,
                null,
                bodyContent,
                composer,
                221184,
                327488
            )

            // 偏移超过 70 时显示顶部栏，否则显示透明的返回与分享按钮
            if (abs(scrollState.value.value) > 70) {
                // Each branch has its own fixed replace-group key, so switching between TopBar and
                // the icon pair replaces that subtree instead of mixing their slots. Because abs
                // is taken, -80 dp also gives TopBar, while exactly 70 dp still shows the icons.
                composer.startReplaceGroup(1701619064)
                TopBar(null, composer, 0)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(1701713862)
                // 左上角透明返回
                val backIconPainter = painterResource(R.drawable.mall_detail_back_icon, composer, 0)
                val highlightModifier = androidx.compose.foundation.layout.j_2.v(Modifier)
                val iconInset = 10.dp
                // The back icon is inset 10 dp from the top and start and is 30 dp square, so it
                // reaches 40 dp from each edge.
                val paddedTopStart = highlightModifier.padding(start = iconInset, top = iconInset)
                val iconSize = 30.dp
                val sizedTopStart = paddedTopStart.size(iconSize)
                val boxScope = androidx.compose.foundation.layout.r_2.a
                val alignedTopStart = with(boxScope) { sizedTopStart.align(topStart) }
                // The back, share, load-more and action-bar handlers all come from
                // MallDetailClickAction with different second arguments, each rebuilt only when
                // viewModel changes.
                val backChanged = composer.changedInstance(viewModel)
                var onBack = composer.rememberedValue()
                if (backChanged || onBack === Composer.Empty) {
                    onBack = MallDetailClickAction(viewModel, 1)
                    composer.updateRememberedValue(onBack)
                }
                ImageIcon(
                    backIconPainter,
                    null,
                    androidx.compose.foundation.c_2.b(alignedTopStart, false, null, onBack as () -> Unit, 15),
                    null,
                    null,
                    0f,
                    null,
                    composer,
                    48,
                    120
                )

                // 右上角透明分享
                val shareIconPainter = painterResource(R.drawable.mall_detail_top_share, composer, 0)
                // The share icon mirrors the back icon: the same 10 dp inset and 30 dp size,
                // aligned to the top end.
                val alignedTopEnd = with(boxScope) {
                    androidx.compose.foundation.layout.j_2.v(Modifier)
                        .padding(top = iconInset, end = iconInset)
                        .size(iconSize)
                        .align(Alignment.TopEnd)
                }
                val shareChanged = composer.changedInstance(viewModel)
                var onShare = composer.rememberedValue()
                if (shareChanged || onShare === Composer.Empty) {
                    onShare = MallDetailClickAction(viewModel, 2)
                    composer.updateRememberedValue(onShare)
                }
                ImageIcon(
                    shareIconPainter,
                    null,
                    androidx.compose.foundation.c_2.b(alignedTopEnd, false, null, onShare as () -> Unit, 15),
                    null,
                    null,
                    0f,
                    null,
                    composer,
                    48,
                    120
                )
                // Closes the icon branch's replace group.
                composer.endReplaceGroup()
            }

            // 商品大图浮层
            if (isImageVisible.value) {
                // The visible branch opens a replace group and a node, while the hidden branch
                // opens only a replace group; the shared endReplaceGroup after the if closes
                // whichever group was started.
                composer.startReplaceGroup(1702933309)
                // layerBlock captures topInset and both state holders and is rebuilt when any of
                // the three changes; it then runs as the graphicsLayer block of the overlay node.
                val offsetChanged = composer.changed(offsetState)
                val insetChanged = offsetChanged or composer.changed(topInset)
                val layerChanged = insetChanged or composer.changed(alphaState)
                var layerBlock = composer.rememberedValue()
                if (layerChanged || layerBlock === Composer.Empty) {
                    layerBlock = ImageGraphicsLayer(topInset, offsetState, alphaState, 0)
                    composer.updateRememberedValue(layerBlock)
                }
                val imageOffsetModifier = Modifier.graphicsLayer(layerBlock as GraphicsLayerScope.() -> Unit)
                val imagePolicy = androidx.compose.foundation.layout.n_2.d(topStart, false)
                val imageKeyHash = composer.compositeKeyHashCode.hashCode()
                val imageLocalMap = composer.currentCompositionLocalMap
                val imageMaterialized = composer.materializeModifier(imageOffsetModifier)
                if (composer.applier !is Applier<*>) {
                    invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                // The root's updater now writes to the overlay node just opened.
                updater.set(imagePolicy, ComposeUiNode.SetMeasurePolicy)
                updater.set(imageLocalMap, ComposeUiNode.SetResolvedCompositionLocals)
                updater.set(imageKeyHash, ComposeUiNode.SetCompositeKeyHash)
                updater.set(imageMaterialized, ComposeUiNode.SetModifier)

                // The selected spec's image address wins, then the detail product's address, then
                // an empty string when neither is set.
                val selectedDimensionOptionImageUrl = viewModel.specModel?.productImgAddress?.takeIf { it != null }
                    ?: ((viewModel.detailProductModel.value as MProductModel?)?.productImgAddress ?: "")
                // The path is appended straight after the fixed host prefix, with no separator
                // added.
                val fullUrl = "https://oss.images.example${selectedDimensionOptionImageUrl}"

                // The image is a square whose side is the screen width read from
                // LocalConfiguration; a 360 dp wide screen gives a 360 by 360 dp image.
                ImageShareHelper.NetworkImage(
                    fullUrl,
                    Modifier.size(composer.consume(LocalConfiguration).screenWidthDp.dp).clipWith(ImageShapes.Default),
                    null,
                    false,
                    0f,
                    androidx.compose.ui.layout.n_2.b,
                    null,
                    null,
                    null,
                    composer,
                    196608,
                    988
                )
                // Closes the overlay node; its replace group is closed by the shared
                // endReplaceGroup below.
                composer.endNode()
            } else {
                composer.startReplaceGroup(1685885231)
            }
            composer.endReplaceGroup()
            // Closes the root node opened at the top of this branch.
            composer.endNode()
        } else {
            // When shouldExecute returns false, the whole group is skipped and the previous output
            // stays in place.
            composer.skipToGroupEnd()
        }
    }
}
