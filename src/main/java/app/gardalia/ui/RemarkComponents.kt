package app.gardalia.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import app.theme.HexColors
import com.valdevel.R
import com.valdevel.model.HomeModel.HomeModel.RemarkModel
import com.valdevel.model.HomeModel.HomeModel.RemarkType
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import com.valdevel.feature.GardaLia.ViewModel.HugeVM

// 支持传入 ViewModel（复用），如未传入则通过 Hilt 创建
@Composable
fun RemarkSection(remarkVM: HugeVM = hiltViewModel()) {
    val remarkList = remarkVM.remarkList

    // Keyed on the list reference, so the filtered list is rebuilt only when the view model hands
    // over a different list object. The chip row shows only remarks of type NORMAL; other types
    // still count toward the summary below.
    val listState = remember(remarkList) {
        derivedStateOf { remarkList.filter { it.type == RemarkType.NORMAL } }
    }
    // Unlike listState, this derived state is not wrapped in remember, so a fresh one is created
    // on each recomposition of this function.
    val listSummary = derivedStateOf {
        // Joins the text of checked remarks, skipping null or empty text so no blank segments
        // appear: checked "A", unchecked "B", checked null, checked "C" gives "A,C". orEmpty only
        // satisfies the nullable type, since nulls are already filtered out.
        remarkList.filter { it.checked && !it.txt.isNullOrEmpty() }.joinToString(",") { it.txt.orEmpty() }
    }

    // Full-width outer strip with side padding; its only child is the white rounded card.
    Row(
        modifier = Modifier
            .fillMaxWidth(1f)
            .background(HexColors.hexColorWithAlpha("", 1f), RectangleShape)
            .padding(top = 5.dp, start = 12.dp, end = 12.dp)
    ) {
        // 备注行
        Column(
            modifier = Modifier
                .fillMaxWidth(1f)
                .background(Color.White, RoundedCornerShape(10.dp))
                .padding(horizontal = 10.dp, vertical = 16.dp)
                .clickable {
                    // A tap anywhere on the card that no chip consumes goes to editRemark on the
                    // shared view model.
                    remarkVM.editRemark()
                }
        ) {
            // Header row: icon and title on the left, a weighted middle column, then the
            // placeholder and arrow on the right.
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                Row(
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // 左侧图标
                    Image(
                        painter = painterResource(R.drawable.call_huge_remark),
                        contentDescription = null,
                        modifier = Modifier
                            .size(25.dp)
                    )

                    Spacer(modifier = Modifier.width(9.dp))

                    Text(
                        text = "",
                        modifier = Modifier.padding(0.dp),
                        style = TextStyle(
                            color = HexColors.hexColorWithAlpha("", 1.0f),
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Medium
                        )
                    )
                }

                // The weighted column takes all remaining width, which keeps the trailing arrow
                // pinned to the right edge whatever the summary length.
                Spacer(modifier = Modifier.width(9.dp))

                // 中间均分区域
                Column(
                    modifier = Modifier
                        .weight(1f),
                    verticalArrangement = Arrangement.Center
                ) {
                    // Shows the comma-joined summary of checked remarks; it reads the same derived
                    // state as the placeholder check below.
                    Text(
                        text = if (listSummary.value.isNotEmpty()) {
                            listSummary.value
                        } else {
                            ""
                        },
                        style = TextStyle(
                            color = HexColors.hexColorWithAlpha("", 1.0f),
                            fontSize = 14.sp
                        )
                    )
                }

                Spacer(modifier = Modifier.width(9.dp))

                Row(
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The placeholder appears only while no checked remark has text, so it and the
                    // summary never carry content at the same time.
                    if (listSummary.value.isEmpty()) {
                        Text(
                            text = "",
                            color = HexColors.hexColorWithAlpha("", 1.0f),
                            fontSize = 14.sp
                        )
                    }

                    // 右侧箭头
                    Image(
                        painter = painterResource(R.drawable.mine_right_arrow),
                        contentDescription = null,
                        modifier = Modifier
                            .width(7.dp)
                            .height(13.dp)
                            .padding(top = 2.dp)
                    )
                }
            }

            // 间距
            Spacer(modifier = Modifier
                .height(10.dp)
            )

            // 备注列表
            LazyRow(
                modifier = Modifier.fillMaxWidth(1f),
                horizontalArrangement = Arrangement.spacedBy(5.dp, Alignment.Start)
            ) {
                // Each NORMAL remark becomes one chip, keyed by position, and every chip shares
                // this view model so a tap updates the same list the summary reads.
                items(listState.value) { remark ->
                    RemarkTag(remark = remark, viewModel = remarkVM)
                }
            }
        }
    }
}

/**
 * One remark chip: a small button, its colour by checked, tapping it ticks or unticks the remark
 * (SelectRemarkAction). (RemarkItemContent.java is the decompiled list-item copy of it.)
 */
@Composable
private fun RemarkTag(remark: RemarkModel, viewModel: HugeVM) {
    // Each tap builds a new SelectRemarkAction for this view model and remark and runs it at once.
    // The container colour switches on remark.checked, the same flag that decides whether this
    // remark's text enters the summary.
    Button(
        onClick = { SelectRemarkAction(viewModel, remark).invoke() },
        modifier = Modifier.height(22.dp),
        shape = RoundedCornerShape(5),
        colors = ButtonDefaults.buttonColors(containerColor = HexColors.hexColorWithAlpha(if (remark.checked) "" else "", 1f)),
        contentPadding = PaddingValues(0.dp)
    ) {
        // A remark with null text still gets a chip, shown blank, although the summary skips it.
        Text(text = remark.txt ?: "")
    }
}
