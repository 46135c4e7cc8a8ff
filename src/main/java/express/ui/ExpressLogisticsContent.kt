/*
 * Renders delivery and order details from an ExpressVM as one of three Compose layouts, chosen by
 * the variant given to ExpressLogisticsContent. Variant 0 builds a card from
 * orderResult.orderLogistics, variant 1 builds a header from expressResult, and any other value
 * builds an order-detail card from orderResult. The private helpers CardOpening, LabelValueRow and
 * IconLink supply the card frame, label/value rows and clickable icon links that these layouts
 * share. Copy links write plain text to the injected ClipboardManager, and the courier call link
 * goes back to the view model. Every nullable field falls back to an empty string, so rows are
 * still laid out when data is missing.
 */
package express.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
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
 * Turns off Android's extra font padding so a text's height follows its glyph metrics and it lines
 * up vertically with the small icons beside it.
 */
private val NoFontPadding = TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false))

/** White full-width card: 15sp Medium title, then a 0.5dp divider between two 12dp gaps, then [content]. */
@Composable
private fun CardOpening(content: @Composable ColumnScope.() -> Unit) {
    // One value sets both the horizontal card padding and the gaps above and below the divider, so
    // changing it moves both.
    val spacing = 12f
    // The two-argument padding is (horizontal, vertical): 12dp at the sides and 16dp at top and
    // bottom. The background comes before padding, so the white fill covers the padded area too.
    Column(Modifier.fillMaxWidth(1.0f).background(Color.White, RectangleShape).padding(spacing.dp, 16f.dp)) {
        Text("", color = HexColors.hexColorWithAlpha("", 1.0f), fontSize = 15.sp, fontWeight = FontWeight.Medium,
                style = NoFontPadding)
        Gap(spacing)
        HorizontalDivider(thickness = 0.5f.dp, color = HexColors.hexColorWithAlpha("", 1.0f))
        Gap(spacing)
        // Caller content is emitted inside this Column, so it stacks below the divider in the
        // order the caller writes it.
        content()
    }
}

/** A 14sp label at the start and [value] at the end, centred vertically. */
@Composable
private fun LabelValueRow(modifier: Modifier, labelColor: Color, value: @Composable RowScope.() -> Unit) {
    // SpaceBetween pushes the label to the start and the value slot to the far end, whatever width
    // the modifier gives the row.
    Row(modifier, Arrangement.SpaceBetween, Alignment.CenterVertically) {
        Text("", color = labelColor, fontSize = 14.sp)
        value()
    }
}

