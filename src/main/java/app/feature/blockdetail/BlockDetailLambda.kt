/*
 * Supplies four composable bodies for the block-detail screen, chosen by the variant fixed at
 * construction and called with a scope, the Composer and an Int of change flags. Variant 0 shows
 * part of the series start time, variant 1 shows a label chosen by the view model's button type,
 * variant 2 passes a remembered handler to a padded composable, and any other variant builds a
 * layout node holding a full-width network image and a spacer. Each branch reads the shared view
 * model, and each calls skipToGroupEnd instead of emitting content when the composer allows a
 * skip.
 */
package app.feature.blockdetail

import android.support.v4.media.r_2
import app.action.c_2
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.v_2
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.n_2
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.dp
import app.account.ui.BlockDetailHandler
import app.theme.hexColorWithAlpha
import app.ui.HeightSpacer
import app.unit.spToSize
import app.font.o_2
import com.valdevel.feature.Me.ViewModel.BlockDetailVM
import com.valdevel.model.Me.MineModel.BCSeriesDetailGetViewBtnType
import com.valdevel.util.ImageShareHelper
import d1.y_2
import z0.m2_2
import z2.k0_2
import z2.u_2

/**
 * The lambda's parameters are untyped, so each branch casts its three arguments; a call site
 * paired with the wrong variant fails with ClassCastException at the first cast.
 */
