/*
 * Implements three composable bodies behind one Function3. Its first argument is a padding or
 * layout scope, its second the Composer and its third the Int of changed bits, and the constructor
 * used fixes which body runs. The search body fills the screen with padded content and picks, by
 * the view model's page type, an actions view, a product grid or an empty view. The category body
 * draws a column with a network icon and a name label, and the refund body emits one rounded image
 * box per image. Every body emits its layout node through the same sequence (start the node,
 * update it, compose the children, end the node), and it keeps callbacks in the composer's
 * remembered values so they are rebuilt only when their captured inputs change.
 */
package mall.home.ui

import actions.ManualInputLambda
import android.content.Context
import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.h2
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.theme.HexColors
import com.valdevel.feature.Mall.MallHome.ViewModel.MallSearchVM
import com.valdevel.feature.Mall.MallMine.ViewModel.MallRefundDetailVM
import com.valdevel.model.MallHome.MallCategoryModel
import com.valdevel.model.MallHome.SearchPageType
import com.valdevel.model.MallMine.RefundOrderProductImg
import com.valdevel.util.ImageShareHelper
import dimension.ImageDimension
import app.dispatch.MultiActionFunction
import grid.GridSpec
import grid.LayoutScope
import modifiers.ModifierMaterializer
import node.ComposeNodeKeys
import app.ui.PlaceholderScreens
import productgrid.ProductGrid
import runtime.ComposeUtils
import runtime.ComposerConstants
import app.mall.search.MallSearchActions
import shapes.CornerShapes
import spacing.Spacers
import text.TextComponents
import units.SpUnits

/**
 * Composable content lambda shared by several mall screens; [kind] selects which body runs:
 * 0 = search page content, 1 = category grid item, anything else = refund image row.
 */