/** A clickable 11dp icon followed by a 14sp link text. */
@Composable
private fun IconLink(iconRes: Int, onClick: () -> Unit) {
    // The click handler sits on the whole Row, so both the icon and the text respond to a tap.
    Row(Modifier.clickable(onClick = onClick), Arrangement.End, Alignment.CenterVertically) {
        // A null content description means accessibility services treat the icon as decorative.
        Image(painterResource(iconRes), null, Modifier.size(11f.dp))
        Gap(5f)
        Text("", color = HexColors.hexColorWithAlpha("", 1.0f), fontSize = 14.sp, style = NoFontPadding)
    }
}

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
        CardOpening {
            val rowModifier = Modifier.fillMaxWidth(1.0f)
            val labelColor = HexColors.hexColorWithAlpha("", 1.0f)
            val expressVm = viewModel
            // When orderResult or its orderLogistics is null, all three rows are still drawn, each
            // with an empty value.
            val orderLogistics = expressVm.orderResult?.orderLogistics
            val noPhoneSuffix = ""
            LabelValueRow(rowModifier, labelColor) {
                val waybillNo = orderLogistics?.waybillNo ?: ""
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(waybillNo + "", color = HexColors.hexColorWithAlpha("", 1.0f), fontSize = 14.sp,
                            style = NoFontPadding)
                    // The copy action copies only waybillNo, without the text appended to it for
                    // display; an empty waybill puts empty text on the clipboard.
                    IconLink(R.drawable.em_icon_copy) { clipboardManager.setText(AnnotatedString(waybillNo)) }
                }
            }
            LabelValueRow(rowModifier, labelColor) {
                val logisticsTypeName = orderLogistics?.logisticsTypeName ?: ""
                Text(logisticsTypeName, color = HexColors.hexColorWithAlpha("", 1.0f), fontSize = 14.sp, style = NoFontPadding)
            }
            LabelValueRow(rowModifier, labelColor) {
                val courierName = orderLogistics?.courierName ?: ""
                val courierPhone = orderLogistics?.courierPhone ?: ""
                // If the courier name is empty, the whole line is empty even when a phone number
                // exists; the phone number itself is never part of this text.
                val courierLine = if (courierName.length > 0)
                    "" + courierName + (if (courierPhone.length > 0) "" else noPhoneSuffix)
                else ""
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(courierLine, color = HexColors.hexColorWithAlpha("", 1.0f), fontSize = 14.sp,
                            style = NoFontPadding)
                    // The call button is shown only when the courier has a phone number
                    if (courierPhone.length > 0) {
                        // The call action passes no arguments; it only notifies the view model.
                        IconLink(R.drawable.em_icon_express_phone) { expressVm.onExpressPhone() }
                    }
                }
            }
        }
    }

    @Composable
    operator fun invoke() {
        // variant is a constructor val, so a given instance always draws the same layout, and the
        // when below runs once per composition.
        val variant = this.variant
        val rowAlignment = Alignment.CenterVertically
        val clipboard = clipboardManager
        val expressVm = viewModel
        // Only 0 and 1 are matched exactly; every other integer, negative values included, falls
        // through to the order-detail card.
        when (variant) {
            0 -> orderLogisticsCard()
            1 -> {
                val modifierCompanion = Modifier
                // No background is set here, unlike CardOpening, so this header sits on whatever
                // its parent draws; the padding is 12dp horizontal and 15dp vertical.
                val padded = modifierCompanion.fillMaxWidth(1.0f).padding(12f.dp, 15f.dp)
                Column(padded) {
                    val orderLogistics = expressVm.expressResult?.orderLogistics
                    // firstOrNull makes a null or empty routes list show an empty status instead
                    // of throwing; only the first route is ever read.
                    val acceptStatus = orderLogistics?.routes?.firstOrNull()?.acceptStatus ?: ""
                    Text(acceptStatus, color = HexColors.hexColorWithAlpha("", 1.0f), fontSize = 19.sp, fontWeight = FontWeight.Medium)
                    Gap(10f)
                    val rowModifier = modifierCompanion.fillMaxWidth(1.0f)
                    Row(rowModifier, Arrangement.SpaceBetween, rowAlignment) {
                        val logisticsTypeName = orderLogistics?.logisticsTypeName ?: ""
                        val waybillNo = orderLogistics?.waybillNo ?: ""
                        Text(logisticsTypeName + "  " + waybillNo, color = HexColors.hexColorWithAlpha("", 1.0f), fontSize = 14.sp)
                        // Only the waybill number is copied, not the logistics type name shown
                        // before it.
                        IconLink(R.drawable.em_icon_copy) { clipboard.setText(AnnotatedString(waybillNo)) }
                    }
                }
            }
            else -> CardOpening {
                val modifierCompanion = Modifier
                val orderResult = expressVm.orderResult
                val order = orderResult?.order
                // Single-line rows get a fixed 30dp height; the address row below uses it only as
                // a minimum, so it can grow to fit its lines.
                val rowHeight = 30f
                val heightRowModifier = modifierCompanion.fillMaxWidth().height(rowHeight.dp)
                val labelColor = HexColors.hexColor("")
                LabelValueRow(modifierCompanion.fillMaxWidth(1.0f).height(rowHeight.dp), HexColors.hexColorWithAlpha("", 1.0f)) {
                    val customerName = orderResult?.orderLocation?.customerName ?: ""
                    val customerPhone = orderResult?.orderLocation?.customerPhone ?: ""
                    Text(customerName + "  " + customerPhone, color = HexColors.hexColorWithAlpha("", 1.0f), fontSize = 14.sp)
                }
                // defaultMinSize lets the address row grow past 30dp when its text wraps or
                // breaks, where a fixed height would clip it.
                val addressRowModifier = modifierCompanion.fillMaxWidth(1.0f).defaultMinSize(minHeight = rowHeight.dp)
                Row(addressRowModifier, Arrangement.SpaceBetween) {
                    Text("", color = HexColors.hexColorWithAlpha("", 1.0f), fontSize = 14.sp)
                    val location = orderResult?.orderLocation
                    val provinceName = location?.provinceName ?: ""
                    val cityName = location?.cityName ?: ""
                    val provinceCity = provinceName + cityName
                    val regionName = location?.regionName ?: ""
                    // The newline splits the address into two lines. For example, province "P",
                    // city "C", region "R", street "S", empty community and address "A" give "PCR"
                    // on the first line and "SA" on the second.
                    val regionLine = provinceCity + regionName + "\n"
                    val streetName = location?.streetName ?: ""
                    val streetLine = regionLine + streetName
                    val communityName = location?.communityName ?: ""
                    val communityPart = if (communityName == "") "" else communityName
                    val communityLine = streetLine + communityPart
                    val address = location?.address ?: ""
                    // TextAlign.End right-aligns both address lines against the row's end edge.
                    Text(communityLine + address, color = HexColors.hexColorWithAlpha("", 1.0f), fontSize = 14.sp, textAlign = TextAlign.End)
                }
                LabelValueRow(heightRowModifier, labelColor) {
                    val appointTimeDesc = order?.appointTimeDesc ?: ""
                    Text(appointTimeDesc, color = HexColors.hexColor(""), fontSize = 14.sp)
                }
                LabelValueRow(heightRowModifier, labelColor) {
                    val orderComment = order?.orderComment ?: ""
                    Text(if (orderComment.length == 0) "" else orderComment, color = HexColors.hexColor(""), fontSize = 14.sp)
                }
                // The divider separates the customer and schedule rows from the order-code and
                // timestamp rows.
                HorizontalDivider(thickness = 0.5f.dp, color = HexColors.hexColor(""))
                val smallGap = 5f
                Gap(smallGap)
                val codeRowModifier = modifierCompanion.fillMaxWidth()
                Row(codeRowModifier, Arrangement.SpaceBetween, rowAlignment) {
                    val wideGap = 10f
                    Text("", modifierCompanion.padding(end = wideGap.dp), color = HexColors.hexColor(""), fontSize = 14.sp)
                    // The weighted inner Row takes all the width left after the label and its 10dp
                    // end padding.
                    val weightedModifier = modifierCompanion.weight(1.0f)
                    Row(weightedModifier, verticalAlignment = rowAlignment) {
                        val recycleOrderCode = order?.recycleOrderCode ?: ""
                        val codeText = recycleOrderCode + " "
                        // The code text takes the inner row's leftover width, so a long code wraps
                        // within that space and the copy cluster stays at the end.
                        Text(codeText, modifierCompanion.weight(1.0f), color = HexColors.hexColor(""), fontSize = 14.sp, style = NoFontPadding)
                        // The copied text is the raw code, without the trailing space added for
                        // display.
                        val copyAction = { clipboard.setText(AnnotatedString(recycleOrderCode)) }
                        val copyModifier = modifierCompanion.clickable(onClick = copyAction)
                        // The whole cluster is clickable, including its gaps, icon and both texts,
                        // which gives a wider tap target than the icon alone.
                        Row(copyModifier, Arrangement.End, rowAlignment) {
                            Gap(wideGap)
                            Text("", color = HexColors.hexColor(""), fontSize = 14.sp, style = NoFontPadding)
                            Gap(wideGap)
                            Image(painterResource(R.drawable.em_icon_copy), null, modifierCompanion.size(11f.dp))
                            Gap(smallGap)
                            Text("", color = HexColors.hexColor(""), fontSize = 14.sp, style = NoFontPadding)
                        }
                    }
                }
                LabelValueRow(heightRowModifier, labelColor) {
                    val createTime = order?.createTime ?: ""
                    Text(createTime, color = HexColors.hexColor(""), fontSize = 14.sp, style = NoFontPadding)
                }
                // A missing completion time becomes an empty string, and its row is then left out.
                val completeTime = order?.completeTime ?: ""
                // The completion row is shown only for completed orders
                if (completeTime.length > 0) {
                    LabelValueRow(heightRowModifier, labelColor) {
                        Text(completeTime, color = HexColors.hexColor(""), fontSize = 14.sp, style = NoFontPadding)
                    }
                }
                // This check is independent of the completion check, so both rows appear when both
                // times are non-empty.
                val cancelledTime = order?.cancelledTime ?: ""
                // The cancellation row is shown only for cancelled orders
                if (cancelledTime.length > 0) {
                    LabelValueRow(heightRowModifier, labelColor) {
                        Text(cancelledTime, color = HexColors.hexColor(""), fontSize = 14.sp, style = NoFontPadding)
                    }
                }
            }
        }
    }
}