class BlockDetailLambda(private val vm: BlockDetailVM, private val variant: Int) : Function3<Any?, Any?, Any?, Unit> {
    override fun invoke(o1: Any?, o2: Any?, o3: Any?) {
        when (variant) {
        0 -> {
                val scope = o1 as RowScope
                val compose = o2 as Composer
                val intValue = o3 as Int
                // The body runs only when shouldExecute returns true; with intValue 16, (16 and
                // 0x11) is 16, so false is passed as the first argument and the composer may skip.
                if (compose.shouldExecute((intValue and 0x11) != 16, intValue and 1)) {
                    val detailVM = this.vm
                    // A missing series model or start time becomes the empty string, which fails
                    // the length test and takes the empty branch.
                    val startTime = detailVM.seriesModel?.startTime ?: ""
                    if (startTime.length > 16) {
                        compose.startReplaceGroup(-910584401)
                        val seriesModel = detailVM.seriesModel
                        val formattedTimeDefault = ""
                        val formattedTime = seriesModel?.startTime ?: formattedTimeDefault
                        // substring(5, 16) keeps the 11 characters at indexes 5 through 15; the
                        // length test above means a value of exactly 16 characters also takes the
                        // empty branch.
                        val textValue = formattedTime.substring(5, 16) + ""
                        m2_2.b(
                            textValue,
                            Modifier.padding(horizontal = 5.dp),
                            "".hexColorWithAlpha(1f),
                            12.spToSize(),
                            o_2.e,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            k0_2(0L, 0L, null, 0L, 0, 0L, u_2(), 16252927),
                            compose,
                            1597488,
                            0,
                            130984
                        )
                    } else {
                        // This branch emits nothing but still opens a replace group, so the single
                        // endReplaceGroup below closes an open group on both paths.
                        compose.startReplaceGroup(-913823715)
                    }
                    compose.endReplaceGroup()
                } else {
                    compose.skipToGroupEnd()
                }
            }
            1 -> {
                val scope = o1 as RowScope
                val compose = o2 as Composer
                val intValue = o3 as Int
                if (compose.shouldExecute((intValue and 0x11) != 16, intValue and 1)) {
                    val detailVM = this.vm
                    // Each recognised button type opens a replace group with its own key, so the
                    // composer treats each type's label as separate content when the type changes.
                    val type = detailVM.type
                    val dontGet = BCSeriesDetailGetViewBtnType.dontGet
                    if (type == dontGet) {
                        compose.startReplaceGroup(-328942785)
                        val textValue = ""

                        m2_2.b(
                            textValue,
                            null,
                            "".hexColorWithAlpha(1f),
                            18.spToSize(),
                            o_2.f,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            null,
                            compose,
                            1597446,
                            0,
                            262058
                        )
                        compose.endReplaceGroup()
                    } else if (detailVM.type == BCSeriesDetailGetViewBtnType.canGet) {
                        compose.startReplaceGroup(-328587215)
                        val avatarModel = detailVM.avatarModel

                        m2_2.b(
                            "" + avatarModel?.remainderNum + "",
                            null,
                            "".hexColorWithAlpha(1f),
                            18.spToSize(),
                            o_2.f,
                            0L,
                            null,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            null,
                            compose,
                            1597440,
                            0,
                            262058
                        )
                        compose.endReplaceGroup()
                    } else {
                        if (detailVM.type == BCSeriesDetailGetViewBtnType.canSet) {
                            compose.startReplaceGroup(-328188865)

                            m2_2.b(
                                "",
                                null,
                                "".hexColorWithAlpha(1f),
                                18.spToSize(),
                                o_2.f,
                                0L,
                                null,
                                null,
                                0L,
                                0,
                                false,
                                0,
                                0,
                                null,
                                null,
                                compose,
                                1597446,
                                0,
                                262058
                            )
                            compose.endReplaceGroup()
                        } else {
                            // geting opens its group here, but the endReplaceGroup after this
                            // if/else closes it, shared with the empty group opened for an
                            // unmatched type.
                            if (detailVM.type == BCSeriesDetailGetViewBtnType.geting) {
                                compose.startReplaceGroup(-327834721)
                                val textValue = ""
                                m2_2.b(
                                    textValue,
                                    null,
                                    "".hexColorWithAlpha(1f),
                                    18.spToSize(),
                                    o_2.f,
                                    0L,
                                    null,
                                    null,
                                    0L,
                                    0,
                                    false,
                                    0,
                                    0,
                                    null,
                                    null,
                                    compose,
                                    1597446,
                                    0,
                                    262058
                                )
                            } else {
                                // A button type matching none of the four cases still opens a
                                // group, so that shared endReplaceGroup always has a group to
                                // close.
                                compose.startReplaceGroup(-336076350)
                            }
                            compose.endReplaceGroup()
                        }
                    }
                } else {
                    compose.skipToGroupEnd()
                }
            }
            2 -> {
                val paddingValues = o1 as PaddingValues
                val compose = o2 as Composer
                val intValue = o3 as Int
                var dirty = intValue
                // When bits 0x6 are clear the caller has not reported the padding's state, so it
                // is checked here and 4 (changed) or 2 (unchanged) is added. With intValue 0 and
                // unchanged padding, dirty becomes 2, and (2 and 0x13) is 2, not 18, so true is
                // passed on and the body runs.
                if ((intValue and 0x6) == 0) {
                    val paddingChanged = compose.changed(paddingValues)
                    dirty += if (paddingChanged) 4 else 2
                }
                if (compose.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
                    // The fixed 12dp and 10dp inset comes first in the chain, so it sits outside
                    // the incoming padding values.
                    val baseModifier = Modifier.padding(horizontal = 12.dp, vertical = 10.dp)
                    val paddedModifier = baseModifier.padding(paddingValues)
                    val detailVM = this.vm
                    // The handler is rebuilt only on first composition (Composer.Empty) or when a
                    // different view model instance arrives; otherwise the same BlockDetailHandler
                    // is reused across recompositions.
                    val bChanged = compose.changedInstance(detailVM)
                    var lambdaHandler = compose.rememberedValue()
                    if (bChanged || lambdaHandler == Composer.Empty) {
                        lambdaHandler = BlockDetailHandler(detailVM, 3)
                        compose.updateRememberedValue(lambdaHandler)
                    }
                    // rememberedValue returns Any?, so the handler is cast back to a one-argument
                    // function for the call; the annotation only silences the unchecked-cast
                    // warning.
                    @Suppress("UNCHECKED_CAST")
                    c_2.a(
                        paddedModifier,
                        null,
                        null,
                        null,
                        null,
                        null,
                        false,
                        null,
                        lambdaHandler as Function1<Any?, Unit>,
                        compose,
                        0,
                        510
                    )
                } else {
                    compose.skipToGroupEnd()
                }
            }
            else -> {
                // Every variant other than 0, 1 and 2, including negative ones, lands here and
                // expects a LazyItemScope.
                val scope = o1 as LazyItemScope
                val compose = o2 as Composer
                val intValue = o3 as Int
                if (compose.shouldExecute((intValue and 0x11) != 16, intValue and 1)) {
                    val baseModifier = Modifier
                    // The measure policy, key hash, composition locals and modifier are all
                    // gathered before the node starts, because they are written into the node
                    // right after it is created or reused.
                    val measurePolicy = v_2.a(Arrangement.Top, Alignment.Start, compose, 0)
                    val currentRevision = compose.compositeKeyHashCode.hashCode()
                    val compositionLocals = compose.currentCompositionLocalMap
                    val rowModifier = n5.a_2.F(compose, baseModifier)
                    val applier = compose.applier
                    // Without an applier nothing is emitted: the branch throws
                    // NullPointerException before any node is started.
                    if (applier == null) {
                        y_2.l()
                        throw NullPointerException()
                    }
                    // startReusableNode must come before the create-or-reuse choice, and endNode
                    // at the end of the branch closes this node; the property setters run between
                    // them, before the children.
                    compose.startReusableNode()

                    val nodeFactory = ComposeUiNode.Constructor
                    // On first insertion a new node is built from ComposeUiNode.Constructor; on
                    // recomposition the existing node is reused and only its properties are
                    // updated.
                    if (compose.inserting) {
                        compose.createNode(nodeFactory)
                    } else {
                        compose.useNode()
                    }
                    val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                    // Measure policy, composition locals, key hash and modifier are written in
                    // that order, each paired with its ComposeUiNode setter.
                    y_2.p(compose, measurePolicy, setMeasurePolicy)
                    val setCompositionLocals = ComposeUiNode.SetResolvedCompositionLocals
                    y_2.p(compose, compositionLocals, setCompositionLocals)
                    val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // Store the key hash on a new node or when it no longer matches the remembered one
                    if (compose.inserting || compose.rememberedValue() != currentRevision) {
                        kotlin.collections.unsigned.a_2.w(currentRevision, compose, currentRevision, setCompositeKeyHash)
                    }

                    val setModifier = ComposeUiNode.SetModifier
                    y_2.p(compose, rowModifier, setModifier)

                    // The image and the 10dp spacer after it are the node's children, emitted
                    // after its properties are set and before endNode.
                    val imageHelper = ImageShareHelper.shareInstance
                    // A missing series model gives a null url, which is passed on together with an
                    // empty string.
                    val url = vm.seriesModel?.url
                    val imageUrl = r_2.o("", url)
                    val imageModifier = Modifier.fillMaxWidth()
                    val imageScaleFinal = n_2.e
                    imageHelper.NetworkImage(
                        imageUrl,
                        imageModifier,
                        null,
                        false,
                        10.dp,
                        imageScaleFinal,
                        null,
                        null,
                        null,
                        compose,
                        221232,
                        972
                    )
                    val rowSpacer = 10.dp

                    rowSpacer.HeightSpacer(compose, 6)
                    // Closes the node started by startReusableNode; without it the next sibling
                    // would be emitted inside this node.
                    compose.endNode()
                } else {
                    compose.skipToGroupEnd()
                }
            }
        }
    }
}
