/*
 * Renders one of three Compose layouts, picked by the kind passed at construction, and acts as a
 * three-argument lambda that the Compose runtime calls with a receiver scope, a Composer and an
 * Int of changed bits. Kind 0 remembers a click lambda and passes a staggered-grid item to
 * ProductCellKt.ProductCell. Kind 1 emits a whole product card by hand, pushing nested layout
 * nodes onto the composer and closing each with endNode, innermost first. Every other kind
 * remembers a GridContent and hands it to a6.g_2.f as the visitor grid. Each branch first asks
 * composer.shouldExecute and calls skipToGroupEnd when it returns false, and lambdas are cached
 * with rememberedValue/updateRememberedValue so they are rebuilt only when their inputs change.
 */
package mall.home.ui

import app.theme.HexColors
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.a2_2
import androidx.compose.foundation.layout.b2_2
import androidx.compose.foundation.layout.h2
import androidx.compose.foundation.layout.y1_2
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.MeasurePolicy


import com.valdevel.R
import com.valdevel.feature.Splash.ViewModel.VisitorVM
import com.valdevel.model.MallHome.MHomeModelType
import com.valdevel.model.MallHome.MProductModel
import com.valdevel.util.ImageLoader
import com.valdevel.util.PriceFormat

import product.CouponTagsContent
import product.ProductCellKt

import x1.q0_2

import z0.m2_2

import z2.k0_2

/**
 * Composable content shared by the mall screens:
 * kind 0 is a staggered grid item, kind 1 the body of a product card,
 * any other kind the visitor screen's product grid.
 */
class ProductCellContent(val target: Any?, val size: Float, val kind: Int) : (Any?, Any?, Any?) -> Any? {

