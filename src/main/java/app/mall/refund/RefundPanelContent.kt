/*
 * Builds two panel bodies as BoxScope composable lambdas, so a caller can host them in a Box. Each
 * body stacks a header and a scrolling list of ReasonItemContent rows above a fixed full-width
 * button. The header's dismiss image fires RefundPageAction, and the button fires
 * ReasonSheetAction. The selectedState the caller passes in goes to every row and to the button
 * action, so all of them share one selection holder. The two panels differ in where their rows
 * come from and in the integer codes they pass to those actions.
 */
package app.mall.refund

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.mall.ui2.RefundPageAction
import app.ui.button.ClickableCard
import com.valdevel.R
import com.valdevel.feature.Mall.MallMine.ViewModel.MallRefundVM
import androidx.compose.foundation.Image
import androidx.compose.ui.res.painterResource
import com.valdevel.model.MallMine.ReturnReasonModel
import app.theme.HexColors.hexColorWithAlpha
import androidx.compose.ui.unit.sp

/**
 * Panel content listing the child reasons of the reason attached to the selected refund item.
 */
fun refundSubReasonPanel(refundViewModel: MallRefundVM, selectedState: MutableState<ReturnReasonModel?>): @Composable BoxScope.() -> Unit = {

    Column(modifier = Modifier.fillMaxSize()) {

        // weight(1f) gives this column all the height left after the button column below, so a
        // long list scrolls instead of pushing the button off the panel.
        Column(modifier = Modifier.weight(1f).padding(17.dp)) {

            Box(modifier = Modifier.fillMaxWidth().padding(bottom = 15.dp)) {
                Text(text = "",
                    fontSize = 18.sp,
                    fontWeight = FontWeight.SemiBold,
                    color = hexColorWithAlpha("",1f),
                    modifier = Modifier.align(alignment = Alignment.Center)
                )

                // The dismiss image has no content description, so accessibility services announce
                // nothing for it; tapping it runs RefundPageAction with code 6.
                Image(
                    painter = painterResource(R.drawable.login_dismiss),
                    contentDescription = null,
                    modifier = Modifier.size(15.dp).align(alignment = Alignment.CenterEnd).clickable { RefundPageAction(refundViewModel, 6).invoke() }
                )
            }

            LazyColumn {

                // This lookup runs inside the list builder, so it reads the view model's current
                // refundList and selectedIndex whenever the list content is rebuilt. getOrNull
                // yields null for any index outside the list, for example -1 or one equal to its
                // size, instead of throwing.
                val refundReason = refundViewModel.refundList.getOrNull(refundViewModel.selectedIndex)

                // If the item is missing, or its parentReasonModel or child list is null, the
                // chain stops and the list shows no rows. An empty child list also shows no rows.
                refundReason?.let {
                    it.parentReasonModel?.let {
                        it.child?.let{
                            it.forEachIndexed { _, value ->
                                item{
                                    // Every child row is built with the flag 1, while the
                                    // top-level panel below passes 0.
                                    with(ReasonItemContent(value, selectedState, 1)) { Content() }
                                }

                            }

                        }
                    }

                }
            }
        }

        // navigationBarsPadding keeps the button clear of the system navigation bar.
        Column(modifier = Modifier.fillMaxWidth().navigationBarsPadding().padding(horizontal = 15.dp, vertical = 15.dp)) {

            // The card's content block is empty, so nothing is drawn over the gradient; its click
            // runs ReasonSheetAction with code 0.
            ClickableCard(
                modifier = Modifier.fillMaxWidth().height(50.dp),
                brush = Brush.linearGradient(colors = listOf(
                    hexColorWithAlpha("",1f),
                    hexColorWithAlpha("",1f)
                )),
                onClick = {
                    ReasonSheetAction(refundViewModel, selectedState, 0).invoke()
                }) {

            }
        }
    }
}

/**
 * Panel content listing the refund reasons held by the view model.
 */
fun refundReasonPanel(refundViewModel: MallRefundVM, selectedState: MutableState<ReturnReasonModel?>): @Composable BoxScope.() -> Unit = {

    Column(modifier = Modifier.fillMaxSize()) {

        Column(modifier = Modifier.weight(1f).padding(17.dp)) {

            Box(modifier = Modifier.fillMaxWidth().padding(bottom = 15.dp)) {
                Text(text = "",
                    fontSize = 18.sp,
                    fontWeight = FontWeight.SemiBold,
                    color = hexColorWithAlpha("",1f),
                    modifier = Modifier.align(alignment = Alignment.Center)
                )

                // In this panel the dismiss image runs RefundPageAction with code 9 instead of 6.
                Image(
                    painter = painterResource(R.drawable.login_dismiss),
                    contentDescription = null,
                    modifier = Modifier.size(15.dp).align(alignment = Alignment.CenterEnd).clickable { RefundPageAction(refundViewModel, 9).invoke() }
                )
            }

            LazyColumn {
                // Every element of refundReasonList becomes one row, in list order; the index is
                // ignored.
                refundViewModel.refundReasonList.forEachIndexed { _, value ->
                    item{
                        // The cast throws at list build time if any element is not a
                        // ReturnReasonModel.
                        with(ReasonItemContent(value as ReturnReasonModel, selectedState, 0)) { Content() }
                    }

                }
            }
        }

        Column(modifier = Modifier.fillMaxWidth().navigationBarsPadding().padding(horizontal = 15.dp, vertical = 15.dp)) {

            // Same button as in the sub-reason panel, except that its click passes code 1 to
            // ReasonSheetAction.
            ClickableCard(
                modifier = Modifier.fillMaxWidth().height(50.dp),
                brush = Brush.linearGradient(colors = listOf(
                    hexColorWithAlpha("",1f),
                    hexColorWithAlpha("",1f)
                )),
                onClick = {
                    ReasonSheetAction(refundViewModel, selectedState, 1).invoke()
                }) {

            }
        }
    }
}
