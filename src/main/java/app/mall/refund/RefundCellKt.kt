/*
 * Draws one editable refund line inside a refund request. Every value it shows comes from a
 * RefundCellModel, and every edit goes to a MallRefundVM, addressed by the index i. The cell keeps
 * no refund data of its own. Each edit is handled in one of four ways: a copied model is written
 * into vm.refundList[i], a view-model field is set directly, the work goes to RefundSelectAction
 * or RefundPriceLoader, or the image row is handed to ImageRowContent. The cell then recomposes
 * from whatever model it is given next. Because of this, the caller must pass an i that is the
 * model's own slot in vm.refundList, or edits land on another line.
 */
package app.mall.refund
import androidx.compose.ui.unit.sp

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.ui.button.ClickableCard as BorderedButton
import app.theme.HexColors
import com.valdevel.R
import com.valdevel.feature.Mall.MallMine.ViewModel.MallRefundVM
import com.valdevel.model.MallMine.RefundCellModel
import com.valdevel.model.MallMine.RefundUploadImageData
import com.valdevel.util.AppUtils
import com.valdevel.util.ImageShareHelper
import app.ui.AppTextField
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

/**
 * The opt-in is needed for the FlowRow that lays out the image list near the end of the cell.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun RefundCell(i: Int, model: RefundCellModel, vm: MallRefundVM = hiltViewModel()) {
    val widthDp = LocalConfiguration.current.screenWidthDp.toFloat()
    // This width is computed once per composition and only passed on to ImageRowContent. For
    // example, a 360dp-wide screen gives (360 - 30 - 10 - 5) / 4 = 78.75.
    val wid = (widthDp - 30f - 10f - 5f) / 4
    // Quantity taps launch RefundPriceLoader in this scope, which is tied to the cell's
    // composition. Work still running when the cell leaves the screen is cancelled with it.
    val scope = rememberCoroutineScope()

    // The outer column only stacks the white card above the trailing gap, so the gap takes the
    // parent's background.
    Column {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color.White)
                .padding(15.dp)
        ) {
            // 商品
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 15.dp)
            ) {
                // The URL is the fixed prefix plus productImgAddress. When the product or its
                // address is missing, only the prefix is requested.
                ImageShareHelper.INSTANCE.NetworkImage(
                    "https://img.example${model.productModel?.productImgAddress ?: ""}",
                    modifier = Modifier.size(80.dp)
                )
                Spacer(modifier = Modifier.width(20.dp))
                // The weight makes the name and spec column take whatever width is left between
                // the 80dp image, the two 20dp spacers and the 15dp delete icon.
                Column(modifier = Modifier.weight(1f)) {
                    Text(
                        model.productModel?.productName.orEmpty(),
                        color = HexColors.hexColor("#333333"),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.W500
                    )
                    // The source is remembered so the same instance survives recomposition of the
                    // spec chip.
                    val source = remember { MutableInteractionSource() }
                    // The chip is clickable with no indication and an empty handler, so taps on it
                    // are consumed without a ripple and do nothing.
                    Row(
                        modifier = Modifier
                            .defaultMinSize(minHeight = 22.dp)
                            .background(HexColors.hexColor("#F7F7F7"), RoundedCornerShape(11.dp))
                            .border(0.5.dp, HexColors.hexColor("#D6D6D6"), RoundedCornerShape(11.dp))
                            .padding(horizontal = 6.dp)
                            .clickable(interactionSource = source, indication = null) {},
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            "规格: ${model.productModel?.productSpec.orEmpty()}",
                            color = HexColors.hexColor("#999999"),
                            fontSize = 12.sp,
                            style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false))
                        )
                    }
                }
                Spacer(modifier = Modifier.width(20.dp))
                // A new RefundSelectAction is built for each composition with this cell's index
                // and the code 2. Its invoke becomes the click handler.
                Image(
                    painter = painterResource(id = R.drawable.mall_cart_delete),
                    contentDescription = null,
                    modifier = Modifier
                        .size(15.dp)
                        .clickable(onClick = RefundSelectAction(vm, i, 2)::invoke)
                )
            }
            Divider(color = HexColors.hexColor("#E6E6E6"), thickness = 0.5.dp)

            // 货物状态
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(40.dp)
                    .clickable(onClick = RefundSelectAction(vm, i, 3)::invoke),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The label is built as two spans so the trailing asterisk can be red while the
                // label stays dark. The same pattern repeats for each required field.
                Text(
                    text = buildAnnotatedString {
                        withStyle(SpanStyle(color = HexColors.hexColor("#333333"), fontSize = 14.sp, fontWeight = FontWeight.W500)) { append("货物状态") }
                        withStyle(SpanStyle(color = HexColors.hexColor("#EC2B1E"), fontSize = 14.sp, fontWeight = FontWeight.W500)) { append("*") }
                    }
                )
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // With no parent reason selected, the row shows the grey placeholder. Once one
                    // is selected it shows its name in dark text, or an empty string if that name
                    // is null.
                    Text(
                        text = if (model.parentReasonModel == null) "请选择" else model.parentReasonModel?.name ?: "",
                        color = if (model.parentReasonModel == null)
                            HexColors.hexColor("#999999") else HexColors.hexColor("#333333"),
                        fontSize = 14.sp,
                        style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false))
                    )
                    Image(
                        painter = painterResource(id = R.drawable.mine_right_arrow),
                        contentDescription = null,
                        modifier = Modifier.size(12.dp)
                    )
                }
            }

            // 退款原因
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(40.dp)
                    .clickable { vm.selectedIndex = i; vm.showChildReasonSheet = true },
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = buildAnnotatedString {
                        withStyle(SpanStyle(color = HexColors.hexColor("#333333"), fontSize = 14.sp, fontWeight = FontWeight.W500)) { append("退款原因") }
                        withStyle(SpanStyle(color = HexColors.hexColor("#EC2B1E"), fontSize = 14.sp, fontWeight = FontWeight.W500)) { append("*") }
                    }
                )
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // This follows the same placeholder rule as the goods status row, but it reads
                    // childReasonModel instead.
                    Text(
                        text = if (model.childReasonModel == null) "请选择" else model.childReasonModel?.name ?: "",
                        color = if (model.childReasonModel == null)
                            HexColors.hexColor("#999999") else HexColors.hexColor("#333333"),
                        fontSize = 14.sp,
                        style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false))
                    )
                    Image(
                        painter = painterResource(id = R.drawable.mine_right_arrow),
                        contentDescription = null,
                        modifier = Modifier.size(12.dp)
                    )
                }
            }

            // 退款数量
            Column {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(40.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = buildAnnotatedString {
                            withStyle(SpanStyle(color = HexColors.hexColor("#333333"), fontSize = 14.sp, fontWeight = FontWeight.W500)) { append("退款数量") }
                            withStyle(SpanStyle(color = HexColors.hexColor("#EC2B1E"), fontSize = 14.sp, fontWeight = FontWeight.W500)) { append("*") }
                        }
                    )
                    // A missing product counts as 0 left. The plus button then never acts, because
                    // count < 0 is never true.
                    val leftAmount = model.productModel?.leftAmount ?: 0
                    // Count is reset from model.refundAmount on every recomposition. Both button
                    // lambdas capture this one variable, so a second tap before recomposition
                    // continues from the changed local value, not from the model.
                    var count = model.refundAmount ?: 0
                    Row(
                        modifier = Modifier.width(75.dp),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The minus button only acts while count is above 0, so the requested
                        // amount never goes negative from here.
                        BorderedButton(
                            modifier = Modifier.size(24.dp),
                            borderColor = HexColors.hexColor("#999999"),
                            borderWidth = 0.5.dp,
                            cornerRadius = 5.dp,
                            onClick = {
                                if (count > 0) {
                                    // The local is changed first, then its value is copied into a
                                    // fresh IntRef. Each launched RefundPriceLoader therefore gets
                                    // the count as it was at its own tap. For example, with
                                    // refundAmount 2, one tap sends 1.
                                    count--
                                    scope.launch(block = RefundPriceLoader(vm, model, Ref.IntRef().apply { element = count }, i))
                                }
                            }
                        ) {
                            Text("-")
                        }
                        // This shows model.refundAmount, not count, so the number on screen
                        // changes only after RefundPriceLoader has replaced the model and the cell
                        // recomposes.
                        Text(
                            text = (model.refundAmount ?: 0).toString(),
                            modifier = Modifier.padding(horizontal = 10.dp),
                            style = TextStyle(
                                color = HexColors.hexColor("#333333"),
                                fontSize = 13.sp,
                                fontWeight = FontWeight.W500
                            )
                        )
                        // The plus button stops at leftAmount. For example, with leftAmount 3 and
                        // refundAmount 3, a tap does nothing.
                        BorderedButton(
                            modifier = Modifier.size(24.dp),
                            borderColor = HexColors.hexColor("#999999"),
                            borderWidth = 0.5.dp,
                            cornerRadius = 5.dp,
                            onClick = {
                                if (count < leftAmount) {
                                    count++
                                    scope.launch(block = RefundPriceLoader(vm, model, Ref.IntRef().apply { element = count }, i))
                                }
                            }
                        ) {
                            Text("+")
                        }
                    }
                }
                // The hint shows the same leftAmount that caps the plus button, or 0 when the
                // product is missing.
                Text(
                    "此商品最多可退${model.productModel?.leftAmount ?: 0}${"件"}",
                    modifier = Modifier.fillMaxWidth(),
                    color = HexColors.hexColor("#EC1809"),
                    fontSize = 13.sp,
                    textAlign = TextAlign.End,
                    style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false))
                )
            }

            // 退款金额
            Column {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(40.dp),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = buildAnnotatedString {
                            withStyle(SpanStyle(color = HexColors.hexColor("#333333"), fontSize = 14.sp, fontWeight = FontWeight.W500)) { append("退款金额") }
                            withStyle(SpanStyle(color = HexColors.hexColor("#666666"), fontSize = 14.sp)) { append("（ 包含环保金） ") }
                        }
                    )
                    // The amount shown is refundPrice plus refundScore from refundOrderProduct,
                    // each treated as 0 when missing, and the sum is formatted by
                    // AppUtils.formatFloat. For example, 12.5 and 0.5 give a sum of 13.0 before
                    // formatting. It does not depend on count directly. It changes only when the
                    // model carrying a new refundOrderProduct arrives.
                    Text(
                        "¥${AppUtils.formatFloat((model.refundOrderProduct?.refundPrice ?: 0f) + (model.refundOrderProduct?.refundScore ?: 0f))}",
                        color = HexColors.hexColor("#333333"),
                        fontSize = 16.sp,
                        fontWeight = FontWeight.W500
                    )
                }
                Text(
                    "退款原路返回，优惠券不予退还",
                    modifier = Modifier.fillMaxWidth(),
                    color = HexColors.hexColor("#999999"),
                    fontSize = 13.sp,
                    textAlign = TextAlign.End,
                    style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false))
                )
            }

            // 上传描述与凭证
            Column {
                Text(
                    "上传描述与凭证",
                    color = HexColors.hexColor("#333333"),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.W500
                )
                // This grey column holds both the text editor and the image row, so they read as
                // one input block.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(HexColors.hexColor("#F9F9F9"), RoundedCornerShape(5.dp))
                        .padding(top = 5.dp)
                ) {
                    // 多行输入及字数
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(HexColors.hexColor("#F9F9F9"))
                    ) {
                        // The editor is controlled by the model. Typed text reaches the screen
                        // only after the change has been stored in model.reasonDetail. The
                        // 30dp bottom padding keeps the text area clear of the counter drawn over
                        // it.
                        AppTextField(
                            value = model.reasonDetail.orEmpty(),
                            onValueChange = { vm.refundList[i] = model.copy(reasonDetail = it) },
                            modifier = Modifier
                                .fillMaxWidth()
                                .aspectRatio(3.9893618f)
                                .padding(bottom = 30.dp),
                            placeholder = "输入补充描述，有助于更好地处理售后问题（选填）",
                            textStyle = TextStyle(
                                fontSize = 13.sp
                            ),
                            placeholderColor = HexColors.hexColor("#999999"),
                            cursorColor = HexColors.hexColor("#F9CB40"),
                            containerColor = HexColors.hexColor("#F9F9F9"),
                        )
                        // The counter is the character count of model.reasonDetail, or 0 when it
                        // is null. Because it reads the model, it updates at the same moment as
                        // the editor text. It is aligned to the bottom start of the Box, inside
                        // the space left by the editor's bottom padding.
                        Text(
                            "${model.reasonDetail?.count() ?: 0}/200",
                            modifier = Modifier
                                .padding(start = 10.dp, end = 10.dp, bottom = 10.dp)
                                .align(Alignment.BottomStart),
                            style = TextStyle(
                                color = HexColors.hexColor("#999999"),
                                fontSize = 12.sp
                            )
                        )
                    }

                    // 图片列表
                    val imgs = model.imgs ?: emptyList<RefundUploadImageData>()
                    FlowRow(modifier = Modifier.padding(start = 10.dp)) {
                        // The list goes into an ObjectRef together with the thumbnail width, the
                        // view model and this cell's index. Content() runs with that object as
                        // receiver, inside the FlowRow's content scope.
                        with(ImageRowContent(Ref.ObjectRef<List<RefundUploadImageData>>().apply { element = imgs }, wid, vm, i)) { Content() }
                    }
                }
            }
        }
        // This leaves a 10dp gap after each cell, outside the white card, to separate it from the
        // next line.
        Spacer(modifier = Modifier.height(10.dp))
    }
}
