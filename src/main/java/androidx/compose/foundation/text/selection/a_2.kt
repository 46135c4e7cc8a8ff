/*
 * Runs one of seventeen composable bodies behind a single two-argument function object, so one
 * class can serve as the restart or content lambda for many unrelated call sites. Each constructor
 * stores up to three captured values in first, second and third, an integer in code, and a branch
 * number in kind. invoke later casts those slots back to the types that branch expects. Most
 * branches only forward the slots to another composable along with the flags. Branch 14 draws a
 * clickable card, and branch 15 builds a whole order summary card from an order model, its view
 * model and a context.
 */
package androidx.compose.foundation.text.selection

import app.action.ActionRunner
import predictive.back.ActivityLauncher
import android.content.Context
import androidx.compose.foundation.layout.h2
import androidx.compose.foundation.layout.i_2
import androidx.compose.foundation.layout.j_2
import androidx.compose.foundation.layout.v_2
import androidx.compose.foundation.layout.y1_2
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.b_2
import androidx.compose.ui.layout.ContentScale
import androidx.lifecycle.LifecycleOwner
import app.ui.button.ClickableCard
import callbacks.ViewModelCallback
import com.valdevel.feature.Mall.MallCatrgory.ViewModel.CategoryVM
import com.valdevel.feature.Mall.MallVM
import com.valdevel.feature.Me.ViewModel.OrderVM
import com.valdevel.feature.Splash.ViewModel.AppVM
import com.valdevel.model.MallHome.MProductModel
import com.valdevel.model.MallMine.MOrderModel
import com.valdevel.model.MallMine.OrderStatus
import com.valdevel.util.AppUtils
import com.valdevel.util.ImageShareHelper
import composable.ComposableContent
import contextmenu.ContextMenuColors
import textcontextmenu.ContextMenuPopups
import effects.KeyedEffect
import font.FontWeightSpec
import graphics.ColorValue
import graphics.GradientBrush
import app.animated.IntervalBuilder
import lazylayout.ItemStateHolder
import lifecycleutil.LifecycleEffects
import lifecycleutil.LifecycleStateHolder
import app.home2.ProductCard
import material.SlotLayouts
import material.TextComposables
import modifiers.ModifierMaterializer
import node.NodeSetters
import app.compose.content.OrderActionClick
import app.compose.content.OrderComposables
import app.compose.content.OrderContextAction
import runtime.ComposeUtils
import runtime.ComposerConstants
import runtime.StateHolder
import saveable.StateProviderHolder
import scope.ContentScope
import scopeui.ScopedContent
import shape.Shapes
import app.auth.ComposableLambdas
import styledtext.PlatformStyleSpec
import styledtext.SpanSpec
import styledtext.StyleSpec
import styledtext.StyledStringBuilder
import textcontextmenu.ContextMenuComposables
import app.theme.HexColors
import ui.ClickableShapeFactory
import uikit.UiKit

