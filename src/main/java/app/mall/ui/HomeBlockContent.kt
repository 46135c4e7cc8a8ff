/*
 * Renders one page of a home-screen block as a composable lambda that takes a scope, a page index,
 * a Composer and a change mask, and picks its layout from the kind given at construction. Kinds 0
 * and 1 read a BlockListModel at the page index and emit, through direct Composer calls, a row
 * node with up to two column nodes: one for the first product of its list and one for the last.
 * Each column holds a network image, a spacer and a gradient card filled by ProductItemSlots. Kind
 * 2 passes the element, as a RecycleProductModel, to ProductItemScreen. Any other kind reads an
 * ItemListModel and chooses between a tip list and a single product view by list size. Every node
 * is emitted in the same order: check the applier, start a reusable node, create or reuse it, then
 * update measure policy, composition locals, key hash and modifier before emitting its children
 * and ending it.
 */
package app.mall.ui

import androidx.compose.foundation.layout.b2_2
import androidx.compose.foundation.layout.h2
import androidx.compose.foundation.layout.i_2
import androidx.compose.foundation.layout.j_2
import androidx.compose.foundation.layout.v_2
import androidx.compose.foundation.layout.x_2
import androidx.compose.foundation.layout.y1_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.b_2
import app.coupon.CouponTipList
import app.coupon.ProductItemScreen
import app.theme.HexColors
import app.ui.button.ClickableCard
import brushes.BrushFactory
import com.valdevel.model.HomeModel.HomeModel.ItemListModel
import com.valdevel.model.HomeModel.HomeModel.RecycleProductModel
import com.valdevel.model.MallHome.BlockListModel
import com.valdevel.util.ImageShareHelper
import graphics.ColorPalette
import kotlin.collections.unsigned.a_2
import kotlin.jvm.functions.Function4
import lambdas.ComposableLambdas
import mall.home.ui.ProductItemSlots
import modifiers.ModifierMaterializer
import nodes.NodeUpdater
import spacing.Spacers
import uinode.NodeSetters

/**
 * Holds the page data and the layout selector. The page index alone chooses the element, so one
 * instance can be invoked for any page of the block.
 */
