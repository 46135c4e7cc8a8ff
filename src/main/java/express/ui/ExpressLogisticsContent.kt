package express.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.valdevel.R
import com.valdevel.feature.GardaLia.ViewModel.ExpressVM
import app.theme.HexColors
import app.ui.Gap

/**
 * Composable content for the express screens; [variant] selects which card is drawn.
 */
class ExpressLogisticsContent(
    val viewModel: ExpressVM,
    val clipboardManager: ClipboardManager,
    val variant: Int
) {

    @Composable
    private fun orderLogisticsCard() {
        val modifierCompanion = Modifier
        val fullWidth = modifierCompanion.fillMaxWidth(1.0f)
        val withBackground = fullWidth.background(Color.White, RectangleShape)
        val spacing = 12f
        val padded = withBackground.padding(spacing.dp, 16f.dp)
        Column(padded) {
            Text("", color = HexColors.hexColorWithAlpha("", 1.0f), fontSize = 15.sp, fontWeight = FontWeight.Medium,
                    style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false)))
            Gap(spacing)
            HorizontalDivider(thickness = 0.5f.dp, color = HexColors.hexColorWithAlpha("", 1.0f))
            Gap(spacing)
            val rowArrangement = Arrangement.SpaceBetween
            val waybillRowModifier = modifierCompanion.fillMaxWidth(1.0f)
            val rowAlignment = Alignment.CenterVertically
            val expressVm = viewModel
            val orderResult = expressVm.orderResult
            val noPhoneSuffix = ""
            val iconArrangement = Arrangement.End
            val iconSize = 11f
            val iconGap = 5f
            Row(waybillRowModifier, rowArrangement, rowAlignment) {
                Text("", color = HexColors.hexColorWithAlpha("", 1.0f), fontSize = 14.sp)
                val waybillNo = orderResult?.orderLogistics?.waybillNo ?: ""
                Row(verticalAlignment = rowAlignment) {
                    Text(waybillNo + "", color = HexColors.hexColorWithAlpha("", 1.0f), fontSize = 14.sp,
                            style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false)))
                    val clipboard = clipboardManager
                    val copyAction = { clipboard.setText(AnnotatedString(waybillNo)) }
                    val copyModifier = modifierCompanion.clickable(onClick = copyAction)
                    Row(copyModifier, iconArrangement, rowAlignment) {
                        val copyIcon = painterResource(R.drawable.em_icon_copy)
                        Image(copyIcon, null, modifierCompanion.size(iconSize.dp))
                        Gap(iconGap)
                        Text("", color = HexColors.hexColorWithAlpha("", 1.0f), fontSize = 14.sp,
                                style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false)))
                    }
                }
            }
            val typeRowModifier = modifierCompanion.fillMaxWidth(1.0f)
            Row(typeRowModifier, rowArrangement, rowAlignment) {
                Text("", color = HexColors.hexColorWithAlpha("", 1.0f), fontSize = 14.sp)
                val typeOrderResult = expressVm.orderResult
                val logisticsTypeName = typeOrderResult?.orderLogistics?.logisticsTypeName ?: ""
                val typeColor = HexColors.hexColorWithAlpha("", 1.0f)
                val typeSize = 14.sp
                val typeStyle = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false))
                Text(logisticsTypeName, color = typeColor, fontSize = typeSize, style = typeStyle)
            }
            val courierRowModifier = modifierCompanion.fillMaxWidth(1.0f)
            Row(courierRowModifier, rowArrangement, rowAlignment) {
                Text("", color = HexColors.hexColorWithAlpha("", 1.0f), fontSize = 14.sp)
                val nameOrderResult = expressVm.orderResult
                val courierName = nameOrderResult?.orderLogistics?.courierName ?: ""
                val phoneOrderResult = expressVm.orderResult
                val courierPhone = phoneOrderResult?.orderLogistics?.courierPhone ?: ""
                val courierLine = if (courierName.length > 0)
                    "" + courierName + (if (courierPhone.length > 0) "" else noPhoneSuffix)
                else ""
                Row(verticalAlignment = rowAlignment) {
                    Text(courierLine, color = HexColors.hexColorWithAlpha("", 1.0f), fontSize = 14.sp,
                            style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false)))
                    // The call button is shown only when the courier has a phone number
                    if (courierPhone.length > 0) {
                        val callAction = { expressVm.onExpressPhone() }
                        val callModifier = modifierCompanion.clickable(onClick = callAction)
                        Row(callModifier, iconArrangement, rowAlignment) {
                            Image(painterResource(R.drawable.em_icon_express_phone), null,
                                    modifierCompanion.size(iconSize.dp))
                            Gap(iconGap)
                            val callColor = HexColors.hexColorWithAlpha("", 1.0f)
                            val callSize = 14.sp
                            val callStyle = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false))
                            Text("", color = callColor, fontSize = callSize, style = callStyle)
                        }
                    }
                }
            }
        }
    }

    @Composable
    operator fun invoke() {
        val variant = this.variant
        val rowAlignment = Alignment.CenterVertically
        val clipboard = clipboardManager
        val expressVm = viewModel
        when (variant) {
            0 -> orderLogisticsCard()
            1 -> {
                val modifierCompanion = Modifier
                val padded = modifierCompanion.fillMaxWidth(1.0f).padding(12f.dp, 15f.dp)
                Column(padded) {
                    val expressResult = expressVm.expressResult
                    val acceptStatus = expressResult?.orderLogistics?.routes?.firstOrNull()?.acceptStatus ?: ""
                    Text(acceptStatus, color = HexColors.hexColorWithAlpha("", 1.0f), fontSize = 19.sp, fontWeight = FontWeight.Medium)
                    Gap(10f)
                    val rowArrangement = Arrangement.SpaceBetween
                    val rowModifier = modifierCompanion.fillMaxWidth(1.0f)
                    Row(rowModifier, rowArrangement, rowAlignment) {
                        val typeResult = expressVm.expressResult
                        val logisticsTypeName = typeResult?.orderLogistics?.logisticsTypeName ?: ""
                        val waybillResult = expressVm.expressResult
                        val waybillNo = waybillResult?.orderLogistics?.waybillNo ?: ""
                        Text(logisticsTypeName + "  " + waybillNo, color = HexColors.hexColorWithAlpha("", 1.0f), fontSize = 14.sp)
                        val iconArrangement = Arrangement.End
                        val copyAction = { clipboard.setText(AnnotatedString(waybillNo)) }
                        val copyModifier = modifierCompanion.clickable(onClick = copyAction)
                        Row(copyModifier, iconArrangement, rowAlignment) {
                            Image(painterResource(R.drawable.em_icon_copy), null, modifierCompanion.size(11f.dp))
                            Gap(5f)
                            val copyColor = HexColors.hexColorWithAlpha("", 1.0f)
                            val copySize = 14.sp
                            val copyStyle = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false))
                            Text("", color = copyColor, fontSize = copySize, style = copyStyle)
                        }
                    }
                }
            }
            else -> {
                val modifierCompanion = Modifier
                val fullWidth = modifierCompanion.fillMaxWidth(1.0f)
                val withBackground = fullWidth.background(Color.White, RectangleShape)
                val spacing = 12f
                val padded = withBackground.padding(spacing.dp, 16f.dp)
                Column(padded) {
                    Text("", color = HexColors.hexColorWithAlpha("", 1.0f), fontSize = 15.sp, fontWeight = FontWeight.Medium,
                            style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false)))
                    Gap(spacing)
                    val dividerThickness = 0.5f
                    HorizontalDivider(thickness = dividerThickness.dp, color = HexColors.hexColorWithAlpha("", 1.0f))
                    Gap(spacing)
                    val rowArrangement = Arrangement.SpaceBetween
                    val customerRowWidth = modifierCompanion.fillMaxWidth(1.0f)
                    val rowHeight = 30f
                    val customerRowModifier = customerRowWidth.height(rowHeight.dp)
                    Row(customerRowModifier, rowArrangement, rowAlignment) {
                        Text("", color = HexColors.hexColorWithAlpha("", 1.0f), fontSize = 14.sp)
                        val nameResult = expressVm.orderResult
                        val customerName = nameResult?.orderLocation?.customerName ?: ""
                        val phoneResult = expressVm.orderResult
                        val customerPhone = phoneResult?.orderLocation?.customerPhone ?: ""
                        Text(customerName + "  " + customerPhone, color = HexColors.hexColorWithAlpha("", 1.0f), fontSize = 14.sp)
                    }
                    val addressRowModifier = modifierCompanion.fillMaxWidth(1.0f).defaultMinSize(minHeight = rowHeight.dp)
                    Row(addressRowModifier, rowArrangement) {
                        Text("", color = HexColors.hexColorWithAlpha("", 1.0f), fontSize = 14.sp)
                        val locationResult = expressVm.orderResult
                        val location = if (locationResult != null) {
                            locationResult.orderLocation
                        } else {
                            null
                        }
                        val provinceName = location?.provinceName ?: ""
                        val cityName = location?.cityName ?: ""
                        val provinceCity = provinceName + cityName
                        val regionName = location?.regionName ?: ""
                        val regionLine = provinceCity + regionName + "\n"
                        val streetName = location?.streetName ?: ""
                        val streetLine = regionLine + streetName
                        val communityName = location?.communityName ?: ""
                        val communityPart = if (communityName == "") "" else location?.communityName ?: ""
                        val communityLine = streetLine + communityPart
                        val address = location?.address ?: ""
                        Text(communityLine + address, color = HexColors.hexColorWithAlpha("", 1.0f), fontSize = 14.sp, textAlign = TextAlign.End)
                    }
                    val appointRowModifier = modifierCompanion.fillMaxWidth().height(rowHeight.dp)
                    Row(appointRowModifier, rowArrangement, rowAlignment) {
                        Text("", color = HexColors.hexColor(""), fontSize = 14.sp)
                        val appointResult = expressVm.orderResult
                        val appointTimeDesc = appointResult?.order?.appointTimeDesc ?: ""
                        Text(appointTimeDesc, color = HexColors.hexColor(""), fontSize = 14.sp)
                    }
                    val commentArrangement = Arrangement.SpaceBetween
                    val commentRowModifier = modifierCompanion.fillMaxWidth().height(rowHeight.dp)
                    Row(commentRowModifier, commentArrangement, rowAlignment) {
                        Text("", color = HexColors.hexColor(""), fontSize = 14.sp)
                        val commentResult = expressVm.orderResult
                        val orderComment = commentResult?.order?.orderComment ?: ""
                        Text(if (orderComment.length == 0) "" else orderComment, color = HexColors.hexColor(""), fontSize = 14.sp)
                    }
                    HorizontalDivider(thickness = dividerThickness.dp, color = HexColors.hexColor(""))
                    val smallGap = 5f
                    Gap(smallGap)
                    val codeArrangement = Arrangement.SpaceBetween
                    val codeRowModifier = modifierCompanion.fillMaxWidth()
                    Row(codeRowModifier, codeArrangement, rowAlignment) {
                        val codeLabelColor = HexColors.hexColor("")
                        val codeLabelSize = 14.sp
                        val wideGap = 10f
                        Text("", modifierCompanion.padding(end = wideGap.dp), color = codeLabelColor, fontSize = codeLabelSize)
                        val weightedModifier = modifierCompanion.weight(1.0f)
                        Row(weightedModifier, verticalAlignment = rowAlignment) {
                            val codeResult = expressVm.orderResult
                            val recycleOrderCode = codeResult?.order?.recycleOrderCode ?: ""
                            val codeText = recycleOrderCode + " "
                            val codeColor = HexColors.hexColor("")
                            val codeSize = 14.sp
                            val codeStyle = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false))
                            Text(codeText, modifierCompanion.weight(1.0f), color = codeColor, fontSize = codeSize, style = codeStyle)
                            val iconArrangement = Arrangement.End
                            val copyAction = { clipboard.setText(AnnotatedString(recycleOrderCode)) }
                            val copyModifier = modifierCompanion.clickable(onClick = copyAction)
                            Row(copyModifier, iconArrangement, rowAlignment) {
                                Gap(wideGap)
                                Text("", color = HexColors.hexColor(""), fontSize = 14.sp,
                                        style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false)))
                                Gap(wideGap)
                                Image(painterResource(R.drawable.em_icon_copy), null, modifierCompanion.size(11f.dp))
                                Gap(smallGap)
                                Text("", color = HexColors.hexColor(""), fontSize = 14.sp,
                                        style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false)))
                            }
                        }
                    }
                    val createArrangement = Arrangement.SpaceBetween
                    val createRowModifier = modifierCompanion.fillMaxWidth().height(rowHeight.dp)
                    Row(createRowModifier, createArrangement, rowAlignment) {
                        Text("", color = HexColors.hexColor(""), fontSize = 14.sp)
                        val createResult = expressVm.orderResult
                        val createTime = createResult?.order?.createTime ?: ""
                        Text(createTime, color = HexColors.hexColor(""), fontSize = 14.sp,
                                style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false)))
                    }
                    val completeResult = expressVm.orderResult
                    val completeTime = completeResult?.order?.completeTime ?: ""
                    // The completion row is shown only for completed orders
                    if (completeTime.length > 0) {
                        val completeArrangement = Arrangement.SpaceBetween
                        val completeRowModifier = modifierCompanion.fillMaxWidth().height(rowHeight.dp)
                        Row(completeRowModifier, completeArrangement, rowAlignment) {
                            Text("", color = HexColors.hexColor(""), fontSize = 14.sp)
                            val completeValueResult = expressVm.orderResult
                            val completeTimeValue = completeValueResult?.order?.completeTime ?: ""
                            Text(completeTimeValue, color = HexColors.hexColor(""), fontSize = 14.sp,
                                    style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false)))
                        }
                    }
                    val cancelResult = expressVm.orderResult
                    val cancelledTime = cancelResult?.order?.cancelledTime ?: ""
                    // The cancellation row is shown only for cancelled orders
                    if (cancelledTime.length > 0) {
                        val cancelArrangement = Arrangement.SpaceBetween
                        val cancelRowModifier = modifierCompanion.fillMaxWidth().height(rowHeight.dp)
                        Row(cancelRowModifier, cancelArrangement, rowAlignment) {
                            Text("", color = HexColors.hexColor(""), fontSize = 14.sp)
                            val cancelValueResult = expressVm.orderResult
                            val cancelledTimeValue = cancelValueResult?.order?.cancelledTime ?: ""
                            Text(cancelledTimeValue, color = HexColors.hexColor(""), fontSize = 14.sp,
                                    style = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false)))
                        }
                    }
                }
            }
        }
    }
}