    /**
     * All three arguments arrive untyped and are cast per kind. Kinds 0 and 1 need an
     * MProductModel target and every other kind a VisitorVM. The receivers must be a
     * LazyStaggeredGridItemScope, a ColumnScope or a PaddingValues, in that order. A target or
     * receiver of the wrong type throws ClassCastException, and every path returns Unit.
     */
    override fun invoke(receiver: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val kind = this.kind
        val size = size
        // This value is read once per call. Each remember check below compares the slot value with
        // it by identity, and a match is handled like a missing entry: a new lambda is built and
        // stored.
        val empty = d1.n_2.b
        val target = target
        when (kind) {
            0 -> {
                // Kind 0 reads the size through this.size, the same value held in the local above.
                val model = target as MProductModel
                receiver as LazyStaggeredGridItemScope
                val composer = composerArg as Composer
                val changed = changedArg as Int
                // Bit 0 of changed is passed to shouldExecute as its flags, and the first argument
                // is false only when the bits under 0x11 read exactly 16. For example, changed =
                // 16 gives 16 and 0x11 = 16, so the composer may skip. changed = 17 gives 17,
                // which differs, so the body runs.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // The click lambda is keyed on the model instance. A new MProductModel object,
                    // or a slot holding the empty value, builds and stores ProductClick(model, 0).
                    // Otherwise the lambda stored on an earlier pass is reused, so ProductCell
                    // receives the same callback object each time.
                    val changedInstance = composer.changedInstance(model)
                    var onClick = composer.rememberedValue()
                    if (changedInstance || onClick === empty) {
                        onClick = ProductClick(model, 0)
                        composer.updateRememberedValue(onClick)
                    }
                    // The third argument is null and the last is 0, so the cell receives only the
                    // model, the class's size and the remembered click lambda.
                    ProductCellKt.ProductCell(model, this.size, null, onClick as Function0<*>, composer, 0)
                } else {
                    // This runs when shouldExecute returns false, and the composer keeps what it
                    // emitted for this group last time.
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            1 -> {
                val model = target as MProductModel
                receiver as ColumnScope
                val composer = composerArg as Composer
                val changed = changedArg as Int
                // This is the same skip test as kind 0. The whole card below is one group that is
                // either emitted in full or skipped.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    val modifier = Modifier.Companion
                    // This starts the outer card node. Every node in this branch follows one
                    // sequence: compute a measure policy, a key hash, the composition locals and a
                    // materialized modifier; start a reusable node; create it or reuse it; apply
                    // the four values; emit the children; then call endNode. Dropping or
                    // reordering an endNode leaves the composer's node nesting unbalanced.
                    val columnPolicy = androidx.compose.foundation.layout.v_2.a(
                        androidx.compose.foundation.layout.i_2.c,
                        androidx.compose.ui.b_2.o, composer, 48
                    )
                    val columnKeyHash = composer.compositeKeyHashCode.hashCode()
                    val columnLocals = composer.currentCompositionLocalMap
                    val columnModifier = n5.a_2.F(composer, modifier)
                    val nodeFactory = p2.k.b
                    // Emitting a node requires an applier. Without one, d1.y_2.l() runs and a
                    // NullPointerException is thrown before any node is started.
                    if (composer.applier == null) {
                        d1.y_2.l()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    // composer.inserting is true when this position is composed for the first
                    // time, so the node is created from nodeFactory. On recomposition the existing
                    // node is reused through useNode.
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val setMeasurePolicy = p2.k.g
                    // The measure policy, composition locals, key hash and modifier are applied in
                    // this fixed order, right after the node starts and before any child is
                    // emitted.
                    d1.y_2.p(composer, columnPolicy, setMeasurePolicy)
                    val setLocals = p2.k.f
                    d1.y_2.p(composer, columnLocals, setLocals)
                    val setKeyHash = p2.k.j
                    // The key hash is written only on insert or when the slot's remembered value
                    // no longer equals it. When the same position is recomposed the two values
                    // match and the call is skipped.
                    if (composer.inserting || composer.rememberedValue() != columnKeyHash) {
                        kotlin.collections.unsigned.a_2.w(columnKeyHash, composer, columnKeyHash, setKeyHash)
                    }
                    val setModifier = p2.k.d
                    d1.y_2.p(composer, columnModifier, setModifier)

                    // Product image
                    val imageLoader = ImageLoader.instance
                    val productImgAddress = model.productImgAddress
                    // A null productImgAddress is replaced by a literal, so load always receives a
                    // non-null String.
                    val imageUrl = "".plus(productImgAddress ?: "")
                    val imageModifier = androidx.compose.foundation.layout.j_2.d(h2.e(modifier, 1.0F), 1.0F)
                    // Both corner values are computed from the same size, so changing size changes
                    // both together.
                    val topCorner = m3.e_2(size)
                    val bottomCorner = m3.e_2(size)
                    // load receives the composer, so the image is emitted as the first child of
                    // the outer card node.
                    imageLoader.load(
                        imageUrl, imageModifier, null, false, 0.0F, androidx.compose.ui.layout.n_2.c,
                        topCorner, bottomCorner, null, composer, 196656, 796
                    )
                    // smallGap (5f) goes to a.a_2.f before the name, before and after the tag
                    // block, before the limit block and before the extension bar, so all of these
                    // gaps share one value.
                    val smallGap = 5f
                    a.a_2.f(smallGap, composer, 6)

                    // Product name
                    val productName = model.productName
                    // A null productName is shown as a literal rather than passed on as null.
                    val nameText = productName ?: ""
                    val nameColor = HexColors.hexColorWithAlpha("", 1.0F)
                    // fontWeight is read once and reused in every style this card builds through
                    // k0_2: the name, the price, the original price and the coupon text.
                    val fontWeight = c3.o_2.e
                    // The name, price, original-price and coupon font sizes pass uf.c_2.J through
                    // a.a_2.L with the composer. The badge, loop and extension texts pass uf.c_2.J
                    // results straight to m2_2.b.
                    val nameFontSize = a.a_2.L(uf.c_2.J(15), composer)
                    val nameTextOptions = z2.u_2()
                    val nameStyle = k0_2(nameColor, nameFontSize, fontWeight, 0L, 5, 0L, nameTextOptions, 16220152)
                    val nameModifier = h2.e(modifier, 1.0F)
                    // horizontalPadding (10f) is given to j_2.s for the name, the tags and the
                    // limit row, and to a.a_2.f when no extension bar is shown.
                    val horizontalPadding = 10f
                    m2_2.b(
                        nameText, androidx.compose.foundation.layout.j_2.s(nameModifier, horizontalPadding, 0.0F, 2),
                        0L, 0L, null, 0L, null, null, 0L, 0, false, 2, 0, null, nameStyle, composer, 48, 24576, 114684
                    )

                    // Reduce and coupon tags
                    if (!model.getReduceAndCouponDesc.isEmpty()) {
                        composer.startReplaceGroup(-1889447782)
                        a.a_2.f(smallGap, composer, 6)
                        val tagsModifier = androidx.compose.foundation.layout.j_2.s(
                            h2.e(modifier, 1.0F), horizontalPadding, 0.0F, 2
                        )
                        // CouponTagsContent(model, 0) is cached like the click lambda: it is
                        // rebuilt for a new model instance or an empty slot and reused otherwise.
                        val changedInstance = composer.changedInstance(model)
                        var tagsContent = composer.rememberedValue()
                        if (changedInstance || tagsContent === empty) {
                            tagsContent = CouponTagsContent(model, 0)
                            composer.updateRememberedValue(tagsContent)
                        }
                        a0.c_2.b(
                            tagsModifier, null, null, null, null, null, false, null,
                            tagsContent as Function1<*, *>, composer, 6, 510
                        )
                    } else {
                        composer.startReplaceGroup(-1893620258)
                    }
                    composer.endReplaceGroup()
                    // This gap is emitted whether or not tags were shown, so the price row always
                    // has the same spacing above it.
                    a.a_2.f(smallGap, composer, 6)

                    // Price row: prices on the left, arrow on the right
                    val spaceBetween = androidx.compose.foundation.layout.i_2.g
                    val priceRowBase = h2.e(modifier, 1.0F)
                    // cornerRadius (12f) is passed to j_2.s for the price row and later to
                    // h0.f_2.a for the limit-row and badge shapes.
                    val cornerRadius = 12f
                    val priceRowModifier = androidx.compose.foundation.layout.j_2.s(priceRowBase, cornerRadius, 0.0F, 2)
                    val centerVertically = androidx.compose.ui.b_2.l
                    // The price row is a second node opened inside the card. It holds the prices
                    // node and then the arrow image, and it stays open until the second of the two
                    // endNode calls that follow the prices.
                    val priceRowPolicy: a2_2 = y1_2.a(spaceBetween, centerVertically, composer, 54)
                    val priceRowKeyHash = composer.compositeKeyHashCode.hashCode()
                    val priceRowLocals = composer.currentCompositionLocalMap
                    val priceRowMaterialized = n5.a_2.F(composer, priceRowModifier)
                    if (composer.applier == null) {
                        d1.y_2.l()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    d1.y_2.p(composer, priceRowPolicy, setMeasurePolicy)
                    d1.y_2.p(composer, priceRowLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != priceRowKeyHash) {
                        kotlin.collections.unsigned.a_2.w(priceRowKeyHash, composer, priceRowKeyHash, setKeyHash)
                    }
                    d1.y_2.p(composer, priceRowMaterialized, setModifier)
                    val start = androidx.compose.foundation.layout.i_2.a
                    // The prices node is nested inside the price row. Its children are the current
                    // price and whichever secondary text the branches below select.
                    val pricesPolicy: a2_2 = y1_2.a(start, centerVertically, composer, 48)
                    val pricesKeyHash = composer.compositeKeyHashCode.hashCode()
                    val pricesLocals = composer.currentCompositionLocalMap
                    val pricesModifier = n5.a_2.F(composer, modifier)
                    if (composer.applier == null) {
                        d1.y_2.l()
                        throw NullPointerException()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    d1.y_2.p(composer, pricesPolicy, setMeasurePolicy)
                    d1.y_2.p(composer, pricesLocals, setLocals)
                    if (composer.inserting || composer.rememberedValue() != pricesKeyHash) {
                        kotlin.collections.unsigned.a_2.w(pricesKeyHash, composer, pricesKeyHash, setKeyHash)
                    }
                    d1.y_2.p(composer, pricesModifier, setModifier)
                    // The same List type is passed to getPrice and to isReduceProduct, so the
                    // displayed price and the branch choice use the same price type.
                    val type = MHomeModelType.List
                    // priceText is built by r_2.o from a literal and the formatted list price.
                    val priceText = android.support.v4.media.r_2.o("", PriceFormat.format(model.getPrice(type)))
                    val priceColor = HexColors.hexColorWithAlpha("", 1.0F)
                    val priceFontSize = a.a_2.L(uf.c_2.J(13), composer)
                    val priceTextOptions = z2.u_2()
                    m2_2.b(
                        priceText, null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        k0_2(priceColor, priceFontSize, fontWeight, 0L, 5, 0L, priceTextOptions, 16220152),
                        composer, 0, 0, 131070
                    )
                    a.a_2.f(3f, composer, 6)
                    // This selects the secondary text. A reduced product can show only the
                    // original price. Otherwise the coupon text is shown when haveCouponAfterPrice
                    // is true, and the original price when it is false.
                    val reduceProduct = model.isReduceProduct(type)
                    // lineThrough is passed in the same argument position to both original-price
                    // texts and to no other text.
                    val lineThrough = j3.l_2.d
                    // Each branch opens a replace group with a distinct key, and the
                    // positive-price check inside opens another. Every path closes exactly the
                    // groups it opened, so group starts and ends stay balanced.
                    if (reduceProduct) {
                        composer.startReplaceGroup(247069235)
                        val productOriginalPrice = model.productOriginalPrice
                        // A null original price counts as 0.0, so the price is shown only when it
                        // is strictly positive. For example, 59.9 is shown, while null, 0.0 or -1
                        // open an empty replace group instead.
                        if ((productOriginalPrice ?: 0.0F) > 0.0F) {
                            composer.startReplaceGroup(247176092)
                            // The property is read again rather than reusing the checked local,
                            // and the ?: 0.0F guard keeps null away from format.
                            val originalPrice = model.productOriginalPrice
                            val originalText = android.support.v4.media.r_2.o(
                                "", PriceFormat.format(originalPrice ?: 0.0F)
                            )
                            val originalColor = HexColors.hexColorWithAlpha("", 1.0F)
                            val originalFontSize = a.a_2.L(uf.c_2.J(12), composer)
                            val originalTextOptions = z2.u_2()
                            m2_2.b(
                                originalText, null, 0L, 0L, null, 0L, lineThrough, null, 0L, 0, false, 0, 0, null,
                                k0_2(originalColor, originalFontSize, fontWeight, 0L, 5, 0L, originalTextOptions, 16220152),
                                composer, 805306368, 0, 130558
                            )
                        } else {
                            composer.startReplaceGroup(240889974)
                        }
                        composer.endReplaceGroup()
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(248056895)
                        // This check takes precedence over the original price. When
                        // haveCouponAfterPrice is true, a non-reduced product shows no original
                        // price.
                        if (model.haveCouponAfterPrice) {
                            composer.startReplaceGroup(248088484)
                            val couponColor = HexColors.hexColorWithAlpha("", 1.0F)
                            val couponFontSize = a.a_2.L(uf.c_2.J(12), composer)
                            val couponTextOptions = z2.u_2()
                            m2_2.b(
                                "", null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0, 0,
                                null, k0_2(couponColor, couponFontSize, fontWeight, 0L, 5, 0L, couponTextOptions, 16220152),
                                composer, 6, 0, 131070
                            )
                            // This path closes its own group here. The outer group opened for the
                            // non-reduced branch is closed by the endReplaceGroup after the
                            // if/else.
                            composer.endReplaceGroup()
                        } else {
                            composer.startReplaceGroup(248819123)
                            val productOriginalPrice = model.productOriginalPrice
                            if ((productOriginalPrice ?: 0.0F) > 0.0F) {
                                composer.startReplaceGroup(248933420)
                                val originalPrice = model.productOriginalPrice
                                val originalText = android.support.v4.media.r_2.o(
                                    "", PriceFormat.format(originalPrice ?: 0.0F)
                                )
                                val originalColor = HexColors.hexColorWithAlpha("", 1.0F)
                                val originalFontSize = a.a_2.L(uf.c_2.J(12), composer)
                                val originalTextOptions = z2.u_2()
                                m2_2.b(
                                    originalText, null, 0L, 0L, null, 0L, lineThrough, null, 0L, 0, false, 0, 0, null,
                                    k0_2(originalColor, originalFontSize, fontWeight, 0L, 5, 0L, originalTextOptions, 16220152),
                                    composer, 805306368, 0, 130558
                                )
                            } else {
                                composer.startReplaceGroup(240889974)
                            }
                            composer.endReplaceGroup()
                            composer.endReplaceGroup()
                        }
                        composer.endReplaceGroup()
                    }
                    // This closes the prices node, so the arrow image that follows becomes the
                    // price row's second child rather than part of the prices.
                    composer.endNode()
                    xg.d_2.d(
                        a.b_2.y(R.drawable.mall_product_arrow, composer, 0), null,
                        h2.l(modifier, a.a_2.n(29f, composer)), null, null, 0.0F, null, composer, 48, 120
                    )
                    // This closes the price row node. The card node stays open for the limit and
                    // extension blocks.
                    composer.endNode()

                    // Limited product: badge followed by the loop amount
                    if (model.isLimitProduct()) {
                        composer.startReplaceGroup(-1884265388)
                        a.a_2.f(smallGap, composer, 6)
                        val limitBase = h2.e(modifier, 1.0F)
                        val limitHeight = 24f
                        // The chain is built inside out: h2.g with limitHeight (24f), then j_2.s
                        // with horizontalPadding, then a_2.b with a colour at alpha 0.13 and the
                        // h0.f_2.a shape from cornerRadius.
                        val limitModifier = androidx.compose.foundation.a_2.b(
                            androidx.compose.foundation.layout.j_2.s(h2.g(limitBase, limitHeight), horizontalPadding, 0.0F, 2),
                            HexColors.hexColorWithAlpha("", 0.13F), h0.f_2.a(cornerRadius)
                        )
                        val limitPolicy: a2_2 = y1_2.a(start, centerVertically, composer, 48)
                        val limitKeyHash = composer.compositeKeyHashCode.hashCode()
                        val limitLocals = composer.currentCompositionLocalMap
                        val limitMaterialized = n5.a_2.F(composer, limitModifier)
                        if (composer.applier == null) {
                            d1.y_2.l()
                            throw NullPointerException()
                        }
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(nodeFactory)
                        } else {
                            composer.useNode()
                        }
                        d1.y_2.p(composer, limitPolicy, setMeasurePolicy)
                        d1.y_2.p(composer, limitLocals, setLocals)
                        if (composer.inserting || composer.rememberedValue() != limitKeyHash) {
                            kotlin.collections.unsigned.a_2.w(limitKeyHash, composer, limitKeyHash, setKeyHash)
                        }
                        d1.y_2.p(composer, limitMaterialized, setModifier)
                        // The badge base reuses limitHeight, so the badge and the row share the
                        // 24f value, and it applies h2.o with 45f.
                        val badgeBase = h2.o(h2.g(modifier, limitHeight), 45f)
                        // Both slots are filled before listOf, so the gradient list always holds
                        // exactly two non-null entries.
                        val gradientColors = arrayOfNulls<x1.r_2>(2)
                        val gradientStart = HexColors.hexColorWithAlpha("", 1.0F)
                        gradientColors[0] = x1.r_2(gradientStart)
                        val gradientEnd = HexColors.hexColorWithAlpha("", 1.0F)
                        gradientColors[1] = x1.r_2(gradientEnd)
                        val gradientList = listOf(*gradientColors)
                        val badgeModifier = androidx.compose.foundation.a_2.a(
                            badgeBase,
                            x1.c0_2(gradientList, 0L, 9187343241974906880L), h0.f_2.a(cornerRadius), 4
                        )
                        // Unlike the row nodes, the badge takes its measure policy from n_2.d with
                        // b_2.b and false, and its text is aligned with center through r_2.a.
                        val badgePolicy: MeasurePolicy = androidx.compose.foundation.layout.n_2.d(
                            androidx.compose.ui.b_2.b, false
                        )
                        val badgeKeyHash = composer.compositeKeyHashCode.hashCode()
                        val badgeLocals = composer.currentCompositionLocalMap
                        val badgeMaterialized = n5.a_2.F(composer, badgeModifier)
                        if (composer.applier == null) {
                            d1.y_2.l()
                            throw NullPointerException()
                        }
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(nodeFactory)
                        } else {
                            composer.useNode()
                        }
                        d1.y_2.p(composer, badgePolicy, setMeasurePolicy)
                        d1.y_2.p(composer, badgeLocals, setLocals)
                        if (composer.inserting || composer.rememberedValue() != badgeKeyHash) {
                            kotlin.collections.unsigned.a_2.w(badgeKeyHash, composer, badgeKeyHash, setKeyHash)
                        }
                        d1.y_2.p(composer, badgeMaterialized, setModifier)
                        val white = x1.r_2.e
                        val badgeFontSize = uf.c_2.J(12)
                        val center = androidx.compose.ui.b_2.f
                        m2_2.b(
                            "", with(androidx.compose.foundation.layout.r_2.a) { modifier.align(center) }, white, badgeFontSize, null,
                            0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24966, 0, 262120
                        )
                        // This closes the badge, so the loop text is emitted as the limit row's
                        // next child.
                        composer.endNode()
                        val maxLoopAmount = model.maxLoopAmount
                        // A null maxLoopAmount is formatted as 0.
                        val loopText = kotlin.collections.unsigned.a_2.l(maxLoopAmount ?: 0, "", "")
                        val loopColor = HexColors.hexColorWithAlpha("", 1.0F)
                        val loopFontSize = uf.c_2.J(12)
                        // In the row scope, weight(1.0F) gives the loop text the width the badge
                        // leaves over in the limit row.
                        m2_2.b(
                            loopText, with(b2_2.a) { modifier.weight(1.0F) }, loopColor, loopFontSize, null, 0L,
                            null, j3.k(3), 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 261096
                        )
                        // This closes the limit row, and the card node remains open.
                        composer.endNode()
                    } else {
                        composer.startReplaceGroup(-1893620258)
                    }
                    composer.endReplaceGroup()

                    // Extension price bar, clickable
                    val extentionPrice = model.extentionPrice
                    // The bar is shown only for a positive extentionPrice, with null counted as
                    // 0.0. For example, 3.5 shows the bar, while null or 0 emits only a.a_2.f with
                    // horizontalPadding.
                    if ((extentionPrice ?: 0.0F) > 0.0F) {
                        composer.startReplaceGroup(-1882292455)
                        a.a_2.f(smallGap, composer, 6)
                        val centerArrangement = androidx.compose.foundation.layout.i_2.e
                        val barBackground = androidx.compose.foundation.a_2.b(
                            h2.g(h2.e(modifier, 1.0F), 35f),
                            HexColors.hexColorWithAlpha("", 1.0F), q0_2.a
                        )
                        // The bar's click lambda, ProductClick(model, 1), is cached on the model
                        // instance like the kind 0 cell click and differs only in its second
                        // argument.
                        val changedInstance = composer.changedInstance(model)
                        var onBarClick = composer.rememberedValue()
                        if (changedInstance || onBarClick === empty) {
                            onBarClick = ProductClick(model, 1)
                            composer.updateRememberedValue(onBarClick)
                        }
                        val barModifier = androidx.compose.foundation.c_2.b(
                            barBackground, false, null,
                            onBarClick as Function0<*>, 15
                        )
                        val barPolicy: a2_2 = y1_2.a(centerArrangement, centerVertically, composer, 54)
                        val barKeyHash = composer.compositeKeyHashCode.hashCode()
                        val barLocals = composer.currentCompositionLocalMap
                        val barMaterialized = n5.a_2.F(composer, barModifier)
                        if (composer.applier == null) {
                            d1.y_2.l()
                            throw NullPointerException()
                        }
                        composer.startReusableNode()
                        if (composer.inserting) {
                            composer.createNode(nodeFactory)
                        } else {
                            composer.useNode()
                        }
                        d1.y_2.p(composer, barPolicy, setMeasurePolicy)
                        d1.y_2.p(composer, barLocals, setLocals)
                        if (composer.inserting || composer.rememberedValue() != barKeyHash) {
                            kotlin.collections.unsigned.a_2.w(barKeyHash, composer, barKeyHash, setKeyHash)
                        }
                        d1.y_2.p(composer, barMaterialized, setModifier)
                        // icon_share_common is emitted first, then a.a_2.f with 2f, then the
                        // formatted extension price, all as children of the bar node.
                        xg.d_2.d(
                            a.b_2.y(R.drawable.icon_share_common, composer, 0), null,
                            h2.l(modifier, 17f), null, null, 0.0F, null, composer, 432, 120
                        )
                        a.a_2.f(2f, composer, 6)
                        val extentionPriceValue = model.extentionPrice
                        val extentionText = android.support.v4.media.r_2.o(
                            "", PriceFormat.format(extentionPriceValue ?: 0.0F)
                        )
                        val extentionFontSize = uf.c_2.J(13)
                        m2_2.b(
                            extentionText, null, x1.r_2.e, extentionFontSize, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                            composer, 24960, 0, 262122
                        )
                        // This closes the bar node before its replace group, so node nesting and
                        // group nesting stay matched.
                        composer.endNode()
                        composer.endReplaceGroup()
                    } else {
                        // The non-positive branch still opens and closes a replace group of its
                        // own, so the composer sees a distinct group for each case.
                        composer.startReplaceGroup(-1881113339)
                        a.a_2.f(horizontalPadding, composer, 6)
                        composer.endReplaceGroup()
                    }
                    // This closes the outer card node opened at the start of this branch. Every
                    // inner node has already been closed by this point.
                    composer.endNode()
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                val viewModel = target as VisitorVM
                val padding = receiver as PaddingValues
                val composer = composerArg as Composer
                var changed = changedArg as Int
                // When the bits under mask 6 are 0, the caller has not said whether padding
                // changed, so it is checked here and records 4 if it changed or 2 if it did not.
                if ((changed and 6) == 0) {
                    changed = changed or if (composer.changed(padding)) 4 else 2
                }
                // For example, changedArg 16 with unchanged padding becomes 18, and 18 and 0x13 =
                // 18, so shouldExecute gets false and the grid may be skipped. With changed
                // padding the value becomes 20, and 20 and 0x13 = 16, so the grid recomposes.
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    // cells come from d0.a0_2() and itemSpacing from i_2.i(8f), and both go
                    // unchanged to a6.g_2.f.
                    val cells = d0.a0_2()
                    val itemSpacing = androidx.compose.foundation.layout.i_2.i(8f)
                    val modifier = Modifier.Companion
                    val fillMaxSize: FillElement = h2.c
                    modifier.then(fillMaxSize)
                    // The receiver padding is applied through j_2.p on fillMaxSize. j_2.t then
                    // adds 10f, 4f, 10f and 4f in that argument order.
                    val paddedModifier = androidx.compose.foundation.layout.j_2.p(fillMaxSize, padding)
                    val verticalPadding = 4f
                    val horizontalPadding = 10f
                    val gridModifier = androidx.compose.foundation.layout.j_2.t(
                        paddedModifier, horizontalPadding, verticalPadding, horizontalPadding, verticalPadding
                    )
                    // GridContent is rebuilt when the view model instance or the size changes, or
                    // when the slot holds the empty value. Otherwise the cached one is reused, so
                    // the grid's content lambda stays the same object across recompositions.
                    val invalid = composer.changedInstance(viewModel) or composer.changed(size)
                    var gridContent = composer.rememberedValue()
                    if (invalid || gridContent === empty) {
                        gridContent = GridContent(viewModel, size, 3)
                        composer.updateRememberedValue(gridContent)
                    }
                    // a6.g_2.f receives the remembered gridContent together with cells,
                    // gridModifier and itemSpacing. The composer and the two trailing Ints are
                    // passed through as given.
                    a6.g_2.f(
                        cells, gridModifier, null, null, 0.0F, itemSpacing, null, false, null,
                        gridContent as Function1<*, *>, composer, 1572864, 956
                    )
                } else {
                    // When the grid is skipped, the composer keeps the grid group it emitted
                    // previously.
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
