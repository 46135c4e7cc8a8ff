/*
 * Renders one piece of the site edit log screen, chosen by caseIndex, and reads the edit log
 * record from the view model through the with receiver. Index 0 builds the scrolling list, whose
 * items come from MeditSiteListAction invoked on the LazyColumn's scope with the same view model.
 * Indices 1 to 3, and every other value, each draw a single white row. Every row has the same
 * shape: a leading label, a 15 dp spacer, a value column, then a thin divider. Row 1 shows the old
 * location, row 2 the current location, row 3 the review remark, and the fallback row the apply
 * time.
 */
package app.mall.order

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.HexColors.hexColorWithAlpha as hexColor
import com.valdevel.feature.Mall.MallCart.ViewModel.MeditSiteVM
import com.valdevel.util.AppUtils
import app.ui.HorizontalSpacer

/**
 * Content lambdas of the site edit log screen: case 0 is the list body,
 * cases 1 to 3 and the default case are its rows.
 */
@Composable
fun SiteLogItemContent(
    viewModel: MeditSiteVM,
    caseIndex: Int,
    p1: PaddingValues = PaddingValues(),
) {
        // with(viewModel) makes editSiteLogModel resolve on the view model, so every branch reads
        // the same record at each recomposition; a null record passes through each safe call below
        // to the fallbacks.
        with(viewModel){
            // Any caseIndex outside 0 to 3, including negative values, reaches the else branch and
            // draws the apply-time row.
            when(caseIndex){
                0 -> {
                    run {
                        // p1 is applied before the extra 10 dp top inset, so the two add up. With
                        // the default empty PaddingValues the list starts 10 dp down, and with a
                        // 56 dp top inset it starts 66 dp down. The content lambda passes index 0
                        // to MeditSiteListAction and invokes the result on the LazyColumn's scope,
                        // so that call alone decides the list's items.
                        LazyColumn(
                            modifier = Modifier.padding(p1)
                                .padding(top = 10.dp)
                                .fillMaxWidth(),
                            content = { MeditSiteListAction(viewModel, 0).invoke(this) }
                        )
                    }
                }
                1 -> {
                    run {
                        // background comes before the paddings in the chain, so the white fill
                        // also covers the 10 dp side insets and the 15 dp top inset, not just the
                        // content.
                        Column(
                            modifier = Modifier.fillMaxWidth()
                                .background(Color.White)
                                .padding(horizontal = 10.dp)
                                .padding(top = 15.dp)
                        ) {
                            // The 12 dp bottom padding is the gap between the row's text and the
                            // 0.5 dp divider drawn under it.
                            Row(
                                modifier = Modifier.fillMaxWidth()
                                    .padding(bottom = 12.dp)
                            ) {
                                Text(
                                    text = "",
                                    color = hexColor("", 1f),
                                    fontSize = 14.sp
                                )
                                // The 15 dp spacer separates the label from the value column; the
                                // inner Column stacks the value lines vertically.
                                HorizontalSpacer(15.dp)
                                Column {
                                    // In a string template, a null name, a null phone or a null
                                    // record is written out as the word null. The address line
                                    // below instead falls back to an empty string through the
                                    // elvis operator.
                                    Text(
                                        text = "${editSiteLogModel?.oldLocation?.customerName} ${editSiteLogModel?.oldLocation?.customerPhone}",
                                        color = hexColor("", 1f),
                                        fontSize = 13.sp
                                    )
                                    Text(
                                        text = editSiteLogModel?.oldLocation?.orderSiteString?:"",
                                        color = hexColor("", 1f),
                                        fontSize = 13.sp
                                    )
                                }
                            }
                            HorizontalDivider(
                                thickness = 0.5.dp,
                                color = hexColor("", 1f)
                            )
                        }
                    }
                }
                // This branch has the same layout as case 1. The only difference is that it reads
                // currentLocation where case 1 reads oldLocation.
                2 -> {
                    run {
                        Column(
                            modifier = Modifier.fillMaxWidth()
                                .background(Color.White)
                                .padding(horizontal = 10.dp)
                                .padding(top = 15.dp)
                        ) {
                            Row(
                                modifier = Modifier.fillMaxWidth()
                                    .padding(bottom = 12.dp)
                            ) {
                                Text(
                                    text = "",
                                    color = hexColor("", 1f),
                                    fontSize = 14.sp
                                )
                                HorizontalSpacer(15.dp)
                                Column {
                                    // A null name or phone shows as the word null here too,
                                    // because the template does not use elvis fallbacks.
                                    Text(
                                        text = "${editSiteLogModel?.currentLocation?.customerName} ${editSiteLogModel?.currentLocation?.customerPhone}",
                                        color = hexColor("", 1f),
                                        fontSize = 13.sp
                                    )
                                    Text(
                                        text = editSiteLogModel?.currentLocation?.orderSiteString?:"",
                                        color = hexColor("", 1f),
                                        fontSize = 13.sp
                                    )
                                }
                            }
                            HorizontalDivider(
                                thickness = 0.5.dp,
                                color = hexColor("", 1f)
                            )
                        }
                    }
                }
                // This row reads only the review fields of currentLocation.
                3 -> {
                    run {
                        Column(
                            modifier = Modifier.fillMaxWidth()
                                .background(Color.White)
                                .padding(horizontal = 10.dp)
                                .padding(top = 15.dp)
                        ) {
                            Row(
                                modifier = Modifier.fillMaxWidth()
                                    .padding(bottom = 12.dp)
                            ) {
                                Text(
                                    text = "",
                                    color = hexColor("", 1f),
                                    fontSize = 14.sp
                                )
                                HorizontalSpacer(15.dp)
                                Column {
                                    // reviewStatus is nullable, so a missing record or location
                                    // gives null rather than a default number.
                                    val reviewStatus: Int? = editSiteLogModel?.currentLocation?.reviewStatus
                                    // The test is != 1, so null, 0, 2 and any other value take the
                                    // remark branch. Only a status of exactly 1 shows the other
                                    // Text. A missing remark falls back to an empty string through
                                    // elvis.
                                    if (reviewStatus != 1) {
                                        Text(
                                            text = editSiteLogModel?.currentLocation?.reviewRemark?:"",
                                            color = hexColor("", 1f),
                                            fontSize = 13.sp
                                        )
                                    } else {
                                        Text(
                                            text = "",
                                            color = hexColor("", 1f),
                                            fontSize = 13.sp
                                        )
                                    }
                                }
                            }
                            HorizontalDivider(
                                thickness = 0.5.dp,
                                color = hexColor("", 1f)
                            )
                        }
                    }
                }
                else -> {
                    // This fallback row has only one line in its value column, unlike the two-line
                    // location rows.
                    run {
                        Column(
                            modifier = Modifier.fillMaxWidth()
                                .background(Color.White)
                                .padding(horizontal = 10.dp)
                                .padding(top = 15.dp)
                        ) {
                            Row(
                                modifier = Modifier.fillMaxWidth()
                                    .padding(bottom = 12.dp)
                            ) {
                                Text(
                                    text = "",
                                    color = hexColor("", 1f),
                                    fontSize = 14.sp
                                )
                                HorizontalSpacer(15.dp)
                                Column {
                                    // A missing record or applyTime passes 0L to
                                    // AppUtils.formatTimestamp, so the row still formats a value.
                                    // The first and last arguments are fixed and go in unchanged.
                                    Text(
                                        text = AppUtils.formatTimestamp(
                                            4, editSiteLogModel?.currentLocation?.applyTime ?: 0L, ""
                                        ),
                                        color = hexColor("", 1f),
                                        fontSize = 13.sp
                                    )
                                }
                            }
                            // Every branch from 1 onward ends with the same 0.5 dp divider, so
                            // consecutive rows appear separated by a hairline.
                            HorizontalDivider(
                                thickness = 0.5.dp,
                                color = hexColor("", 1f)
                            )
                        }
                    }
                }
            }
        }
    }
