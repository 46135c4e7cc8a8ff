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

import app.font.o_2

import cashout.ui.CashOutAction

import com.valdevel.R
import com.valdevel.feature.Home.ViewModel.CashOutVM

import x1.r_2

@Composable
fun CashOutScreen(viewModel: CashOutVM = hiltViewModel()) {
    Column {
        val aliModel = viewModel.aliModel
        if (aliModel == null) {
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
                        }
                    ),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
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
            Column(
                modifier = Modifier
                    .fillMaxWidth(1f)
                    .background(r_2.e, RectangleShape)
                    .padding(horizontal = 15.dp)
                    .clickable(
                        onClick = {
                            viewModel.action(CashOutAction.UpdateAlipayInfo)
                        }
                    ),
            ) {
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
                                viewModel.aliModel?.getAlipayAccount ?: "",
                                color = HexColors.hexColorWithAlpha("", 1f),
                                fontSize = 16.sp,
                                fontWeight = o_2.e,
                            )
                        }
                        Gap(5.dp)
                        Text(
                            "",
                            color = HexColors.hexColorWithAlpha("", 1f),
                            fontSize = 15.sp,
                        )
                    }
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