class MallContentLambda private constructor(
    val kind: Int,
    val contentColor: Float,
    val primary: Any?,
    val secondary: Any?,
) : kotlin.jvm.functions.Function3<Any?, Any?, Any?, Unit> {

    /**
     * Builds the search-page body. The view model and scope go into primary and secondary, and the
     * bottom padding travels in the shared float field, which the product-grid branch reads back
     * as bottomPadding.
     */
    constructor(
        mallSearchVM: MallSearchVM,
        topPadding: LayoutScope,
        bottomPadding: Float,
    ) : this(
        kind = 0,
        primary = mallSearchVM,
        secondary = topPadding,
        contentColor = bottomPadding,
    )

    /**
     * Builds the category item body. The float is the first argument here, yet it still lands in
     * the shared float field, which this body feeds into its outer modifier.
     */
    constructor(
        borderColor: Float,
        context: Context,
        mallCategoryModel: MallCategoryModel,
    ) : this(
        kind = 1,
        primary = context,
        secondary = mallCategoryModel,
        contentColor = borderColor,
    )

    /**
     * Builds the refund image body. The shared float field carries imageSize, which is applied to
     * every image box the loop emits.
     */
    constructor(
        images: List<RefundOrderProductImg>,
        imageSize: Float,
        mallRefundDetailVM: MallRefundDetailVM,
    ) : this(
        kind = 2,
        primary = images,
        secondary = mallRefundDetailVM,
        contentColor = imageSize,
    )

    /**
     * Callers must pass arguments that match kind: a PaddingValues, LazyGridItemScope or
     * FlowRowScope first, then the Composer, then the Int of changed bits. Arguments of other
     * types fail at the unchecked casts below.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        // The primary constructor is private and kind is a val, so an instance holds only 0, 1 or
        // 2 for its whole life, and the else branch runs only for the refund constructor's 2.
        when (kind) {
            0 -> {
                val mallSearchVM = primary as MallSearchVM
                val topPadding = secondary as LayoutScope
                val paddingValues = p1 as PaddingValues
                val composer = p2 as Composer
                var changed = p3 as Int
                // When bits 1 and 2 are both zero, the caller has not said whether the padding
                // changed, so the composer is asked: 4 marks it different and 2 marks it the same.
                // For example, changed = 0 with an equal padding becomes 2.
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(paddingValues)) 4 else 2
                }
                // The mask 0x13 keeps bits 0, 1 and 4. The first argument is false only when they
                // read 18 (bits 1 and 4 set, bit 0 clear), for example the 2 from above plus a
                // caller-supplied 16, and only then may shouldExecute refuse and lead to
                // skipToGroupEnd.
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    val fillMaxSize: FillElement = h2.c
                    Modifier.then(fillMaxSize)
                    val paddedModifier = androidx.compose.foundation.layout.j_2.p(fillMaxSize, paddingValues)
                    val verticalArrangement = androidx.compose.foundation.layout.i_2.c
                    val measurePolicy = androidx.compose.foundation.layout.v_2.a(
                        verticalArrangement,
                        androidx.compose.ui.b_2.n,
                        composer,
                        0,
                    )
                    // The composite key hash, the composition locals and the materialized modifier
                    // are read before the node starts, and are written into the node by the
                    // updates that follow it.
                    val hashCode = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materializedModifier = ModifierMaterializer.materialize(composer, paddedModifier)
                    val nodeFactory = ComposeNodeKeys.nodeFactory
                    if (composer.applier == null) {
                        ComposeUtils.reportInvalidApplier()
                    }
                    composer.startReusableNode()
                    // Inserting means this slot is being composed for the first time, so a node is
                    // created from the factory. On recomposition the existing node is reused and
                    // only the updates below touch it.
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    ComposeUtils.updateNode(composer, measurePolicy, ComposeNodeKeys.setMeasurePolicy)
                    ComposeUtils.updateNode(composer, localMap, ComposeNodeKeys.setLocalMap)
                    val setCompositeKeyHash = ComposeNodeKeys.setCompositeKeyHash
                    // The hash is written on insertion, or when the remembered value differs from
                    // the current hash, so the node is not rewritten on every pass when nothing
                    // moved.
                    if (composer.inserting || composer.rememberedValue() != hashCode) {
                        kotlin.collections.unsigned.a_2.w(hashCode, composer, hashCode, setCompositeKeyHash)
                    }
                    // The modifier is set after the measure policy and locals, and the children
                    // emitted below belong to this node until endNode.
                    ComposeUtils.updateNode(composer, materializedModifier, ComposeNodeKeys.setModifier)
                    // Each page type gets its own replace group with a distinct key, so switching
                    // between History, ProductList and the empty view replaces the previous
                    // group's slots instead of matching them by position.
                    if (mallSearchVM.pageType == SearchPageType.History) {
                        composer.startReplaceGroup(572830954)
                        MallSearchActions.renderActions(null, composer, 0)
                        composer.endReplaceGroup()
                    } else if (mallSearchVM.pageType == SearchPageType.ProductList) {
                        composer.startReplaceGroup(572989395)
                        val gridSpec = GridSpec()
                        val itemSpacing = androidx.compose.foundation.layout.i_2.i(8f)
                        val verticalPadding = 10f
                        val gridModifier = androidx.compose.foundation.layout.j_2.r(
                            fillMaxSize,
                            verticalPadding,
                            verticalPadding,
                        )
                        val bottomPadding = contentColor
                        // The view model is compared by identity but the float by equality, so
                        // either a new view model object or a different bottom padding rebuilds
                        // the grid item content.
                        val invalid = composer.changedInstance(mallSearchVM) or composer.changed(bottomPadding)
                        // Item content is remembered and rebuilt only when its inputs change.
                        var gridContent = composer.rememberedValue()
                        if (invalid || gridContent === ComposerConstants.EMPTY) {
                            gridContent = VMActionFactory(mallSearchVM, bottomPadding, 1)
                            composer.updateRememberedValue(gridContent)
                        }
                        // The scope stored in secondary is forwarded third, next to the 8f item
                        // spacing and the remembered content. The two trailing Ints are the packed
                        // changed and default flags for this call.
                        ProductGrid.content(
                            gridSpec,
                            gridModifier,
                            topPadding,
                            null,
                            0.0f,
                            itemSpacing,
                            null,
                            false,
                            null,
                            gridContent as Function1<Any?, Unit>,
                            composer,
                            1572912,
                            952,
                        )
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(574124491)
                        // Reached for any page type other than History and ProductList.
                        PlaceholderScreens.emptyView("找不到您要的东西, 换个词试试吧~", composer, 6)
                        composer.endReplaceGroup()
                    }
                    // Closes the column node opened above. Every branch must end its replace group
                    // before this point so that groups and the node stay correctly nested.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
            }

            1 -> {
                val context = primary as Context
                val mallCategoryModel = secondary as MallCategoryModel
                val itemScope = p1 as LazyGridItemScope
                val composer = p2 as Composer
                val changed = p3 as Int
                // The mask 0x11 keeps bits 0 and 4, and the first argument is false only for 16
                // (bit 4 set, bit 0 clear). The item scope is never compared, so skipping depends
                // only on the incoming bits.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val verticalArrangement = androidx.compose.foundation.layout.i_2.e
                    val sizedModifier = h2.o(Modifier, contentColor).then(h2.b)
                    // changedInstance compares the context by identity, while changed compares the
                    // category model by equality, so an equal model in a new object keeps the old
                    // click handler.
                    val invalid = composer.changedInstance(context) or composer.changed(mallCategoryModel)
                    var onClick = composer.rememberedValue()
                    // The handler captures the context and model with selector 16 and is stored in
                    // this slot, so recompositions with unchanged inputs reuse the same object.
                    if (invalid || onClick === ComposerConstants.EMPTY) {
                        onClick = ManualInputLambda(16, context, mallCategoryModel)
                        composer.updateRememberedValue(onClick)
                    }
                    val clickableModifier = androidx.compose.foundation.c_2.b(
                        sizedModifier,
                        false,
                        null,
                        onClick as Function0<Unit>,
                        15,
                    )
                    val measurePolicy = androidx.compose.foundation.layout.v_2.a(
                        verticalArrangement,
                        androidx.compose.ui.b_2.o,
                        composer,
                        54,
                    )
                    val hashCode = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materializedModifier = ModifierMaterializer.materialize(composer, clickableModifier)
                    val nodeFactory = ComposeNodeKeys.nodeFactory
                    if (composer.applier == null) {
                        ComposeUtils.reportInvalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    ComposeUtils.updateNode(composer, measurePolicy, ComposeNodeKeys.setMeasurePolicy)
                    ComposeUtils.updateNode(composer, localMap, ComposeNodeKeys.setLocalMap)
                    val setCompositeKeyHash = ComposeNodeKeys.setCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != hashCode) {
                        kotlin.collections.unsigned.a_2.w(hashCode, composer, hashCode, setCompositeKeyHash)
                    }
                    ComposeUtils.updateNode(composer, materializedModifier, ComposeNodeKeys.setModifier)
                    val imageShare = ImageShareHelper
                    val imgAddress = mallCategoryModel.imgAddress
                    // A null image address appends an empty string, so the request falls back to
                    // the bare base address instead of failing on null.
                    val imageUrl = "https://oss.shop.example" + (imgAddress ?: "")
                    val iconSize = 44f
                    // The icon is 44 through the modifier and both ImageDimension arguments, and
                    // 22f, half of that size, is passed fifth.
                    imageShare.NetworkImage(
                        imageUrl,
                        h2.l(Modifier, iconSize),
                        null,
                        false,
                        22f,
                        null,
                        ImageDimension(iconSize),
                        ImageDimension(iconSize),
                        null,
                        composer,
                        14180400,
                        812,
                    )
                    // A 3f spacer separates the icon from the label inside the column.
                    Spacers.space(3f, composer, 6)
                    val name = mallCategoryModel.name
                    // A missing name renders as an empty label instead of failing.
                    val label = name ?: ""
                    TextComponents.text(
                        label,
                        null,
                        HexColors.hexColorWithAlpha("", 1.0f),
                        SpUnits.sp(12),
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        2,
                        false,
                        1,
                        0,
                        null,
                        null,
                        composer,
                        24576,
                        24960,
                        241642,
                    )
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
            }

            else -> {
                val images = primary as List<RefundOrderProductImg>
                val imageSize = contentColor
                val mallRefundDetailVM = secondary as MallRefundDetailVM
                val rowScope = p1 as FlowRowScope
                val composer = p2 as Composer
                val changed = p3 as Int
                // This is the same test as the category body: only 16 in bits 0 and 4 lets
                // shouldExecute skip. An empty image list runs the body but emits no nodes.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // Each image emits its own row node, so the start and end of that node must
                    // stay paired within every iteration.
                    for (image in images) {
                        val spacing = 10f
                        val paddedModifier = androidx.compose.foundation.layout.j_2.u(
                            h2.l(Modifier, imageSize),
                            0.0f,
                            0.0f,
                            spacing,
                            spacing,
                            3,
                        )
                        val backgroundColor = HexColors.hexColorWithAlpha("", 1.0f)
                        // The same 5f value sets the rounded background shape and is also passed
                        // to the image call below.
                        val cornerSize = 5f
                        val backgroundModifier = androidx.compose.foundation.a_2.b(
                            paddedModifier,
                            backgroundColor,
                            CornerShapes.rounded(cornerSize),
                        )
                        val horizontalArrangement = androidx.compose.foundation.layout.i_2.a
                        val measurePolicy = androidx.compose.foundation.layout.y1_2.a(
                            horizontalArrangement,
                            androidx.compose.ui.b_2.k,
                            composer,
                            0,
                        )
                        val hashCode = composer.compositeKeyHashCode.hashCode()
                        val localMap = composer.currentCompositionLocalMap
                        val materializedModifier = ModifierMaterializer.materialize(composer, backgroundModifier)
                        val nodeFactory = ComposeNodeKeys.nodeFactory
                        if (composer.applier == null) {
                            ComposeUtils.reportInvalidApplier()
                        }
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(nodeFactory)
                        } else {
                            composer.useNode()
                        }
                        ComposeUtils.updateNode(composer, measurePolicy, ComposeNodeKeys.setMeasurePolicy)
                        ComposeUtils.updateNode(composer, localMap, ComposeNodeKeys.setLocalMap)
                        val setCompositeKeyHash = ComposeNodeKeys.setCompositeKeyHash
                        if (composer.inserting || composer.rememberedValue() != hashCode) {
                            kotlin.collections.unsigned.a_2.w(hashCode, composer, hashCode, setCompositeKeyHash)
                        }
                        ComposeUtils.updateNode(composer, materializedModifier, ComposeNodeKeys.setModifier)
                        val imageShare = ImageShareHelper
                        val imageUrl = android.support.v4.media.r_2.o("https://oss.shop.example", image.imgPath)
                        val fillMaxSize: FillElement = h2.c
                        // The click handler is keyed on the view model and the whole list rather
                        // than the current image, so every box in one pass gets a handler built
                        // from the same pair. Each iteration still reads and writes its own
                        // remembered slot, in loop order.
                        val invalid = composer.changedInstance(mallRefundDetailVM) or composer.changedInstance(images)
                        var onClick = composer.rememberedValue()
                        if (invalid || onClick === ComposerConstants.EMPTY) {
                            onClick = MultiActionFunction(8, mallRefundDetailVM, images)
                            composer.updateRememberedValue(onClick)
                        }
                        // The image receives the remembered handler through its modifier, and the
                        // same corner value as its background.
                        imageShare.NetworkImage(
                            imageUrl,
                            androidx.compose.foundation.c_2.b(fillMaxSize, false, null, onClick as Function0<Unit>, 15),
                            null,
                            false,
                            cornerSize,
                            androidx.compose.ui.layout.n_2.h,
                            null,
                            null,
                            null,
                            composer,
                            221184,
                            972,
                        )
                        // Ends this image's node before the next iteration starts, so the image
                        // boxes are emitted as siblings rather than nested in one another.
                        composer.endNode()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
