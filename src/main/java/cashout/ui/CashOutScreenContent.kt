package cashout.ui

import app.theme.HexColors
import actions.StaticClickAction
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.platform.NoInspectorInfo
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import app.ui.button.ClickableCard
import app.cashout.ui.CashOutActions
import app.cashout.ui.CashOutCardInfo
import cashoutviews.CashOutContent
import cashoutviews.CashOutPage
import cashoutviews.CashOutReleasePopup
import app.cashout.ui.CashOutReleaseView
import cashoutviews.CashOutScreen
import app.cashout.ui.ComposableSingletons
import com.valdevel.feature.Home.ViewModel.CashOutVM
import com.valdevel.model.HomeModel.WalletModel.CashOutPageType
import com.valdevel.model.HomeModel.WalletModel.CashOutType
import com.valdevel.util.AppUtils
import app.ui.Gap
import app.ui.TextFieldComposables
import inputs.InputChangeAction
import palette.ColorPalette
import units.SpUnits

class CashOutScreenContent(
    @JvmField val viewModel: CashOutVM,
    @JvmField val screenIndex: Int,
) : Function2<Composer, Int, Unit> {

    constructor(viewModel: CashOutVM, ignored: Int, screenIndex: Int) : this(viewModel, screenIndex)

    // Composable lambdas are compiled to (Composer, Int) functions, which is how invoke hands them the composer.
    private val pageLayout: @Composable () -> Unit = { CashOutPageLayout() }
    private val detailLayout: @Composable () -> Unit = { CashOutDetailLayout() }
    private val footerLayout: @Composable () -> Unit = { CashOutFooterLayout() }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        when (screenIndex) {
            0 -> LazyListController.Content(viewModel, composer, updateChangedFlags(1))
            1 -> CashOutScreen.Content(viewModel, composer, updateChangedFlags(1))
            2 -> CashOutActions.Content(viewModel, composer, updateChangedFlags(1))
            3 -> CashOutCardInfo.Content(viewModel, composer, updateChangedFlags(1))
            4 -> CashOutPage.Content(viewModel, composer, updateChangedFlags(1))
            5 -> (pageLayout as (Composer, Int) -> Unit)(composer, changed)
            6 -> CashOutReleaseView.Content(viewModel, composer, updateChangedFlags(1))
            7 -> (detailLayout as (Composer, Int) -> Unit)(composer, changed)
            8 -> CashOutContent.Content(viewModel, composer, updateChangedFlags(1))
            9 -> (footerLayout as (Composer, Int) -> Unit)(composer, changed)
            else -> CashOutReleasePopup.Content(viewModel, composer, updateChangedFlags(1))
        }
    }

    @Composable
    private fun CashOutPageLayout() {
        Column(
            modifier = androidx.compose.foundation.layout.j_2.l(Modifier.fillMaxWidth())
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = remember { StaticClickAction(25) },
                ),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = if (viewModel.pageType == CashOutPageType.CART) "" else "",
                modifier = Modifier.height(45.dp).wrapContentHeight(),
                color = HexColors.hexColorWithAlpha("", 1f),
                fontSize = SpUnits.sp(14),
            )
            Divider(thickness = 0.5.dp, color = HexColors.hexColorWithAlpha("", 1f))
            Text(
                text = if (viewModel.pageType == CashOutPageType.CART) "" else "",
                modifier = Modifier.height(45.dp).fillMaxWidth().wrapContentHeight().clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = remember(viewModel) { CashOutAction(viewModel, 6) },
                ),
                color = HexColors.hexColorWithAlpha("", 1f),
                fontSize = SpUnits.sp(16),
                textAlign = TextAlign.Center,
            )
            Divider(
                modifier = Modifier.padding(horizontal = 15.dp),
                thickness = 0.5.dp,
                color = HexColors.hexColorWithAlpha("", 1f),
            )
            Text(
                text = "",
                modifier = Modifier.height(45.dp).fillMaxWidth().wrapContentHeight().clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null,
                    onClick = remember(viewModel) { CashOutAction(viewModel, 7) },
                ),
                color = HexColors.hexColorWithAlpha("", 1f),
                fontSize = SpUnits.sp(16),
                textAlign = TextAlign.Center,
            )
        }
    }

    @Composable
    private fun CashOutDetailLayout() {

        Column(
            modifier = androidx.compose.foundation.layout.j_2.l(Modifier.fillMaxWidth())
                .composed(NoInspectorInfo, androidx.compose.foundation.layout.q2_2(0))
                .padding(15.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
            ) {
                Image(
                    painter = painterResource(com.valdevel.R.drawable.login_dismiss),
                    contentDescription = null,
                    modifier = Modifier.size(15.dp)
                        .clickable(onClick = remember(viewModel) { CashOutAction(viewModel, 9) }),
                )

                val instructions = if (viewModel.cashOutType != CashOutType.LA && viewModel.cashOutType != CashOutType.CODELA) "" else ""

                Text(
                    text = instructions,
                    modifier = Modifier.clickable(onClick = remember(viewModel) { CashOutAction(viewModel, 10) }),
                    color = HexColors.hexColorWithAlpha("", 1f),
                    fontSize = SpUnits.sp(14),
                    fontWeight = c3.o_2.e,
                )
            }

            Gap(10.dp)

            Text(
                text = "",
                color = HexColors.hexColorWithAlpha("", 1f),
                fontSize = SpUnits.sp(17),
            )

            Text(
                text = android.support.v4.media.r_2.o("", viewModel.input),
                color = HexColors.hexColorWithAlpha("", 1f),
                fontSize = SpUnits.sp(40),
                fontWeight = c3.o_2.f,
            )

            Gap(20.dp)

            Divider(thickness = 0.5.dp, color = HexColors.hexColorWithAlpha("", 1f))

            Gap(10.dp)

            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
            ) {
                Text(
                    text = "",
                    color = HexColors.hexColorWithAlpha("", 1f),
                    fontSize = SpUnits.sp(13),
                )

                if (viewModel.pageType == CashOutPageType.CART) {
                    val cardNo = viewModel.cardModel?.cardNo ?: ""
                    Text(
                        text = viewModel.cardModel?.bankName + "" + cardNo.substring(cardNo.length - 4) + "",
                        color = HexColors.hexColorWithAlpha("", 1f),
                        fontSize = SpUnits.sp(13),
                    )
                } else {
                    Text(
                        text = viewModel.aliModel?.payeeName + "" + viewModel.aliModel?.getAlipayAccount + "",
                        color = HexColors.hexColorWithAlpha("", 1f),
                        fontSize = SpUnits.sp(13),
                    )
                }
            }

            Gap(20.dp)

            if (viewModel.cashOutType == CashOutType.CODE || viewModel.cashOutType == CashOutType.CODELA) {

                val accountPhone = AppUtils.getUserInfo()?.accountPhone

                if (accountPhone != null) {
                    Text(
                        text = accountPhone.substring(0, 3) + "****" + accountPhone.substring(accountPhone.length - 4) + "",
                        modifier = Modifier.fillMaxWidth(),
                        color = HexColors.hexColorWithAlpha("", 1f),
                        fontSize = SpUnits.sp(18),
                    )
                }

                Gap(10.dp)

                Row(
                    modifier = Modifier.fillMaxWidth()
                        .height(45.dp)
                        .background(
                            color = HexColors.hexColorWithAlpha("", 1f),
                            shape = RoundedCornerShape(5.dp),
                        ),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    TextFieldComposables.InputField(
                        value = viewModel.codeInput,
                        onValueChange = remember(viewModel) { InputChangeAction(viewModel, 10) },
                        modifier = Modifier.weight(1f),
                        placeholder = "",
                        textStyle = TextStyle(color = HexColors.hexColorWithAlpha("", 1f), fontSize = SpUnits.sp(15)),
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Done),
                        placeholderColor = HexColors.hexColorWithAlpha("", 1f),
                        backgroundColor = HexColors.hexColorWithAlpha("", 1f),
                        indicatorColor = x1.r_2.h,
                        maxLength = 6,
                    )

                    ClickableCard(
                        modifier = Modifier.width(80.dp).height(30.dp),
                        backgroundColor = HexColors.hexColorWithAlpha("", 1f),
                        cornerRadius = 5.dp,
                        onClick = remember(viewModel) { CashOutAction(viewModel, 11) },
                        content = CashOutButtonContent(viewModel, 4),)

                    Gap(10.dp)
                }

                Gap(30.dp)

                Divider(thickness = 0.5.dp, color = HexColors.hexColorWithAlpha("", 1f))
            }

            Gap(20.dp)

            val colors = if (viewModel.canSubmit()) {
                listOf(HexColors.hexColorWithAlpha("", 1f), HexColors.hexColorWithAlpha("", 1f))
            } else {
                listOf(HexColors.hexColorWithAlpha("", 1f), HexColors.hexColorWithAlpha("", 1f))
            }

            ClickableCard(
                modifier = Modifier.fillMaxWidth().height(50.dp),
                brush = Brush.linearGradient(colors),
                cornerRadius = 10.dp,
                onClick = remember(viewModel) { CashOutAction(viewModel, 12) },
                content = ComposableSingletons.submitButtonContent,)
        }
    }

    @Composable
    private fun CashOutFooterLayout() {
        Column(
            modifier = Modifier
                .fillMaxWidth(0.9f)
                .background(x1.r_2.e, RoundedCornerShape(5.dp)),
        ) {

            Box(
                modifier = Modifier
                    .padding(horizontal = 10.dp)
                    .padding(vertical = 32.dp)
                    .fillMaxWidth(),
            ) {
                Text(
                    text = if (viewModel.pageType == CashOutPageType.CART) "" else "",
                    modifier = Modifier.align(Alignment.Center),
                    color = HexColors.hexColorWithAlpha("", 1f),
                    fontSize = SpUnits.sp(17),
                    fontWeight = c3.o_2.e,
                )
            }

            Divider(thickness = 0.5.dp, color = HexColors.hexColorWithAlpha("", 1f))

            Row(
                modifier = Modifier.fillMaxWidth().height(40.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {

                Text(
                    text = "",
                    modifier = Modifier.weight(1f)
                        .clickable(onClick = remember(viewModel) { CashOutAction(viewModel, 14) }),
                    color = HexColors.hexColorWithAlpha("", 1f),
                    fontSize = SpUnits.sp(17),
                    fontWeight = c3.o_2.e,
                    textAlign = TextAlign.Center,
                )

                VerticalDivider(thickness = 0.5.dp, color = HexColors.hexColorWithAlpha("", 1f))

                Text(
                    text = "",
                    modifier = Modifier.weight(1f)
                        .clickable(onClick = remember(viewModel) { CashOutAction(viewModel, 15) }),
                    color = HexColors.hexColorWithAlpha("", 1f),
                    fontSize = SpUnits.sp(17),
                    fontWeight = c3.o_2.e,
                    textAlign = TextAlign.Center,
                )
            }
        }
    }
}
