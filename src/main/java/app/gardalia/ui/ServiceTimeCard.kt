/*
 * Renders a bottom action area. It has a centered line with a small icon and the serviceTime text,
 * and below it a row of buttons. A square button that calls vm.onRepairTipClick appears only when
 * configData.appointOrderStatus is 1. A gradient button that calls vm.onGardaLiaClick is always
 * shown and fills the rest of the row. configData is read through a property delegate, so both the
 * time text and the presence of the square button follow config changes on recomposition. Clicks
 * only forward to the view model.
 */
package app.gardalia.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.valdevel.R
import com.valdevel.feature.GardaLia.ViewModel.HugeVM
import app.theme.HexColors.hexColorWithAlpha

/**
 * With the default argument, this composable gets the same HugeVM as other cards on the
 * destination, so it reads the same configData they do.
 */
@Composable
fun showServiceTime(vm: HugeVM = hiltViewModel()){
    // 获取服务时间数据
    val configData by vm.configData

    // The background is applied before navigationBarsPadding, so the color extends behind the
    // system navigation bar while the content stays above it.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(hexColorWithAlpha("", 1f), RectangleShape)
            .navigationBarsPadding()
            .padding(start = 12.dp, end = 12.dp, top = 5.dp)
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(hexColorWithAlpha("", 1f), RectangleShape)
                .padding(top = 5.dp, bottom = 10.dp)
        ) {
            // Center arrangement keeps the icon and text centered together, whatever the length of
            // the text.
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(id = R.drawable.call_huge_time),
                    contentDescription = null,
                    modifier = Modifier.size(15.dp)
                )
                Spacer(modifier = Modifier.size(6.dp))
                // Elvis covers a null configData or a null serviceTime. With maxLines 1 and
                // Ellipsis, a long time string is cut short with an ellipsis instead of wrapping
                // and pushing the buttons down.
                Text(
                    text = "" + (configData?.serviceTime ?: ""), // 使用动态数据
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = TextStyle(
                        color = hexColorWithAlpha("", 1f),
                        fontSize = 14.sp
                    )
                )
            }
            Spacer(modifier = Modifier.size(8.dp))
            Row(
                modifier = Modifier
                    .fillMaxWidth()
            ) {
                // Only the exact value 1 shows the square button and its spacer. A null configData
                // or any other status hides both, and the main button then spans the full row.
                if (configData?.appointOrderStatus == 1) {
                    // size(65.dp) makes the button a 65dp square. The border uses the button's own
                    // 10dp corner shape so the outline follows the rounded edge. Zero
                    // contentPadding lets the label use the whole 65dp.
                    Button(
                        onClick = { vm.onRepairTipClick() },
                        modifier = Modifier
                            .border(0.5.dp, Color.LightGray, RoundedCornerShape(10.dp))
                            .size(65.dp),
                        shape = RoundedCornerShape(10.dp),
                        colors = ButtonDefaults.buttonColors(
                            containerColor = Color.White,
                            contentColor = hexColorWithAlpha("", 1f)
                        ),
                        contentPadding = PaddingValues(0.dp)
                    ) {
                        Text(
                            text = "",
                            style = TextStyle(
                                fontSize = 14.sp
                            )
                        )
                    }
                    Spacer(modifier = Modifier.size(5.dp))
                }
                // weight(1f) gives this button the width left over. For example, when the square
                // button is shown, it is the row width minus 65dp and the 5dp spacer. The gradient
                // is painted by the background modifier with the same 10dp shape, and the
                // transparent containerColor keeps the button surface from covering it.
                Button(
                    onClick = { vm.onGardaLiaClick() },
                    modifier = Modifier
                        .height(65.dp)
                        .weight(1f)
                        .background(
                            // 渐变背景
                            Brush.linearGradient(
                                colors = listOf(
                                    hexColorWithAlpha("", 1f),
                                    hexColorWithAlpha("", 1f)
                                )
                            ),
                            RoundedCornerShape(10.dp)
                        ),
                    shape = RoundedCornerShape(10.dp),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = Color.Transparent,
                        contentColor = hexColorWithAlpha("", 1f)
                    )
                ) {
                    // A color set in the TextStyle takes precedence over the button's
                    // contentColor, so the label color is set here and not by ButtonDefaults.
                    Text(
                        text = "",
                        style = TextStyle(
                            color = hexColorWithAlpha("", 1f),
                            fontSize = 14.sp
                        )
                    )
                }
            }
        }
    }
}
