/*
 * Draws an order-status card in Jetpack Compose where the heading, subtitle, icon and action
 * buttons all depend on one value: the customOrderType read from the view model's orderEntity
 * state. OrderStatusScreen reads that type once per composition. Each section then tests it with
 * its own if checks. If the type matches none of the four handled constants, or the entity is
 * null, the texts get no spans, and neither the icon nor any button is shown. formatAppointTime is
 * called only from the waitingArrive heading branch and reads the same orderEntity. Button clicks
 * go back to the view model through cancelOrder, urgeOrder or callRecycler.
 */
package order.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.valdevel.feature.GardaLia.ViewModel.HugeVM
import com.valdevel.model.GardaLiaModel.CustomOrderType
import com.valdevel.util.AppUtils
import com.valdevel.util.ImageShareHelper
import app.theme.HexColors.hexColorWithAlpha as parseColor

object OrderStatusContent {
    /**
     * Callers may pass a view model explicitly; otherwise hiltViewModel() supplies the instance
     * from the enclosing scope, so every read and click in this screen goes through that one
     * object.
     */
    @Composable
    fun OrderStatusScreen(vm: HugeVM = hiltViewModel()) {
        //当前不同状态相关逻辑处理
        val customOrderType = vm.orderEntity.value?.customOrderType

        // The outer strip rounds only its top corners and has no bottom padding, so the white
        // inner card reaches the strip's bottom edge.
        Row(
            modifier = Modifier.fillMaxWidth()
                .background(parseColor("", 1.0f), RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp))
                .padding(start = 12.dp, top = 16.dp, end = 12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Color.White, RoundedCornerShape(10.dp))
                    .padding(start = 10.dp, top = 20.dp, end = 10.dp, bottom = 12.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The text column is weighted 1f, so it takes all width the optional icon leaves
                // free, and the icon sits at the row's right end.
                Row(
                    Modifier
                        .fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Column(
                        modifier = Modifier.weight(1f),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // Only one of the four checks below can match, because they test the same
                        // value, so the heading holds at most one branch's spans. The 14.sp bold
                        // spans override the 16.sp SemiBold base style for appended text.
                        Text(
                            text = buildAnnotatedString {
                                if (customOrderType == CustomOrderType.waitingGetOrder) {
                                    withStyle(SpanStyle(color = parseColor("", 1.0f), fontSize = 14.sp, fontWeight = FontWeight.Bold)) {
                                        append("")
                                    }
                                }
                                if (customOrderType == CustomOrderType.waitingArrive) {
                                    // The check against the clock runs only when this composable
                                    // recomposes, so which branch shows is fixed until the next
                                    // recomposition.
                                    var timeStr = formatAppointTime(vm)
                                    // A non-empty result means a future appointment exists; it is
                                    // shown as three equally styled spans, with the formatted time
                                    // in the middle.
                                    if (timeStr.isNotEmpty()) {
                                        withStyle(SpanStyle(color = parseColor("", 1.0f), fontSize = 14.sp, fontWeight = FontWeight.Bold)) {
                                            append("")
                                        }
                                        withStyle(SpanStyle(color = parseColor("", 1.0f), fontSize = 14.sp, fontWeight = FontWeight.Bold)) {
                                            append(timeStr)
                                        }
                                        withStyle(SpanStyle(color = parseColor("", 1.0f), fontSize = 14.sp, fontWeight = FontWeight.Bold)) {
                                            append("")
                                        }
                                    } else {
                                        // Reached when appointTs is null or earlier than the
                                        // current time, because formatAppointTime returns an empty
                                        // string in both cases.
                                        withStyle(SpanStyle(color = parseColor("", 1.0f), fontSize = 14.sp, fontWeight = FontWeight.Bold)) {
                                            append("")
                                        }
                                    }
                                }
                                if (customOrderType == CustomOrderType.arrived) {
                                    withStyle(SpanStyle(color = parseColor("", 1.0f), fontSize = 14.sp, fontWeight = FontWeight.Bold)) {
                                        append("")
                                    }
                                }
                                if (customOrderType == CustomOrderType.subscribeOrder) {
                                    withStyle(SpanStyle(color = parseColor("", 1.0f), fontSize = 14.sp, fontWeight = FontWeight.Bold)) {
                                        append("")
                                    }
                                }
                            },
                            style = TextStyle(color = parseColor("", 1.0f), fontSize = 16.sp, fontWeight = FontWeight.SemiBold)
                        )
                        Spacer(Modifier.size(4.dp))
                        // Read once per composition; only the waitingArrive and arrived branches
                        // of the subtitle use it.
                        var recycler=vm.orderEntity.value?.tServiceOrder?.recyclerName
                        // The subtitle follows the same one-branch-per-type pattern as the
                        // heading, with 12.sp spans over a 14.sp base style.
                        Text(
                            text = buildAnnotatedString {
                                if (customOrderType == CustomOrderType.waitingGetOrder) {
                                    withStyle(SpanStyle(color = parseColor("", 1.0f), fontSize = 12.sp)) {
                                        append("")
                                    }
                                }

                                if (customOrderType == CustomOrderType.waitingArrive) {
                                    withStyle(SpanStyle(color = parseColor("", 1.0f), fontSize = 12.sp)) {
                                        append("${recycler}")
                                    }
                                }

                                if (customOrderType == CustomOrderType.arrived) {
                                    withStyle(SpanStyle(color = parseColor("", 1.0f), fontSize = 12.sp)) {
                                        append("${recycler}")
                                    }
                                }

                                if (customOrderType == CustomOrderType.subscribeOrder) {
                                    withStyle(SpanStyle(color = parseColor("", 1.0f), fontSize = 12.sp)) {
                                        append("")
                                    }
                                }
                            },
                            style = TextStyle(color = parseColor("", 1.0f), fontSize = 14.sp)
                        )
                    }

                    // The 28dp image appears only for waitingGetOrder and waitingArrive; the other
                    // types leave the text column alone in the row.
                    if (customOrderType == CustomOrderType.waitingGetOrder || customOrderType == CustomOrderType.waitingArrive) {
                        ImageShareHelper.INSTANCE.NetworkImage(
                            "",
                            modifier = Modifier.size(28.dp)
                        )
                    }
                }
                Spacer(Modifier.size(10.dp))
                // The 10dp spacers on each side separate the status block from the action row.
                Divider(thickness = 0.5.dp, color = parseColor("", 1.0f))
                Spacer(Modifier.size(10.dp))

                // Two branches choose the button pair. waitingGetOrder and subscribeOrder get
                // cancel plus urge. waitingArrive and arrived get cancel plus callRecycler. Any
                // other type leaves this row empty.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    if (customOrderType == CustomOrderType.waitingGetOrder || customOrderType == CustomOrderType.subscribeOrder) {
                        // The outlined style comes from a LightGray border over a white container.
                        // With zero content padding and no width modifier, the button sizes to its
                        // label at a fixed 30dp height.
                        Button(
                            onClick = { vm.cancelOrder() },
                            modifier = Modifier
                                .border(0.5.dp, Color.LightGray, RoundedCornerShape(5.dp))
                                .height(30.dp),
                            shape = RoundedCornerShape(5.dp),
                            colors = ButtonDefaults.buttonColors(containerColor = Color.White, contentColor = parseColor("", 1.0f)),
                            contentPadding = PaddingValues(0.dp)
                        ) {
                            Text(text = "")
                        }
                        Spacer(Modifier.size(10.dp))
                        // The delegated read through getValue subscribes this composable to
                        // vm.urged, so a change made by the view model recomposes the screen and
                        // picks the matching gradient.
                        val urged by vm.urged
                        // The gradient of the second button depends on whether the order was already urged
                        val gradientColors = if (urged) {
                            listOf(parseColor("", 1.0f), parseColor("", 1.0f))
                        } else {
                            listOf(parseColor("", 1.0f), parseColor("", 1.0f))
                        }
                        // The container is Transparent so the gradient drawn by the background
                        // modifier shows through. onClick calls urgeOrder whatever urged holds;
                        // urged changes only the colours, not whether the button is enabled.
                        Button(
                            onClick = { vm.urgeOrder() },
                            modifier = Modifier
                                .background(Brush.linearGradient(gradientColors), RoundedCornerShape(5.dp))
                                .height(30.dp),
                            shape = RoundedCornerShape(5.dp),
                            colors = ButtonDefaults.buttonColors(containerColor = Color.Transparent, contentColor = parseColor("", 1.0f)),
                            contentPadding = PaddingValues(0.dp)
                        ) {
                            Text(text = "")
                        }
                    } else if (customOrderType == CustomOrderType.waitingArrive || customOrderType == CustomOrderType.arrived) {
                        // Same styling and cancelOrder action as the cancel button in the first
                        // branch; only the second button differs between branches.
                        Button(
                            onClick = { vm.cancelOrder() },
                            modifier = Modifier
                                .border(0.5.dp, Color.LightGray, RoundedCornerShape(5.dp))
                                .height(30.dp),
                            shape = RoundedCornerShape(5.dp),
                            colors = ButtonDefaults.buttonColors(containerColor = Color.White, contentColor = parseColor("", 1.0f)),
                            contentPadding = PaddingValues(0.dp)
                        ) {
                            Text(text = "")
                        }
                        Spacer(Modifier.size(10.dp))
                        // Unlike the urge button, this gradient is fixed and does not read urged.
                        Button(
                            onClick = { vm.callRecycler() },
                            modifier = Modifier
                                .background(
                                    Brush.linearGradient(listOf(parseColor("", 1.0f), parseColor("", 1.0f))),
                                    RoundedCornerShape(5.dp)
                                )
                                .height(30.dp),
                            shape = RoundedCornerShape(5.dp),
                            colors = ButtonDefaults.buttonColors(containerColor = Color.Transparent, contentColor = parseColor("", 1.0f)),
                            contentPadding = PaddingValues(0.dp)
                        ) {
                            Text(text = "")
                        }
                    }
                }
            }
        }

    }

    /**
     * Returns the formatted appointment time only when appointTs is present and not earlier than
     * now; every other case returns an empty string, which the heading uses to choose its fallback
     * span.
     */
    fun formatAppointTime(vm: HugeVM): String {
        val orderEntity=vm.orderEntity.value
        var appointTs=orderEntity?.tServiceOrder?.appointTs
        if (appointTs!=null)
        {
            val time = System.currentTimeMillis()
            // The comparison is inclusive. With now at 1000 and appointTs at 1000, the time is
            // formatted; with appointTs at 999, the function falls through to the empty result.
            if (appointTs >= time) {
                // The arguments are passed to AppUtils.formatTimestamp exactly as written; the
                // shown caller uses only whether the result is empty.
                return AppUtils.formatTimestamp(4, appointTs, "")
            }
        }
        return ""
    }
}