class HomeBlockContent(
    @JvmField val blockList: List<*>,
    @JvmField val kind: Int
) : Function4<Any, Any, Any, Any, Any?> {

    /**
     * Only pageIndex and composer are used; pageIndex must be an Int and composer a Composer.
     * pagerScope and changed are ignored, so no change-mask skipping happens and the chosen branch
     * runs in full on each call.
     */
    override fun invoke(
        pagerScope: Any,
        pageIndex: Any,
        composer: Any,
        changed: Any
    ): Any? {
        // Both alignments are read once up front: topAlignment goes to the row measure policies
        // and centerHorizontally to every column measure policy.
        val topAlignment = b_2.k
        val centerHorizontally = b_2.o
        when (kind) {
            0 -> {
                val currentComposer = composer as Composer
                // One shared ImageShareHelper instance draws both product images in this branch.
                val shareHelper = ImageShareHelper.shareInstance
                // getOrNull returns null for a negative index or one past the end, so an
                // out-of-range page yields a null list instead of an exception. A null element or
                // a null productList has the same effect.
                val list = (blockList.getOrNull(pageIndex as Int) as BlockListModel?)?.productList
                // Each branch opens a replace group with its own key, so on recomposition the
                // composer can tell whether the list was present before. The empty group here
                // keeps the slot table balanced while emitting nothing.
                if (list == null) {
                    currentComposer.startReplaceGroup(806114654)
                    currentComposer.endReplaceGroup()
                } else {
                    currentComposer.startReplaceGroup(806114655)
                    // Row node holding the first and the last product of the block
                    val rowModifier = h2.c
                    val rowMeasurePolicy = y1_2.a(i_2.a, topAlignment, currentComposer, 0)
                    // Key hash, composition locals and the materialized modifier are captured
                    // before startReusableNode because the setters below write these exact values
                    // onto the node.
                    val rowKeyHash = currentComposer.compositeKeyHashCode.hashCode()
                    val rowLocals = currentComposer.currentCompositionLocalMap
                    val materializedRowModifier = ModifierMaterializer.materialize(currentComposer, rowModifier)
                    val nodeFactory = NodeSetters.nodeFactory
                    // A node can be emitted only through an applier. Without one, invalidApplier
                    // is called and a NullPointerException is thrown before any node is started.
                    if (currentComposer.applier == null) {
                        NodeUpdater.invalidApplier()
                        throw NullPointerException()
                    }
                    // startReusableNode must come before createNode or useNode and is paired with
                    // the endNode after all of the row's children. Breaking that pairing
                    // unbalances the composer's node stack.
                    currentComposer.startReusableNode()
                    // On the first composition at this position the node is created from
                    // nodeFactory. On recomposition the existing node is reused, and only the
                    // updates below change it.
                    if (currentComposer.inserting) {
                        currentComposer.createNode(nodeFactory)
                    } else {
                        currentComposer.useNode()
                    }
                    val setMeasurePolicy = NodeSetters.setMeasurePolicy
                    // NodeUpdater.update receives a value together with its setter. The order
                    // measure policy, locals, key hash, modifier is the same for every node in
                    // this file.
                    NodeUpdater.update(currentComposer, rowMeasurePolicy, setMeasurePolicy)
                    val setCompositionLocals = NodeSetters.setCompositionLocals
                    NodeUpdater.update(currentComposer, rowLocals, setCompositionLocals)
                    val setCompositeKeyHash = NodeSetters.setCompositeKeyHash
                    // The key hash is written only while inserting or when the remembered value
                    // differs from the current hash, so an unchanged node skips this setter on
                    // recomposition.
                    if (currentComposer.inserting || currentComposer.rememberedValue() != rowKeyHash) {
                        a_2.w(rowKeyHash, currentComposer, rowKeyHash, setCompositeKeyHash)
                    }
                    val setModifier = NodeSetters.setModifier
                    NodeUpdater.update(currentComposer, materializedRowModifier, setModifier)
                    // firstOrNull is null only for an empty list. That case emits no column but
                    // still opens and closes a group, so the slot layout keeps the same shape.
                    val product = list.firstOrNull()
                    if (product == null) {
                        currentComposer.startReplaceGroup(-93396443)
                        currentComposer.endReplaceGroup()
                    } else {
                        currentComposer.startReplaceGroup(-93396442)
                        // Column node with the product image above its label card
                        val columnModifier = j_2.q(with(b2_2.a) { Modifier.weight(1f) }.then(h2.b), 5f)
                        // The column measure policy is rebuilt for each column. Each column is a
                        // separate node with its own key hash, locals and modifier.
                        val columnMeasurePolicy = v_2.a(i_2.e, centerHorizontally, currentComposer, 54)
                        val columnKeyHash = currentComposer.compositeKeyHashCode.hashCode()
                        val columnLocals = currentComposer.currentCompositionLocalMap
                        val materializedColumnModifier = ModifierMaterializer.materialize(currentComposer, columnModifier)
                        if (currentComposer.applier == null) {
                            NodeUpdater.invalidApplier()
                            throw NullPointerException()
                        }
                        currentComposer.startReusableNode()
                        if (currentComposer.inserting) {
                            currentComposer.createNode(nodeFactory)
                        } else {
                            currentComposer.useNode()
                        }
                        NodeUpdater.update(currentComposer, columnMeasurePolicy, setMeasurePolicy)
                        NodeUpdater.update(currentComposer, columnLocals, setCompositionLocals)
                        if (currentComposer.inserting || currentComposer.rememberedValue() != columnKeyHash) {
                            a_2.w(columnKeyHash, currentComposer, columnKeyHash, setCompositeKeyHash)
                        }
                        NodeUpdater.update(currentComposer, materializedColumnModifier, setModifier)
                        // The image source is productImgAddress inside a string template, so a
                        // null address becomes the text null rather than a null argument. The
                        // image modifier carries weight(1f), which gives the image the column's
                        // spare height above the spacer and card.
                        shareHelper.NetworkImage(
                            "${product.productImgAddress}",
                            with(x_2.a) { h2.e(Modifier, 1f).weight(1f) },
                            null, false, 0f, null, null, null, null,
                            currentComposer, 0, 1020
                        )
                        // A 2f vertical spacer separates the image from the card below it.
                        Spacers.verticalSpacer(2f, currentComposer, 6)
                        // Builds a fresh two-stop gradient from two colors at alpha 1.0, maps them
                        // to ColorPalette and passes them to BrushFactory.gradientOf. Nothing
                        // remembers the result, so it is rebuilt on every call.
                        val brush = arrayOf(HexColors.hexColorWithAlpha("", 1.0f), HexColors.hexColorWithAlpha("", 1.0f)).toList()
                            .map { ColorPalette(it) }
                            .let { BrushFactory.gradientOf(it) }
                        // The card content is a lambda remembered under its own key and built from
                        // ProductItemSlots with this product and 3. Kind 0 uses 3 and 4 for its
                        // two slots and kind 1 uses 1 and 2, so each slot passes a distinct
                        // number.
                        ClickableCard.ClickableCardContent(
                            h2.g(j_2.s(Modifier, 7f, 0f, 2), 15f),
                            0L, brush, 0L, 0f, 7.5f, null, null, null, 0f, 0f, null, null,
                            ComposableLambdas.rememberLambda(1825054643, true, ProductItemSlots(product, 3), currentComposer),
                            currentComposer, 196614, 196608, 32730
                        )
                        // Closes the column node after its image, spacer and card children, then
                        // the first-product group.
                        currentComposer.endNode()
                        currentComposer.endReplaceGroup()
                    }
                    // lastOrNull reads the same list. A one-product list therefore shows that
                    // product in both columns, and a list of three or more never shows its middle
                    // items.
                    val lastProduct = list.lastOrNull()
                    // Neither branch here closes its group; the endReplaceGroup after this if/else
                    // closes whichever one was opened.
                    if (lastProduct == null) {
                        currentComposer.startReplaceGroup(-90921403)
                    } else {
                        currentComposer.startReplaceGroup(-90921402)
                        val columnModifier = j_2.q(with(b2_2.a) { Modifier.weight(1f) }.then(h2.b), 5f)
                        val columnMeasurePolicy = v_2.a(i_2.e, centerHorizontally, currentComposer, 54)
                        val columnKeyHash = currentComposer.compositeKeyHashCode.hashCode()
                        val columnLocals = currentComposer.currentCompositionLocalMap
                        val materializedColumnModifier = ModifierMaterializer.materialize(currentComposer, columnModifier)
                        if (currentComposer.applier == null) {
                            NodeUpdater.invalidApplier()
                            throw NullPointerException()
                        }
                        currentComposer.startReusableNode()
                        if (currentComposer.inserting) {
                            currentComposer.createNode(nodeFactory)
                        } else {
                            currentComposer.useNode()
                        }
                        NodeUpdater.update(currentComposer, columnMeasurePolicy, setMeasurePolicy)
                        NodeUpdater.update(currentComposer, columnLocals, setCompositionLocals)
                        if (currentComposer.inserting || currentComposer.rememberedValue() != columnKeyHash) {
                            a_2.w(columnKeyHash, currentComposer, columnKeyHash, setCompositeKeyHash)
                        }
                        NodeUpdater.update(currentComposer, materializedColumnModifier, setModifier)
                        shareHelper.NetworkImage(
                            "${lastProduct.productImgAddress}",
                            with(x_2.a) { h2.e(Modifier, 1f).weight(1f) },
                            null, false, 0f, null, null, null, null,
                            currentComposer, 0, 1020
                        )
                        Spacers.verticalSpacer(2f, currentComposer, 6)
                        val brush = arrayOf(HexColors.hexColorWithAlpha("", 1.0f), HexColors.hexColorWithAlpha("", 1.0f)).toList()
                            .map { ColorPalette(it) }
                            .let { BrushFactory.gradientOf(it) }
                        ClickableCard.ClickableCardContent(
                            h2.g(j_2.s(Modifier, 7f, 0f, 2), 15f),
                            0L, brush, 0L, 0f, 7.5f, null, null, null, 0f, 0f, null, null,
                            ComposableLambdas.rememberLambda(-55795172, true, ProductItemSlots(lastProduct, 4), currentComposer),
                            currentComposer, 196614, 196608, 32730
                        )
                        // Ends only the column node; its replace group stays open until the shared
                        // close below.
                        currentComposer.endNode()
                    }
                    // Closes the last-product group opened in either branch above.
                    currentComposer.endReplaceGroup()
                    // Closes the row node after both columns, then the group for the non-null
                    // list.
                    currentComposer.endNode()
                    currentComposer.endReplaceGroup()
                }
            }

            // Same structure as kind 0, with its own group and lambda keys and ProductItemSlots
            // numbers 1 and 2. A layout change in one of these branches must be repeated in the
            // other to keep them alike.
            1 -> {
                val currentComposer = composer as Composer
                val shareHelper = ImageShareHelper.shareInstance
                val list = (blockList.getOrNull(pageIndex as Int) as BlockListModel?)?.productList
                if (list == null) {
                    currentComposer.startReplaceGroup(2072361598)
                    currentComposer.endReplaceGroup()
                } else {
                    currentComposer.startReplaceGroup(2072361599)
                    // Row node holding the first and the last product of the block
                    val rowModifier = h2.c
                    val rowMeasurePolicy = y1_2.a(i_2.a, topAlignment, currentComposer, 0)
                    val rowKeyHash = currentComposer.compositeKeyHashCode.hashCode()
                    val rowLocals = currentComposer.currentCompositionLocalMap
                    val materializedRowModifier = ModifierMaterializer.materialize(currentComposer, rowModifier)
                    val nodeFactory = NodeSetters.nodeFactory
                    if (currentComposer.applier == null) {
                        NodeUpdater.invalidApplier()
                        throw NullPointerException()
                    }
                    currentComposer.startReusableNode()
                    if (currentComposer.inserting) {
                        currentComposer.createNode(nodeFactory)
                    } else {
                        currentComposer.useNode()
                    }
                    val setMeasurePolicy = NodeSetters.setMeasurePolicy
                    NodeUpdater.update(currentComposer, rowMeasurePolicy, setMeasurePolicy)
                    val setCompositionLocals = NodeSetters.setCompositionLocals
                    NodeUpdater.update(currentComposer, rowLocals, setCompositionLocals)
                    val setCompositeKeyHash = NodeSetters.setCompositeKeyHash
                    if (currentComposer.inserting || currentComposer.rememberedValue() != rowKeyHash) {
                        a_2.w(rowKeyHash, currentComposer, rowKeyHash, setCompositeKeyHash)
                    }
                    val setModifier = NodeSetters.setModifier
                    NodeUpdater.update(currentComposer, materializedRowModifier, setModifier)
                    // As in kind 0, an empty list skips this column but still emits a balanced
                    // empty group.
                    val product = list.firstOrNull()
                    if (product == null) {
                        currentComposer.startReplaceGroup(1439980357)
                        currentComposer.endReplaceGroup()
                    } else {
                        currentComposer.startReplaceGroup(1439980358)
                        // Column node with the product image above its label card
                        val columnModifier = j_2.q(with(b2_2.a) { Modifier.weight(1f) }.then(h2.b), 5f)
                        val columnMeasurePolicy = v_2.a(i_2.e, centerHorizontally, currentComposer, 54)
                        val columnKeyHash = currentComposer.compositeKeyHashCode.hashCode()
                        val columnLocals = currentComposer.currentCompositionLocalMap
                        val materializedColumnModifier = ModifierMaterializer.materialize(currentComposer, columnModifier)
                        if (currentComposer.applier == null) {
                            NodeUpdater.invalidApplier()
                            throw NullPointerException()
                        }
                        currentComposer.startReusableNode()
                        if (currentComposer.inserting) {
                            currentComposer.createNode(nodeFactory)
                        } else {
                            currentComposer.useNode()
                        }
                        NodeUpdater.update(currentComposer, columnMeasurePolicy, setMeasurePolicy)
                        NodeUpdater.update(currentComposer, columnLocals, setCompositionLocals)
                        if (currentComposer.inserting || currentComposer.rememberedValue() != columnKeyHash) {
                            a_2.w(columnKeyHash, currentComposer, columnKeyHash, setCompositeKeyHash)
                        }
                        NodeUpdater.update(currentComposer, materializedColumnModifier, setModifier)
                        shareHelper.NetworkImage(
                            "${product.productImgAddress}",
                            with(x_2.a) { h2.e(Modifier, 1f).weight(1f) },
                            null, false, 0f, null, null, null, null,
                            currentComposer, 0, 1020
                        )
                        Spacers.verticalSpacer(2f, currentComposer, 6)
                        val brush = arrayOf(HexColors.hexColorWithAlpha("", 1.0f), HexColors.hexColorWithAlpha("", 1.0f)).toList()
                            .map { ColorPalette(it) }
                            .let { BrushFactory.gradientOf(it) }
                        // The card is built as in kind 0; only the remembered-lambda key and the
                        // number 1 differ.
                        ClickableCard.ClickableCardContent(
                            h2.g(j_2.s(Modifier, 7f, 0f, 2), 15f),
                            0L, brush, 0L, 0f, 7.5f, null, null, null, 0f, 0f, null, null,
                            ComposableLambdas.rememberLambda(-1858392941, true, ProductItemSlots(product, 1), currentComposer),
                            currentComposer, 196614, 196608, 32730
                        )
                        currentComposer.endNode()
                        currentComposer.endReplaceGroup()
                    }
                    // As in kind 0, a one-item list yields the same product here as in the first
                    // column.
                    val lastProduct = list.lastOrNull()
                    // The group opened here is closed by the endReplaceGroup that follows this
                    // if/else.
                    if (lastProduct == null) {
                        currentComposer.startReplaceGroup(1442455397)
                    } else {
                        currentComposer.startReplaceGroup(1442455398)
                        val columnModifier = j_2.q(with(b2_2.a) { Modifier.weight(1f) }.then(h2.b), 5f)
                        val columnMeasurePolicy = v_2.a(i_2.e, centerHorizontally, currentComposer, 54)
                        val columnKeyHash = currentComposer.compositeKeyHashCode.hashCode()
                        val columnLocals = currentComposer.currentCompositionLocalMap
                        val materializedColumnModifier = ModifierMaterializer.materialize(currentComposer, columnModifier)
                        if (currentComposer.applier == null) {
                            NodeUpdater.invalidApplier()
                            throw NullPointerException()
                        }
                        currentComposer.startReusableNode()
                        if (currentComposer.inserting) {
                            currentComposer.createNode(nodeFactory)
                        } else {
                            currentComposer.useNode()
                        }
                        NodeUpdater.update(currentComposer, columnMeasurePolicy, setMeasurePolicy)
                        NodeUpdater.update(currentComposer, columnLocals, setCompositionLocals)
                        if (currentComposer.inserting || currentComposer.rememberedValue() != columnKeyHash) {
                            a_2.w(columnKeyHash, currentComposer, columnKeyHash, setCompositeKeyHash)
                        }
                        NodeUpdater.update(currentComposer, materializedColumnModifier, setModifier)
                        shareHelper.NetworkImage(
                            "${lastProduct.productImgAddress}",
                            with(x_2.a) { h2.e(Modifier, 1f).weight(1f) },
                            null, false, 0f, null, null, null, null,
                            currentComposer, 0, 1020
                        )
                        Spacers.verticalSpacer(2f, currentComposer, 6)
                        val brush = arrayOf(HexColors.hexColorWithAlpha("", 1.0f), HexColors.hexColorWithAlpha("", 1.0f)).toList()
                            .map { ColorPalette(it) }
                            .let { BrushFactory.gradientOf(it) }
                        ClickableCard.ClickableCardContent(
                            h2.g(j_2.s(Modifier, 7f, 0f, 2), 15f),
                            0L, brush, 0L, 0f, 7.5f, null, null, null, 0f, 0f, null, null,
                            ComposableLambdas.rememberLambda(361450364, true, ProductItemSlots(lastProduct, 2), currentComposer),
                            currentComposer, 196614, 196608, 32730
                        )
                        currentComposer.endNode()
                    }
                    // Closes the last-product group, then the row node, then the outer group, in
                    // the same order as kind 0.
                    currentComposer.endReplaceGroup()
                    currentComposer.endNode()
                    currentComposer.endReplaceGroup()
                }
            }

            // The element is passed straight through as a RecycleProductModel, which is null for
            // an out-of-range index. No replace group wraps this call.
            2 -> {
                val currentComposer = composer as Composer
                ProductItemScreen.ProductItemContent(
                    blockList.getOrNull(pageIndex as Int) as RecycleProductModel?,
                    currentComposer,
                    0
                )
            }

            else -> {
                val currentComposer = composer as Composer
                // orEmpty turns a missing element or a null productList into an empty list, so the
                // size test below never sees null.
                val productList = (blockList.getOrNull(pageIndex as Int) as ItemListModel?)?.productList.orEmpty()
                // Two or more products go to the tip list; one product or none go to the single
                // product view. For example, a list of three renders the tip list, a list of one
                // renders that product, and an empty list passes null.
                if (productList.size > 1) {
                    currentComposer.startReplaceGroup(-659464574)
                    CouponTipList.renderTipList(productList, currentComposer, 0)
                    currentComposer.endReplaceGroup()
                } else {
                    currentComposer.startReplaceGroup(-659391755)
                    // firstOrNull passes null when the list is empty, so ProductItemContent
                    // receives the same null as for a missing page.
                    ProductItemScreen.ProductItemContent(productList.firstOrNull(), currentComposer, 0)
                    currentComposer.endReplaceGroup()
                }
            }
        }
        // Unit satisfies the Any? return type of Function4. All output is the set of nodes emitted
        // into the composer.
        return Unit
    }
}