/** Several composable callbacks merged into one class; [kind] selects the body that runs. */
class a_2 private constructor(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val code: Int,
) : Function2<Any?, Any?, Any?> {

    /**
     * Fixes kind to 8, which later passes modifier, state and content to UiKit.stateContainer in
     * that order; the slots keep the parameter order.
     */
    constructor(modifier: Modifier, state: StateHolder, content: ComposableContent, code: Int) :
        this(8, modifier, state, content, code)

    /**
     * Fixes kind to 14; code comes first here but is stored last, and it later becomes part of the
     * top padding of the drawn card.
     */
    constructor(code: Int, context: Context, vm: AppVM, launcher: ActivityLauncher) :
        this(14, context, vm, launcher, code)

    /**
     * Fixes kind to 1 and places key in second and content in third, so the slot order differs
     * from the parameter order; invoke relies on this mapping when it calls IntervalBuilder.item.
     */
    constructor(provider: LazyLayoutItemProvider, key: Any?, code: Int, content: Any?, flags: Int) :
        this(1, provider, key, content, code)

    /**
     * General form: kind is supplied by the caller and the three values go straight into the slots
     * in the order given; only kinds matched in invoke get a dedicated body, and every other value
     * falls to the final else branch.
     */
    constructor(code: Int, kind: Int, first: Any?, second: Any?, third: Any?) :
        this(kind, first, second, third, code)

    /**
     * Fixes kind to 10; the modifier, colors and callback land in first, second and third, and
     * code is later passed as the last argument of ContextMenuPopups.menuPopup.
     */
    constructor(modifier: Modifier, colors: ContextMenuColors, onAction: Function1<*, *>, flags: Int, code: Int) :
        this(10, modifier, colors, onAction, code)

    /**
     * Fixes kind to 3; helper goes in first, modifier in second and scale in third, while code
     * becomes the resource argument of ResourceImage.
     */
    constructor(helper: ImageShareHelper, code: Int, modifier: Modifier, scale: ContentScale, flags: Int) :
        this(3, helper, modifier, scale, code)

    /**
     * The content lambda is moved to the third slot even though it is the first parameter, so
     * branches 5, 11, 12 and the else branch all read their content from third.
     */
    constructor(content: ComposableContent, first: Any?, second: Any?, code: Int, kind: Int) :
        this(kind, first, second, content, code)

    /**
     * Entry point that Compose calls with a composer and a changed-flags value; the when on kind
     * selects one body, each body reads its slots through unchecked casts, and the result is
     * always Unit. A slot holding a type other than the one its branch expects fails with
     * ClassCastException at the cast, before any UI is emitted.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changed: Any?): Any? {
        // The composer argument shadows the parameter so the rest of the method can use Composer
        // members; any other object makes this cast throw.
        val composer = composer as Composer
        // Sentinel that rememberedValue returns when no value has been stored yet; the remember
        // blocks in branches 14 and 15 compare against it with identity to decide whether a
        // callback must be created.
        val empty = ComposerConstants.empty

        // Branch numbers match the kind values chosen by the constructors; kinds 0 to 15 have
        // explicit bodies and any other value runs the else branch.
        when (kind) {
            // Forwards the offset provider, alignment and content to c0_2.a; like most branches it
            // sets the lowest bit of code before passing it through ComposeUtils.changedFlags.
            0 -> {
                val provider = this.first as OffsetProvider
                val alignment = this.second as Alignment
                val composableLambda = this.third as ComposableContent
                // This cast only checks that changed is an Int; most branches discard the value
                // and derive their flags from code instead.
                changed as Int
                c0_2.a(provider, alignment, composableLambda, composer, ComposeUtils.changedFlags(code or 1))
            }
            // Passes code as a plain argument to IntervalBuilder.item and uses a constant 1 as the
            // changed flags, so code here is data rather than a flag set.
            1 -> {
                val provider = this.first as LazyLayoutItemProvider
                changed as Int
                IntervalBuilder.item(provider, this.second, code, this.third, composer, ComposeUtils.changedFlags(1))
            }
            // Wraps content in the holder's SaveableStateProvider under the key in second; branch
            // 6 has the same shape but takes a StateProviderHolder instead of an ItemStateHolder.
            2 -> {
                val holder = this.first as ItemStateHolder
                val content = this.third as Function2<Composer, Int, Unit>
                changed as Int
                holder.SaveableStateProvider(this.second, content, composer, ComposeUtils.changedFlags(code or 1))
            }
            // Draws a resource image whose identifier is code; the flags passed on are a fixed
            // constant, not derived from code.
            3 -> {
                val helper = this.first as ImageShareHelper
                val modifier = this.second as Modifier
                val scale = this.third as ContentScale
                changed as Int
                helper.ResourceImage(code, modifier, scale, composer, ComposeUtils.changedFlags(3505))
            }
            // Runs a keyed effect with the key array from second and the block from third; the
            // array is passed as it stands.
            4 -> {
                val effect = this.first as KeyedEffect
                val keys = this.second as Array<Any?>
                val block = this.third as (Any?) -> Any?
                changed as Int
                effect.run(keys, block, composer, ComposeUtils.changedFlags(code or 1))
            }
            // Calls the content directly with first and second as its two arguments; unlike the
            // other branches, the bit is ORed in after ComposeUtils.changedFlags rather than
            // before.
            5 -> {
                val content = this.third as ComposableContent
                changed as Int
                content.invokeContent(this.first, this.second, composer, ComposeUtils.changedFlags(code) or 1)
            }
            // Same delegation as branch 2, but with a StateProviderHolder from the first slot.
            6 -> {
                val holder = this.first as StateProviderHolder
                val content = this.third as Function2<Composer, Int, Unit>
                changed as Int
                holder.SaveableStateProvider(this.second, content, composer, ComposeUtils.changedFlags(code or 1))
            }
            // Shows the text context menu for the given session and data provider; onDismiss is
            // passed through untouched.
            7 -> {
                val session = this.first as TextContextMenuSession
                val provider = this.second as TextContextMenuDataProvider
                val onDismiss = this.third as () -> Unit
                changed as Int
                ContextMenuComposables.contextMenu(session, provider, onDismiss, composer, ComposeUtils.changedFlags(code or 1))
            }
            // Hands the modifier, state holder and content to UiKit.stateContainer.
            8 -> {
                val modifier = this.first as Modifier
                val state = this.second as StateHolder
                val content = this.third as ComposableContent
                changed as Int
                UiKit.stateContainer(modifier, state, content, composer, ComposeUtils.changedFlags(code or 1))
            }
            // Attaches the lifecycle observer through LifecycleEffects.observe, forwarding the
            // owner, the state holder and the event callback.
            9 -> {
                val owner = this.first as LifecycleOwner
                val state = this.second as LifecycleStateHolder
                val onEvent = this.third as (Any?) -> Unit
                changed as Int
                LifecycleEffects.observe(owner, state, onEvent, composer, ComposeUtils.changedFlags(code or 1))
            }
            // Unlike its neighbours, this branch passes code after the flags and uses a constant 1
            // for the changed flags.
            10 -> {
                val m = this.first as Modifier
                val c = this.second as ContextMenuColors
                val closeMenu = this.third as (Any?) -> Unit
                changed as Int
                ContextMenuPopups.menuPopup(m, c, closeMenu, composer, ComposeUtils.changedFlags(1), code)
            }
            // Lays out menu content with the given colors and modifier; first holds colors and
            // second holds the modifier, the reverse of branch 10.
            11 -> {
                val colors = this.first as ContextMenuColors
                val modifier = this.second as Modifier
                val content = this.third as ComposableContent
                changed as Int
                ContextMenuPopups.menuContent(colors, modifier, content, composer, ComposeUtils.changedFlags(code or 1))
            }
            // Content receives a scope as its first parameter, hence the three-argument function
            // type rather than ComposableContent.
            12 -> {
                val scope = this.first as ContentScope
                val modifier = this.second as Modifier
                val content = this.third as Function3<Any?, Composer, Int, Unit>
                changed as Int
                ScopedContent.content(scope, modifier, content, composer, ComposeUtils.changedFlags(code or 1))
            }
            // Renders one product card, forwarding the product model and both view models.
            13 -> {
                val product = this.first as MProductModel
                val mallVM = this.second as MallVM
                val categoryVM = this.third as CategoryVM
                changed as Int
                ProductCard.show(product, mallVM, categoryVM, composer, ComposeUtils.changedFlags(code or 1))
            }
            // Draws a single full-width clickable card whose click runs an ActionRunner built from
            // the captured context, launcher and view model.
            14 -> {
                val context = this.first as Context
                val vm = this.second as AppVM
                val launcher = this.third as ActivityLauncher
                // Unlike most branches, the incoming changed value matters here; its low two bits
                // feed the skip check.
                val flags = changed as Int

                // The body runs when the low two bits of flags are not 2, or when the composer
                // still chooses to execute; for example flags 2 makes the first argument false and
                // allows skipping, while flags 3 makes it true. When skipped, skipToGroupEnd keeps
                // the previously emitted card.
                if (composer.shouldExecute((flags and 3) != 2, flags and 1)) {
                    val borderColor = HexColors.hexColorWithAlpha("", 1.0f)
                    val borderWidth = 0.5f
                    val corner = 25f
                    val containerColor = HexColors.hexColorWithAlpha("", 1.0f)
                    val padded = j_2.s(Modifier.Companion, 30f, 0.0f, 2)
                    // The vertical offset grows with code; for example code 0 gives a top padding
                    // of 210 and code 40 gives 250.
                    val topPadding = code + 210
                    val buttonModifier = h2.g(h2.e(j_2.u(padded, 0.0f, topPadding.toFloat(), 0.0f, 0.0f, 13), 1.0f), 50f)
                    // The three changedInstance calls are joined with a non-short-circuit or, so
                    // each one runs and records its slot every time; using || would skip calls and
                    // shift the composer's slot reads on later passes.
                    val inputsChanged = composer.changedInstance(context) or composer.changedInstance(vm) or
                        composer.changedInstance(launcher)
                    // Remember pattern: reuse the stored click callback unless this is the first
                    // composition (the empty sentinel) or one of the captured instances changed,
                    // in which case a new ActionRunner replaces it.
                    var onClick = composer.rememberedValue()
                    if (inputsChanged || onClick === empty) {
                        onClick = ActionRunner(context, launcher, vm, 24)
                        composer.updateRememberedValue(onClick)
                    }
                    // The callback is cast to a no-argument function; ActionRunner must implement
                    // that type or the cast fails at runtime.
                    ClickableCard.show(
                        buttonModifier, containerColor, null, borderColor, borderWidth, corner, null, null, null,
                        0.0f, 0.0f, null, onClick as () -> Unit, ComposableLambdas.buttonContent, composer,
                        221184, 196608, 16324
                    )
                } else {
                    // Skipping leaves the slot table untouched, so the remembered onClick stays
                    // valid for the next pass.
                    composer.skipToGroupEnd()
                }
            }
            // Builds an order card: a root column holding a header row, a product row with
            // thumbnails and a quantity line, a price row, and a status-dependent button area.
            // Every node is opened with startReusableNode and must be closed by a matching
            // endNode, so adding or removing a child means keeping those pairs balanced.
            15 -> {
                val model = this.first as MOrderModel
                val vm = this.second as OrderVM
                val context = this.third as Context
                val flags = changed as Int

                // Same skip rule as branch 14: the card is rebuilt unless the low two bits of
                // flags equal 2 and the composer allows skipping.
                if (composer.shouldExecute((flags and 3) != 2, flags and 1)) {
                    val modifierBase = Modifier.Companion
                    val fullWidth = h2.e(modifierBase, 1.0f)
                    val horizontalPadding = 10f
                    val verticalPadding = 15f
                    // The padding values are reused further down: horizontalPadding as a spacer
                    // height and thumbnail corner radius, and verticalPadding as the height of the
                    // spacers between rows.
                    val columnModifier = j_2.r(fullWidth, horizontalPadding, verticalPadding)
                    val columnArrangement = i_2.c
                    val startAlignment = b_2.n
                    // Computes the root column's measure policy; it must run before the node
                    // starts, because it reads from the composer itself.
                    val columnPolicy = v_2.a(columnArrangement, startAlignment, composer, 0)
                    // The hash and the local map are captured before startReusableNode, so they
                    // describe the position where the node is about to be emitted.
                    val columnHash = composer.compositeKeyHashCode.hashCode()
                    val columnLocalMap = composer.currentCompositionLocalMap
                    val columnMaterialized = ModifierMaterializer.materialize(composer, columnModifier)
                    val nodeFactory = NodeSetters.nodeFactory
                    // Emitting a layout node needs an applier; when there is none,
                    // ComposeUtils.invalidApplier is called before any node operation.
                    if (composer.applier == null) {
                        ComposeUtils.invalidApplier()
                    }
                    // Opens the root column node, which is closed by the final endNode at the end
                    // of this branch. The node is created only while inserting; on recomposition
                    // the existing node is reused, and its properties are refreshed by the update
                    // calls below.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = NodeSetters.setMeasurePolicy
                    // ComposeUtils.update is called with the measure policy, the local map and the
                    // modifier in turn, each paired with a setter from NodeSetters; the key hash
                    // is set separately below.
                    ComposeUtils.update(composer, columnPolicy, setMeasurePolicy)
                    val setLocalMap = NodeSetters.setLocalMap
                    ComposeUtils.update(composer, columnLocalMap, setLocalMap)
                    val setCompositeKeyHash = NodeSetters.setCompositeKeyHash
                    // The composite key hash is written only on insertion or when the stored value
                    // differs from the current hash, which avoids needless updates on
                    // recomposition.
                    if (composer.inserting || composer.rememberedValue() != columnHash) {
                        kotlin.collections.unsigned.a_2.w(columnHash, composer, columnHash, setCompositeKeyHash)
                    }
                    val setModifier = NodeSetters.setModifier
                    ComposeUtils.update(composer, columnMaterialized, setModifier)

                    // Header row: creation time and status
                    val rowArrangement = i_2.g
                    val headerModifier = h2.e(modifierBase, 1.0f)
                    val rowAlignment = b_2.k
                    // Header row: full width, using the rowArrangement value and the rowAlignment
                    // value.
                    val headerPolicy = y1_2.a(rowArrangement, rowAlignment, composer, 6)
                    val headerHash = composer.compositeKeyHashCode.hashCode()
                    val headerLocalMap = composer.currentCompositionLocalMap
                    val headerMaterialized = ModifierMaterializer.materialize(composer, headerModifier)
                    if (composer.applier == null) {
                        ComposeUtils.invalidApplier()
                    }
                    // Opens the header row node, which is closed after the status text.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    ComposeUtils.update(composer, headerPolicy, setMeasurePolicy)
                    ComposeUtils.update(composer, headerLocalMap, setLocalMap)
                    if (composer.inserting || composer.rememberedValue() != headerHash) {
                        kotlin.collections.unsigned.a_2.w(headerHash, composer, headerHash, setCompositeKeyHash)
                    }
                    ComposeUtils.update(composer, headerMaterialized, setModifier)
                    // A missing creation time is shown by formatting 0 with
                    // AppUtils.formatTimestamp, so the text is never built from null.
                    val createTime = model.createTime
                    TextComposables.text(
                        AppUtils.formatTimestamp(4, createTime ?: 0L, ""), null,
                        HexColors.hexColorWithAlpha("", 1.0f), UiKit.sp(14), null, 0L, null,
                        null, 0L, 0, false, 0, 0, null,
                        StyleSpec(0L, 0L, null, 0L, 0, 0L, PlatformStyleSpec(), 16252927), composer, 24576, 0,
                        131050
                    )
                    // Picks the status label by groups: unpaid first, then the three paid
                    // variants, then the two delivering variants, then done, refunding, refunded
                    // and cancelled one by one; any other status falls through to the last else.
                    val orderStatus = model.getOrderStatus
                    val unpaid = OrderStatus.UNPAY
                    val otherStatusLabel = ""
                    TextComposables.text(
                        if (orderStatus == unpaid) ""
                        else if (model.getOrderStatus != OrderStatus.PAYED &&
                            model.getOrderStatus != OrderStatus.PAYED_OLD &&
                            model.getOrderStatus != OrderStatus.PAYED_LAST
                        ) {
                            if (model.getOrderStatus != OrderStatus.DELIVER &&
                                model.getOrderStatus != OrderStatus.DELIVER_OLD
                            ) {
                                if (model.getOrderStatus == OrderStatus.DONE) ""
                                else if (model.getOrderStatus == OrderStatus.REFUNDING) ""
                                else if (model.getOrderStatus == OrderStatus.REFUNDED) ""
                                else if (model.getOrderStatus == OrderStatus.CANCEL) "" else ""
                            } else ""
                        } else "", null,
                        HexColors.hexColorWithAlpha("", 1.0f), UiKit.sp(14), null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        StyleSpec(0L, 0L, null, 0L, 0, 0L, PlatformStyleSpec(), 16252927), composer, 24576, 0,
                        131050
                    )
                    // Closes the header row; the spacer that follows sits between the header and
                    // the product row.
                    composer.endNode()
                    ClickableShapeFactory.spacer(verticalPadding, composer, 6)

                    // Product row: first images and quantity
                    val productsBase = h2.e(modifierBase, 1.0f)
                    val productsBackground = HexColors.hexColorWithAlpha("", 1.0f)
                    val smallSize = 5f
                    val productsModifier = j_2.r(
                        androidx.compose.foundation.a_2.b(productsBase, productsBackground, Shapes.rounded(smallSize)),
                        horizontalPadding, verticalPadding
                    )
                    val centerAlignment = b_2.l
                    // Items are centred vertically with the same horizontal arrangement as the
                    // header row; the policy is computed before the node opens, as in every other
                    // row.
                    val productsPolicy = y1_2.a(rowArrangement, centerAlignment, composer, 54)
                    val productsHash = composer.compositeKeyHashCode.hashCode()
                    val productsLocalMap = composer.currentCompositionLocalMap
                    val productsMaterialized = ModifierMaterializer.materialize(composer, productsModifier)
                    if (composer.applier == null) {
                        ComposeUtils.invalidApplier()
                    }
                    // Opens the product row, which stays open until both the thumbnail row and the
                    // quantity row inside it have been closed.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    ComposeUtils.update(composer, productsPolicy, setMeasurePolicy)
                    ComposeUtils.update(composer, productsLocalMap, setLocalMap)
                    if (composer.inserting || composer.rememberedValue() != productsHash) {
                        kotlin.collections.unsigned.a_2.w(productsHash, composer, productsHash, setCompositeKeyHash)
                    }
                    ComposeUtils.update(composer, productsMaterialized, setModifier)
                    // Inner row for the thumbnails, with the children spaced by smallSize.
                    val imagesPolicy = y1_2.a(i_2.i(smallSize), rowAlignment, composer, 6)
                    val imagesHash = composer.compositeKeyHashCode.hashCode()
                    val imagesLocalMap = composer.currentCompositionLocalMap
                    val imagesMaterialized = ModifierMaterializer.materialize(composer, modifierBase)
                    if (composer.applier == null) {
                        ComposeUtils.invalidApplier()
                    }
                    // Opens the thumbnail row, which is closed right after the product loop.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    ComposeUtils.update(composer, imagesPolicy, setMeasurePolicy)
                    ComposeUtils.update(composer, imagesLocalMap, setLocalMap)
                    if (composer.inserting || composer.rememberedValue() != imagesHash) {
                        kotlin.collections.unsigned.a_2.w(imagesHash, composer, imagesHash, setCompositeKeyHash)
                    }
                    ComposeUtils.update(composer, imagesMaterialized, setModifier)
                    // A null product list and a present one use different group keys, so switching
                    // between them replaces the slots instead of misreading old ones.
                    val productList = model.productList
                    if (productList == null) {
                        composer.startReplaceGroup(1553878757)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(1553878758)
                        // Each item opens its own replace group and closes it right after the if,
                        // so the group structure stays balanced whether or not an image is drawn.
                        // Example: with five products, indexes 0 to 2 draw thumbnails, and indexes
                        // 3 and 4 open and close empty groups under a different key.
                        productList.forEachIndexed { index, product ->
                            // At most three product images are shown
                            if (index < 3) {
                                composer.startReplaceGroup(708109833)
                                val imageHelper = ImageShareHelper.shared
                                // The image address is built by r_2.o from a prefix and the
                                // product's image address.
                                val imageUrl = android.support.v4.media.r_2.o("", product.productImgAddress)
                                // Each thumbnail is 55 square with rounded corners of radius
                                // horizontalPadding over the surface color, and corner argument
                                // smallSize is passed to NetworkImage.
                                val imageModifier = h2.l(Modifier.Companion, 55f)
                                imageHelper.NetworkImage(
                                    imageUrl,
                                    androidx.compose.foundation.a_2.b(imageModifier, ColorValue.surfaceColor, Shapes.rounded(horizontalPadding)),
                                    null, false, smallSize, androidx.compose.ui.layout.n_2.h, null, null, null, composer,
                                    221184, 972
                                )
                            } else {
                                composer.startReplaceGroup(698547201)
                            }
                            composer.endReplaceGroup()
                        }
                        composer.endReplaceGroup()
                    }
                    // Closes the thumbnail row; the product row itself stays open for the quantity
                    // row.
                    composer.endNode()
                    // Adds up product amounts, with a null amount counting as 0 and a null list
                    // giving 0; for example amounts 2, null and 3 give 5. The sum is a plain Int,
                    // so it wraps on overflow.
                    val amountList = model.productList
                    var totalAmount: Int
                    if (amountList != null) {
                        totalAmount = 0
                        for (product in amountList) {
                            val amount = product.amount
                            totalAmount += amount ?: 0
                        }
                    } else {
                        totalAmount = 0
                    }
                    val footerBase = Modifier.Companion
                    val startArrangement = i_2.a
                    // Quantity row: start arrangement with the shared row alignment, nested inside
                    // the product row.
                    val quantityPolicy = y1_2.a(startArrangement, rowAlignment, composer, 0)
                    val quantityHash = composer.compositeKeyHashCode.hashCode()
                    val quantityLocalMap = composer.currentCompositionLocalMap
                    val quantityMaterialized = ModifierMaterializer.materialize(composer, footerBase)
                    // The same NodeSetters values are read again into footer-prefixed locals;
                    // every node from here to the end of the card uses these.
                    val footerNodeFactory = NodeSetters.nodeFactory
                    if (composer.applier == null) {
                        ComposeUtils.invalidApplier()
                    }
                    // Opens the quantity row, which is closed by the first of the two consecutive
                    // endNode calls below.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(footerNodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val footerSetMeasurePolicy = NodeSetters.setMeasurePolicy
                    ComposeUtils.update(composer, quantityPolicy, footerSetMeasurePolicy)
                    val footerSetLocalMap = NodeSetters.setLocalMap
                    ComposeUtils.update(composer, quantityLocalMap, footerSetLocalMap)
                    val footerSetCompositeKeyHash = NodeSetters.setCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != quantityHash) {
                        kotlin.collections.unsigned.a_2.w(quantityHash, composer, quantityHash, footerSetCompositeKeyHash)
                    }
                    val footerSetModifier = NodeSetters.setModifier
                    ComposeUtils.update(composer, quantityMaterialized, footerSetModifier)
                    val sizeList = model.productList
                    // The extra text appears only when there are more than three products, that
                    // is, when some were not drawn as thumbnails; a size of 4 shows it, while 3 or
                    // a null list does not. The two keys keep the shown and hidden cases in
                    // separate groups.
                    if ((sizeList?.size ?: 0) > 3) {
                        composer.startReplaceGroup(332611895)
                        TextComposables.text(
                            "", null, HexColors.hexColorWithAlpha("", 1.0f), UiKit.sp(12), null, 0L, null, null, 0L,
                            0, false, 0, 0, null, null, composer, 24582, 0, 262122
                        )
                    } else {
                        composer.startReplaceGroup(322071275)
                    }
                    composer.endReplaceGroup()
                    // The total quantity is formatted by a_2.l from totalAmount and two string
                    // arguments.
                    TextComposables.text(
                        kotlin.collections.unsigned.a_2.l(totalAmount, "", ""), null,
                        HexColors.hexColorWithAlpha("", 1.0f), UiKit.sp(12), null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, composer, 24576, 0, 262122
                    )
                    // The first endNode closes the quantity row and the second closes the product
                    // row; swapping in an extra node here would close the wrong parent.
                    composer.endNode()
                    composer.endNode()
                    ClickableShapeFactory.spacer(verticalPadding, composer, 6)

                    // Price row
                    val priceArrangement = i_2.g
                    val priceModifier = h2.e(footerBase, 1.0f)
                    val pricePolicy = y1_2.a(priceArrangement, centerAlignment, composer, 54)
                    val priceHash = composer.compositeKeyHashCode.hashCode()
                    val priceLocalMap = composer.currentCompositionLocalMap
                    val priceMaterialized = ModifierMaterializer.materialize(composer, priceModifier)
                    if (composer.applier == null) {
                        ComposeUtils.invalidApplier()
                    }
                    // Opens the price row, which is closed after the styled price text.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(footerNodeFactory)
                    } else {
                        composer.useNode()
                    }
                    ComposeUtils.update(composer, pricePolicy, footerSetMeasurePolicy)
                    ComposeUtils.update(composer, priceLocalMap, footerSetLocalMap)
                    if (composer.inserting || composer.rememberedValue() != priceHash) {
                        kotlin.collections.unsigned.a_2.w(priceHash, composer, priceHash, footerSetCompositeKeyHash)
                    }
                    ComposeUtils.update(composer, priceMaterialized, footerSetModifier)
                    val priceStatus = model.getOrderStatus
                    val unpaidStatus = OrderStatus.UNPAY
                    // The label depends only on whether the order is unpaid; every other status
                    // shares otherStatusLabel.
                    val priceLabel = if (priceStatus == unpaidStatus)
                        ""
                    else
                        otherStatusLabel
                    val labelSize = UiKit.sp(13)
                    TextComposables.text(
                        priceLabel, null, HexColors.hexColorWithAlpha("", 1.0f), labelSize, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, composer, 24576, 0, 262122
                    )
                    // Builds a two-part styled string: a small symbol span followed by a larger
                    // amount span, both using the emphasized weight.
                    val builder = StyledStringBuilder()
                    val symbolColor = HexColors.hexColorWithAlpha("", 1.0f)
                    val priceWeight = FontWeightSpec.emphasized
                    val symbolSize = UiKit.sp(12)
                    val symbolStyle = builder.pushStyle(
                        SpanSpec(symbolColor, symbolSize, priceWeight, null, null, null, null, 0L, null, null, null, 0L,
                            null, null, 65528)
                    )
                    // pop runs in finally, so the pushed style is removed even if append throws,
                    // and the amount span never inherits the symbol's size.
                    try {
                        builder.append("")
                    } finally {
                        builder.pop(symbolStyle)
                    }
                    val amountColor = HexColors.hexColorWithAlpha("", 1.0f)
                    val amountSize = UiKit.sp(16)
                    val amountStyle = builder.pushStyle(
                        SpanSpec(amountColor, amountSize, priceWeight, null, null, null, null, 0L, null, null, null, 0L, null,
                            null, 65528)
                    )
                    try {
                        // The displayed figure is the price plus the score, each null treated as
                        // 0; for example a price of 12.5 with a score of 3.0 passes 15.5 to
                        // AppUtils.formatFloat.
                        val orderPrice = model.orderPrice
                        val price = orderPrice ?: 0.0f
                        val orderScore = model.orderScore
                        builder.append("" + AppUtils.formatFloat(price + (orderScore ?: 0.0f)))
                    } finally {
                        builder.pop(amountStyle)
                    }
                    TextComposables.annotatedText(
                        builder.toStyledString(), null, 0L, 0L, 0L, null, null, 0L, 0, false, 0, 0, null, null, null, composer, 0,
                        0, 524286
                    )
                    // Closes the price row; the status-dependent button area follows directly
                    // after it, with no spacer.
                    composer.endNode()

                    // Action buttons depending on the order status
                    val buttonsStatus = model.getOrderStatus
                    // The value in code is captured under the name position, and the order action
                    // callbacks below receive it and are remembered against it.
                    val position = code
                    // Four layouts are possible: unpaid and delivering orders get two buttons,
                    // done orders get one, and every other status gets an empty group. Each case
                    // has its own group key, so a status change swaps the slot contents cleanly.
                    if (buttonsStatus == unpaidStatus) {
                        composer.startReplaceGroup(70230966)
                        // Button area: a column holding a spacer and then an end-arranged row of
                        // buttons; both nodes are closed before the replace group ends.
                        val buttonsColumnPolicy = v_2.a(i_2.c, startAlignment, composer, 0)
                        val buttonsColumnHash = composer.compositeKeyHashCode.hashCode()
                        val buttonsColumnLocalMap = composer.currentCompositionLocalMap
                        val buttonsColumnMaterialized = ModifierMaterializer.materialize(composer, footerBase)
                        if (composer.applier == null) {
                            ComposeUtils.invalidApplier()
                        }
                        // Opens the button column; this start and the row start below must both be
                        // matched by the two endNode calls at the end of the branch.
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(footerNodeFactory)
                        } else {
                            composer.useNode()
                        }
                        ComposeUtils.update(composer, buttonsColumnPolicy, footerSetMeasurePolicy)
                        ComposeUtils.update(composer, buttonsColumnLocalMap, footerSetLocalMap)
                        if (composer.inserting || composer.rememberedValue() != buttonsColumnHash) {
                            kotlin.collections.unsigned.a_2.w(buttonsColumnHash, composer, buttonsColumnHash, footerSetCompositeKeyHash)
                        }
                        ComposeUtils.update(composer, buttonsColumnMaterialized, footerSetModifier)
                        ClickableShapeFactory.spacer(horizontalPadding, composer, 6)
                        val endArrangement = i_2.b
                        val buttonsRowModifier = h2.e(footerBase, 1.0f)
                        val buttonsRowPolicy = y1_2.a(endArrangement, rowAlignment, composer, 6)
                        val buttonsRowHash = composer.compositeKeyHashCode.hashCode()
                        val buttonsRowLocalMap = composer.currentCompositionLocalMap
                        val buttonsRowMaterialized = ModifierMaterializer.materialize(composer, buttonsRowModifier)
                        if (composer.applier == null) {
                            ComposeUtils.invalidApplier()
                        }
                        // Opens the end-arranged button row inside the column.
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(footerNodeFactory)
                        } else {
                            composer.useNode()
                        }
                        ComposeUtils.update(composer, buttonsRowPolicy, footerSetMeasurePolicy)
                        ComposeUtils.update(composer, buttonsRowLocalMap, footerSetLocalMap)
                        if (composer.inserting || composer.rememberedValue() != buttonsRowHash) {
                            kotlin.collections.unsigned.a_2.w(buttonsRowHash, composer, buttonsRowHash, footerSetCompositeKeyHash)
                        }
                        ComposeUtils.update(composer, buttonsRowMaterialized, footerSetModifier)
                        val surface = ColorValue.surfaceColor
                        val outlineColor = HexColors.hexColorWithAlpha("", 1.0f)
                        val outlineWidth = 0.5f
                        val buttonWidth = 68f
                        // Each button is 68 wide and 25 tall, with corner radius smallSize.
                        val widthModifier = h2.o(footerBase, buttonWidth)
                        val buttonHeight = 25f
                        val firstButtonModifier = h2.g(widthModifier, buttonHeight)
                        // The first callback is rebuilt only when vm or context changes; the model
                        // and position are not captured by it.
                        val firstChanged = composer.changedInstance(vm) or composer.changedInstance(context)
                        var firstClick = composer.rememberedValue()
                        if (firstChanged || firstClick === empty) {
                            // Wraps the view model and context with selector 5 in a
                            // ViewModelCallback.
                            firstClick = ViewModelCallback(5, vm, context)
                            composer.updateRememberedValue(firstClick)
                        }
                        ClickableCard.show(
                            firstButtonModifier, surface, null, outlineColor, outlineWidth, smallSize, null, null, null, 0.0f, 0.0f, null,
                            firstClick as () -> Unit, OrderComposables.unpaidPrimaryContent, composer, 221238, 196608, 16324
                        )
                        ClickableShapeFactory.spacer(horizontalPadding, composer, 6)
                        // The second button is filled with a two-color gradient instead of a
                        // surface color, so its container and border colors are passed as 0.
                        val gradientColors = listOf(
                            ColorValue(HexColors.hexColorWithAlpha("", 1.0f)),
                            ColorValue(HexColors.hexColorWithAlpha("", 1.0f))
                        )
                        val gradient = GradientBrush(gradientColors, 0L, 9187343241974906880L)
                        val secondButtonModifier = h2.g(h2.o(footerBase, buttonWidth), buttonHeight)
                        // The second callback captures the model, context, view model and
                        // position; all four are checked with non-short-circuit or, so every
                        // comparison records its slot.
                        val secondChanged = composer.changedInstance(model) or composer.changedInstance(vm) or
                            composer.changed(position) or composer.changedInstance(context)
                        var secondClick = composer.rememberedValue()
                        if (secondChanged || secondClick === empty) {
                            // The final argument selects the action variant; the unpaid branch
                            // uses 0 and the delivering branch uses 1.
                            secondClick = OrderActionClick(model, context, vm, position, 0)
                            composer.updateRememberedValue(secondClick)
                        }
                        ClickableCard.show(
                            secondButtonModifier, 0L, gradient, 0L, 0.0f, smallSize, null, null, null, 0.0f, 0.0f, null,
                            secondClick as () -> Unit, OrderComposables.unpaidSecondaryContent, composer, 196614, 196608, 16346
                        )
                        // Closes the button row and then the button column, in that order.
                        composer.endNode()
                        composer.endNode()
                        composer.endReplaceGroup()
                    } else if (model.getOrderStatus != OrderStatus.DELIVER &&
                        model.getOrderStatus != OrderStatus.DELIVER_OLD
                    ) {
                        // Among the statuses that are neither unpaid nor delivering, only done
                        // gets a button; all others emit an empty group under a separate key.
                        if (model.getOrderStatus == OrderStatus.DONE) {
                            composer.startReplaceGroup(75093223)
                            val buttonsColumnPolicy = v_2.a(i_2.c, startAlignment, composer, 0)
                            val buttonsColumnHash = composer.compositeKeyHashCode.hashCode()
                            val buttonsColumnLocalMap = composer.currentCompositionLocalMap
                            val buttonsColumnMaterialized = ModifierMaterializer.materialize(composer, footerBase)
                            if (composer.applier == null) {
                                ComposeUtils.invalidApplier()
                            }
                            // Opens the button column for the done layout, which has the same
                            // structure as the unpaid one.
                            composer.startReusableNode()
                            if (composer.inserting) {
                                composer.createNode(footerNodeFactory)
                            } else {
                                composer.useNode()
                            }
                            ComposeUtils.update(composer, buttonsColumnPolicy, footerSetMeasurePolicy)
                            ComposeUtils.update(composer, buttonsColumnLocalMap, footerSetLocalMap)
                            if (composer.inserting || composer.rememberedValue() != buttonsColumnHash) {
                                kotlin.collections.unsigned.a_2.w(buttonsColumnHash, composer, buttonsColumnHash, footerSetCompositeKeyHash)
                            }
                            ComposeUtils.update(composer, buttonsColumnMaterialized, footerSetModifier)
                            ClickableShapeFactory.spacer(horizontalPadding, composer, 6)
                            val endArrangement = i_2.b
                            val buttonsRowModifier = h2.e(footerBase, 1.0f)
                            val buttonsRowPolicy = y1_2.a(endArrangement, rowAlignment, composer, 6)
                            val buttonsRowHash = composer.compositeKeyHashCode.hashCode()
                            val buttonsRowLocalMap = composer.currentCompositionLocalMap
                            val buttonsRowMaterialized = ModifierMaterializer.materialize(composer, buttonsRowModifier)
                            if (composer.applier == null) {
                                ComposeUtils.invalidApplier()
                            }
                            // Opens the button row inside that column.
                            composer.startReusableNode()
                            if (composer.inserting) {
                                composer.createNode(footerNodeFactory)
                            } else {
                                composer.useNode()
                            }
                            ComposeUtils.update(composer, buttonsRowPolicy, footerSetMeasurePolicy)
                            ComposeUtils.update(composer, buttonsRowLocalMap, footerSetLocalMap)
                            if (composer.inserting || composer.rememberedValue() != buttonsRowHash) {
                                kotlin.collections.unsigned.a_2.w(buttonsRowHash, composer, buttonsRowHash, footerSetCompositeKeyHash)
                            }
                            ComposeUtils.update(composer, buttonsRowMaterialized, footerSetModifier)
                            val surface = ColorValue.surfaceColor
                            val outlineColor = HexColors.hexColorWithAlpha("", 1.0f)
                            val outlineWidth = 0.5f
                            // A single outlined button that is 68 wide and 25 tall.
                            val buttonModifier = h2.g(h2.o(footerBase, 68f), 25f)
                            val inputsChanged = composer.changedInstance(model) or composer.changedInstance(context)
                            var onClick = composer.rememberedValue()
                            if (inputsChanged || onClick === empty) {
                                // Variant 1 of OrderContextAction; the delivering branch uses
                                // variant 0 with the same model and context.
                                onClick = OrderContextAction(model, context, 1)
                                composer.updateRememberedValue(onClick)
                            }
                            ClickableCard.show(
                                buttonModifier, surface, null, outlineColor, outlineWidth, smallSize, null, null, null, 0.0f, 0.0f, null,
                                onClick as () -> Unit, OrderComposables.doneContent, composer, 221238, 196608, 16324
                            )
                            // Closes the button row and the button column.
                            composer.endNode()
                            composer.endNode()
                        } else {
                            // Statuses other than unpaid, delivering and done emit an empty group
                            // here, so the card has no button area.
                            composer.startReplaceGroup(57445729)
                        }
                        composer.endReplaceGroup()
                    } else {
                        // Delivering branch, reached for DELIVER or DELIVER_OLD; it mirrors the
                        // unpaid layout with different callbacks and button content.
                        composer.startReplaceGroup(72703309)
                        val buttonsColumnPolicy = v_2.a(i_2.c, startAlignment, composer, 0)
                        val buttonsColumnHash = composer.compositeKeyHashCode.hashCode()
                        val buttonsColumnLocalMap = composer.currentCompositionLocalMap
                        val buttonsColumnMaterialized = ModifierMaterializer.materialize(composer, footerBase)
                        if (composer.applier == null) {
                            ComposeUtils.invalidApplier()
                        }
                        // Opens the button column for the delivering layout.
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(footerNodeFactory)
                        } else {
                            composer.useNode()
                        }
                        ComposeUtils.update(composer, buttonsColumnPolicy, footerSetMeasurePolicy)
                        ComposeUtils.update(composer, buttonsColumnLocalMap, footerSetLocalMap)
                        if (composer.inserting || composer.rememberedValue() != buttonsColumnHash) {
                            kotlin.collections.unsigned.a_2.w(buttonsColumnHash, composer, buttonsColumnHash, footerSetCompositeKeyHash)
                        }
                        ComposeUtils.update(composer, buttonsColumnMaterialized, footerSetModifier)
                        ClickableShapeFactory.spacer(horizontalPadding, composer, 6)
                        val endArrangement = i_2.b
                        val buttonsRowModifier = h2.e(footerBase, 1.0f)
                        val buttonsRowPolicy = y1_2.a(endArrangement, rowAlignment, composer, 6)
                        val buttonsRowHash = composer.compositeKeyHashCode.hashCode()
                        val buttonsRowLocalMap = composer.currentCompositionLocalMap
                        val buttonsRowMaterialized = ModifierMaterializer.materialize(composer, buttonsRowModifier)
                        if (composer.applier == null) {
                            ComposeUtils.invalidApplier()
                        }
                        // Opens the end-arranged button row.
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(footerNodeFactory)
                        } else {
                            composer.useNode()
                        }
                        ComposeUtils.update(composer, buttonsRowPolicy, footerSetMeasurePolicy)
                        ComposeUtils.update(composer, buttonsRowLocalMap, footerSetLocalMap)
                        if (composer.inserting || composer.rememberedValue() != buttonsRowHash) {
                            kotlin.collections.unsigned.a_2.w(buttonsRowHash, composer, buttonsRowHash, footerSetCompositeKeyHash)
                        }
                        ComposeUtils.update(composer, buttonsRowMaterialized, footerSetModifier)
                        val surface = ColorValue.surfaceColor
                        val outlineColor = HexColors.hexColorWithAlpha("", 1.0f)
                        val outlineWidth = 0.5f
                        val buttonWidth = 68f
                        val widthModifier = h2.o(footerBase, buttonWidth)
                        val buttonHeight = 25f
                        val firstButtonModifier = h2.g(widthModifier, buttonHeight)
                        // The first callback is rebuilt only when the model or context changes.
                        val firstChanged = composer.changedInstance(model) or composer.changedInstance(context)
                        var firstClick = composer.rememberedValue()
                        if (firstChanged || firstClick === empty) {
                            firstClick = OrderContextAction(model, context, 0)
                            composer.updateRememberedValue(firstClick)
                        }
                        ClickableCard.show(
                            firstButtonModifier, surface, null, outlineColor, outlineWidth, smallSize, null, null, null, 0.0f, 0.0f, null,
                            firstClick as () -> Unit, OrderComposables.deliveringPrimaryContent, composer, 221238, 196608, 16324
                        )
                        ClickableShapeFactory.spacer(horizontalPadding, composer, 6)
                        val gradientColors = listOf(
                            ColorValue(HexColors.hexColorWithAlpha("", 1.0f)),
                            ColorValue(HexColors.hexColorWithAlpha("", 1.0f))
                        )
                        val gradient = GradientBrush(gradientColors, 0L, 9187343241974906880L)
                        val secondButtonModifier = h2.g(h2.o(footerBase, buttonWidth), buttonHeight)
                        val secondChanged = composer.changedInstance(model) or composer.changedInstance(vm) or
                            composer.changed(position) or composer.changedInstance(context)
                        var secondClick = composer.rememberedValue()
                        // Same remember rule as the unpaid second button, with variant 1; the
                        // value is stored before being assigned to secondClick, which leaves the
                        // result unchanged.
                        if (secondChanged || secondClick === empty) {
                            val action = OrderActionClick(model, context, vm, position, 1)
                            composer.updateRememberedValue(action)
                            secondClick = action
                        }
                        ClickableCard.show(
                            secondButtonModifier, 0L, gradient, 0L, 0.0f, smallSize, null, null, null, 0.0f, 0.0f, null,
                            secondClick as () -> Unit, OrderComposables.deliveringSecondaryContent, composer, 196614, 196608, 16346
                        )
                        // Closes the button row and then the button column.
                        composer.endNode()
                        composer.endNode()
                        composer.endReplaceGroup()
                    }
                    // Closes the root column opened at the start of this branch; at this point
                    // every startReusableNode in the branch has been matched.
                    composer.endNode()
                } else {
                    // When the composer skips, the whole card, including its remembered callbacks,
                    // is kept as it was.
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                val content = this.third as ComposableContent
                val modifier = this.first as Modifier
                val trailing = this.second as ComposableContent
                changed as Int
                SlotLayouts.layout(content, modifier, trailing, composer, ComposeUtils.changedFlags(code or 1))
            }
        }
        // Every branch returns Unit; the nullable return type only satisfies the Function2
        // signature.
        return Unit
    }
}
