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
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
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
class SiteLogItemContent(
    private val viewModel: MeditSiteVM,
    private val caseIndex: Int
): Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?
    ): Any {
        with(viewModel){
            when(caseIndex){
                0 -> {
                    var p1 = p1 as PaddingValues
                    var p2 = p2 as Composer
                    var p3 = p3 as Int
                    if (p3 and 6 == 0) {
                        p3 = p3 or (if (p2.changed(p1)) 4 else 2)
                    }
                    if (p2.shouldExecute(p3 and 19 != 18, p3 and 1)) {
                        LazyColumn(
                            modifier = Modifier.padding(p1)
                                .padding(top = 10.dp)
                                .fillMaxWidth(),
                            content = remember(viewModel) { SiteLogListContent(viewModel, 0) }
                        )
                    } else {
                        p2.skipToGroupEnd()
                    }
                    return Unit
                }
                1 -> {
                    var p1 = p1 as LazyItemScope
                    var p2 = p2 as Composer
                    var p3 = p3 as Int
                    if (p2.shouldExecute(p3 and 17 != 16, p3 and 1)) {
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
                    } else {
                        p2.skipToGroupEnd()
                    }
                    return Unit
                }
                2 -> {
                    var p1 = p1 as LazyItemScope
                    var p2 = p2 as Composer
                    var p3 = p3 as Int
                    if (p2.shouldExecute(p3 and 17 != 16, p3 and 1)) {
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
                    } else {
                        p2.skipToGroupEnd()
                    }
                    return Unit
                }
                3 -> {
                    var p1 = p1 as LazyItemScope
                    var p2 = p2 as Composer
                    var p3 = p3 as Int
                    if (p2.shouldExecute(p3 and 17 != 16, p3 and 1)) {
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
                                    val reviewStatus: Int? = editSiteLogModel?.currentLocation?.reviewStatus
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
                    } else {
                        p2.skipToGroupEnd()
                    }
                    return Unit
                }
                else -> {
                    var p1 = p1 as LazyItemScope
                    var p2 = p2 as Composer
                    var p3 = p3 as Int
                    if (p2.shouldExecute(p3 and 17 != 16, p3 and 1)) {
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
                                    Text(
                                        text = AppUtils.formatTimestamp(
                                            4, editSiteLogModel?.currentLocation?.applyTime ?: 0L, ""
                                        ),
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
                    } else {
                        p2.skipToGroupEnd()
                    }
                    return Unit
                }
            }
        }
    }
}
