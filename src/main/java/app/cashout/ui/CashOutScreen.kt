/*
 * Renders two Compose blocks of a cash-out screen, each taking a Hilt-provided CashOutVM.
 * CashOutScreen branches on viewModel.aliModel. When it is null, it shows a tinted full-width row
 * of icon, text and arrow that navigates to an add-account route. Otherwise it shows a white block
 * with a divider, the account text, a second text line and an arrow, and a click runs
 * CashOutAction(viewModel, 4). CashOutContent shows an amount field fed from viewModel.input,
 * sending each edit through a remembered CashOutCallback, followed by the viewModel's total score.
 * Apart from that remembered callback, neither function keeps state of its own.
 */
package app.cashout.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel

import app.ui.Gap
import app.theme.HexColors

import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.layout.fillMaxWidth as fillWidth
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.HorizontalDivider as Line
import androidx.compose.runtime.remember
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.KeyboardType
import app.api.CashOutCallback
import app.navigation.RouteNavigator
import app.ui.TextField
import com.valdevel.util.formatFloat

import cashout.ui.CashOutAction

import com.valdevel.R
import com.valdevel.feature.Home.ViewModel.CashOutVM


@Composable
fun CashOutScreen(viewModel: CashOutVM = hiltViewModel()) {
    Column {
        // Read once to pick the branch; the account text below reads viewModel.aliModel again,
        // which is why it uses a safe call with an empty fallback.
        val aliModel = viewModel.aliModel
        if (aliModel == null) {
            // clickable comes after padding in the modifier chain, so only the area inside the 15
            // dp by 13 dp padding takes taps, while the tint fills the whole row.
            Row(
                modifier = Modifier
                    .fillMaxWidth(1f)
                    .background(
                        HexColors.hexColorWithAlpha("", 0.2f),
                        RectangleShape
                    )
                    .padding(horizontal = 15.dp, vertical = 13.dp)
                    .clickable(
                        onClick = {
                            // No account yet: bind one (DispatchFunction0 kind 22).
                            RouteNavigator.navigate("/recycle/cashOut/addAli")
                        }
                    ),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Icon and text are grouped in one row so that SpaceBetween puts them at the start
                // and the arrow at the far end.
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Image(painter = painterResource(
                        id = R.drawable.cashout_icon_alipay),
                        contentDescription = null,
                        modifier = Modifier.size(19.dp)
                    )
                    Gap(5.dp)
                    Text(
                        "",
                        color = HexColors.hexColorWithAlpha("", 1f),
                        fontSize = 16.sp,
                    )
                }
                Image(painter = painterResource(
                    id = R.drawable.cashout_icon_right_arrow),
                    contentDescription = null,
                    modifier = Modifier.size(15.dp)
                )
            }
        } else {
            // Same modifier order as the unbound row: the white background spans the full width,
            // but taps in the 15 dp side padding are not handled.
            Column(
                modifier = Modifier
                    .fillMaxWidth(1f)
                    .background(Color.White, RectangleShape)
                    .padding(horizontal = 15.dp)
                    .clickable(
                        onClick = {
                            CashOutAction(viewModel, 4).invoke()
                        }
                    ),
            ) {
                // Drawn inside the horizontal padding, so the divider is inset 15 dp from each
                // edge and sits above the 13 dp padded row.
                HorizontalDivider(thickness = 0.5.dp, color = HexColors.hexColorWithAlpha("", 1f))
                Row(
                    modifier = Modifier
                        .fillMaxWidth(1f)
                        .padding(vertical = 13.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Column {
                        Row(
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            Image(painter = painterResource(
                                id = R.drawable.cashout_icon_alipay),
                                contentDescription = null,
                                modifier = Modifier.size(19.dp)
                            )
                            Gap(5.dp)
                            Text(
                                viewModel.aliModel?.getGetAlipayAccount() ?: "",
                                color = HexColors.hexColorWithAlpha("", 1f),
                                fontSize = 16.sp,
                                fontWeight = FontWeight.Medium,
                            )
                        }
                        Gap(5.dp)
                        Text(
                            "",
                            color = HexColors.hexColorWithAlpha("", 1f),
                            fontSize = 15.sp,
                        )
                    }
                    // Uses a different arrow drawable from the unbound row, sized 11 by 17 dp
                    // instead of a 15 dp square.
                    Image(painter = painterResource(
                        id = R.drawable.right_arrow),
                        contentDescription = null,
                        modifier = Modifier
                            .width(11.dp)
                            .height(17.dp)
                    )
                }
            }
        }
    }
}

/**
 * The amount block: the amount to cash out (typed through CashOutCallback kind 8, which filters it
 * with updateInput) and the points it is taken from.
 */
@Composable
fun CashOutContent(viewModel: CashOutVM = hiltViewModel()) {
    Column(
        modifier = Modifier
            .fillWidth()
            .background(Color.White, RectangleShape)
            .padding(horizontal = 15.dp, vertical = 13.dp),
    ) {
        Text("", color = HexColors.hexColorWithAlpha("", 1f), fontSize = 15.sp)
        Gap(10.dp)
        // Keyed on viewModel, so the same callback object is reused across recompositions and
        // replaced only when a different viewModel arrives.
        val onInput = remember(viewModel) { CashOutCallback(viewModel, 8) }
        // The field shows viewModel.input and hands each edit to onInput. KeyboardType.Decimal
        // only selects the keyboard and does not filter what is typed or pasted.
        TextField(
            text = viewModel.input,
            onTextChange = { onInput(it) },
            placeholderText = "",
            textStyle = TextStyle(color = HexColors.hexColorWithAlpha("", 1f), fontSize = 30.sp),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
            cursorColor = HexColors.hexColorWithAlpha("", 1f),
            borderColor = Color.Transparent,
        )
        Line(thickness = 0.5.dp, color = HexColors.hexColorWithAlpha("", 1f))
        Gap(10.dp)
        // A null scoreResult shows 0f passed through formatFloat, so the line always shows a
        // number.
        Text(
            "" + (viewModel.scoreResult?.totalScore ?: 0f).formatFloat(),
            color = HexColors.hexColorWithAlpha("", 1f),
            fontSize = 13.sp,
        )
    }
}
