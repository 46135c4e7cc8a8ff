/*
 * Builds two Compose screens from one MallTalreVioVM: the main content and a cash-out date picker
 * with cancel and confirm buttons. The content uses viewModel.type to choose between the entry
 * list and the predicted list, and shows an empty-state message when the chosen list has no rows.
 * The picker keeps a remembered index into selectedList. That same state object goes to both the
 * confirm action and the picker's change handler, so all three share one selection.
 */
package app.mall.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.valdevel.R
import com.valdevel.feature.Mall.MallMine.ViewModel.MallTalreVioVM
import com.valdevel.model.MallMine.TalreVioType
import app.ui.DateSelection
import app.ui.BRPickerStyle
import app.support.SwitchingLambda
import app.theme.HexColors
import app.talrevio.ui.ShareHeaderRow
import app.talrevio.ui.ShareSettleBar
import app.ui.button.ClickableCard
import app.mall.ui4.EmptyState
import app.ui.ListContent

/**
 * Callable content holder. invoke applies the given padding to the whole column and then stacks
 * the banner, an optional bar and header, and the list or empty state.
 */
class TalreVioContent(
    private val viewModel: MallTalreVioVM,
) {
    @Composable
    operator fun invoke(p1: PaddingValues) {
        Column(modifier = Modifier.fillMaxSize().padding(p1)) {
            Box(modifier = Modifier) {
                Image(
                    painter = painterResource(R.drawable.icon_sharemode_bg),
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(43.dp),
                    contentScale = ContentScale.FillBounds,
                )
                // The hint is blank for Predict and shown for every other type. It says that when
                // an order is refunded in a later month, the refund change records are listed by
                // the confirm-receipt time.
                Text(
                    text = if (viewModel.type == TalreVioType.Predict) "" else "订单发生跨月退款时，退款变更记录依据确认收货时间显示",
                    color = HexColors.hexColorWithAlpha("", 1.0f),
                    fontSize = 10.sp,
                    style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false)),
                    modifier = Modifier
                        .align(Alignment.Center)
                        .padding(horizontal = 15.dp),
                )
            }
            // Only Normal shows the settle bar and enterList. Every other type, Predict included,
            // falls through to the predictList branch.
            if (viewModel.type == TalreVioType.Normal) {
                ShareSettleBar()
                if (viewModel.enterList.isNotEmpty()) {
                    ShareHeaderRow()
                    // weight(1f) gives the list the height left below the banner, bar and header.
                    // remember(viewModel) keeps one list builder per view model, so recomposition
                    // does not create a new one.
                    ListContent(
                        modifier = Modifier.fillMaxWidth().weight(1f),
                        content = remember(viewModel) { MallTalreVioLazyList(viewModel, 0) },
                    )
                } else {
                    // Shown only for Normal when enterList is empty. The header row is left out so
                    // no column titles appear above an empty area.
                    EmptyState("没有查到入帐明细")
                }
            } else if (viewModel.predictList.isNotEmpty()) {
                ShareHeaderRow()
                ListContent(
                    modifier = Modifier.fillMaxWidth().weight(1f),
                    content = remember(viewModel) { MallTalreVioLazyList(viewModel, 1) },
                )
            } else {
                EmptyState("暂无预估收入")
            }
        }
    }

}

/**
 * Lays out the settlement picker inside a box: a button row on top and the date picker below, all
 * sharing one remembered selection index.
 */
class TalreVioContent_CashOutAction(
    private val viewModel: MallTalreVioVM,
) {
    @Composable
    operator fun invoke(p1: BoxScope) {
        // Both values are remember keys, so a new list or a different selected item recomputes the
        // start position. For example, a selected succeedTime that matches the third record gives
        // 2, and a selected item that is null or missing from the list gives -1.
        val selectedList = viewModel.selectedList
        val succeedTime = viewModel.selectedItem?.succeedTime
        // Picker position of the currently selected settlement, or -1 when it is not in the list.
        val selectedIndex = remember(selectedList, succeedTime) {
            mutableIntStateOf(
                viewModel.selectedList.indexOfFirst { it.succeedTime == viewModel.selectedItem?.succeedTime },
            )
        }
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(10.dp)
                .navigationBarsPadding(),
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
            ) {
                ClickableCard(
                    onClick = remember(viewModel) { MallTalreVioCallback(viewModel, 1) },
                    content = ShareComposables.cancelLabel,)
                // The confirm handler is keyed on selectedIndex and receives the MutableIntState
                // object itself, not a copy of its current value.
                ClickableCard(
                    onClick = remember(viewModel, selectedIndex) { SwitchingLambda(27, viewModel, selectedIndex) },
                    content = ShareComposables.confirmLabel,)
            }
            // The picker starts at selectedIndex.intValue. Because that value is read here, any
            // write to selectedIndex by the change handler recomposes the picker with the new
            // position.
            DateSelection(
                viewModel.selectedList,
                selectedIndex.intValue,
                BRPickerStyle(),
                remember(selectedIndex) { QuantityInputAction(selectedIndex, 1) },
                content = ShareComposables.pickerItem,
            )
        }
    }

}
