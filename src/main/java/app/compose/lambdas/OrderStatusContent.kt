/*
 * Renders one section of the home screen as a composable function object. The instance is built
 * with a view model and a mode number, and on each composition invoke picks the section from that
 * mode. Modes 0, 1, 3 and 4, and every other value, pass the view model to separate section
 * composables. Mode 2 draws an inline status block. That block reads viewModel.orderEntity on
 * every composition, so its text follows whatever order type the view model holds at that moment.
 */
package app.compose.lambdas

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.valdevel.feature.Home.ViewModel.HomeVM
import com.valdevel.model.GardaLiaModel.CustomOrderType
import app.theme.HexColors.hexColorWithAlpha as hexColor

/** Home screen content; [mode] selects which section is rendered (2 is the order status block). */
class OrderStatusContent : @Composable () -> Unit {
    /**
     * Fixed at construction and not Compose state, so showing a different section means building a
     * new instance.
     */
    private val mode: Int
    /**
     * Only read here. The status block redraws with new data only if Compose observes reads of
     * orderEntity.
     */
    private val viewModel: HomeVM

    /**
     * This constructor always yields the order status block (mode 2).
     */
    constructor(viewModel: HomeVM) {
        this.mode = 2
        this.viewModel = viewModel
    }

    /**
     * Stores mode as given. Any value outside 0 to 4 falls to the else branch of invoke, so mode
     * 7, for example, renders HomeRefresh.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(viewModel: HomeVM, marker: Int, mode: Int) {
        this.mode = mode
        this.viewModel = viewModel
    }

    /**
     * Compose calls this as the lambda body. The else branch makes the when cover every Int, so
     * some section is always emitted.
     */
    @Composable
    override fun invoke() {
        when (mode) {
            0 -> HomeRecycleInfo(viewModel)
            1 -> HomeHeader(viewModel)
            2 -> {
                // Stacks a header row, a 10 dp gap and a detail line, all inside 10 dp padding.
                Column(
                    modifier = Modifier.padding(10.dp)
                ) {
                    // SpaceBetween with full width pins the type-specific label to the left edge
                    // and the trailing 14 sp text to the right.
                    Row(
                        horizontalArrangement = Arrangement.SpaceBetween,
                        modifier = Modifier.fillMaxWidth(1f)
                    ) {
                        // Each branch re-reads orderEntity?.customOrderType. A null entity or type
                        // makes every comparison false. With no else branch, the left slot then
                        // stays empty while the trailing text still draws.
                        when {
                            viewModel.orderEntity?.customOrderType == CustomOrderType.waitingGetOrder -> {
                                Text(
                                    text = "",
                                    color = hexColor("", 1.0f),
                                    fontSize = 16.sp,
                                    fontWeight = FontWeight.Medium,
                                )
                            }

                            viewModel.orderEntity?.customOrderType == CustomOrderType.waitingArrive -> {
                                // formatAppointTime is called here and again at 78, and both calls
                                // must agree. A non-empty result is wrapped between two styled
                                // spans. Otherwise a single plain Text replaces the whole
                                // annotated string.
                                if (formatAppointTime(viewModel).isNotEmpty()) {
                                    // Appends the three spans in order, each with its own
                                    // SpanStyle, so prefix, time and suffix can be colored
                                    // independently.
                                    Text(text = buildAnnotatedString {
                                        withStyle(SpanStyle(
                                            color = hexColor("", 1.0f),
                                            fontSize = 16.sp,
                                            fontWeight = FontWeight.Medium,
                                        )) {
                                            append("")
                                        }
                                        withStyle(SpanStyle(
                                            color = hexColor("", 1.0f),
                                            fontSize = 16.sp,
                                            fontWeight = FontWeight.Medium,
                                        )) {
                                            append(formatAppointTime(viewModel))
                                        }
                                        withStyle(SpanStyle(
                                            color = hexColor("", 1.0f),
                                            fontSize = 16.sp,
                                            fontWeight = FontWeight.Medium,
                                        )) {
                                            append("")
                                        }
                                    })
                                } else {
                                    Text(
                                        text = "",
                                        color = hexColor("", 1.0f),
                                        fontSize = 16.sp,
                                        fontWeight = FontWeight.Medium,
                                    )
                                }
                            }

                            viewModel.orderEntity?.customOrderType == CustomOrderType.arrived -> {
                                Text(
                                    text = "",
                                    color = hexColor("", 1.0f),
                                    fontSize = 16.sp,
                                    fontWeight = FontWeight.Medium,
                                )
                            }

                            viewModel.orderEntity?.customOrderType == CustomOrderType.subscribeOrder -> {
                                Text(
                                    text = "",
                                    color = hexColor("", 1.0f),
                                    fontSize = 16.sp,
                                    fontWeight = FontWeight.Medium,
                                )
                            }
                        }
                        // Drawn whatever the order type, so it appears even when no branch above
                        // matched.
                        Text(
                            text = "",
                            color = hexColor("", 1.0f),
                            fontSize = 14.sp,
                            fontWeight = FontWeight.Medium,
                        )
                    }
                    // Fixed gap between the header row and the detail line.
                    Spacer(modifier = Modifier.height(10.dp))
                    // Repeats the same type tests for the detail line. When nothing matches, no
                    // detail Text is emitted at all.
                    when {
                        viewModel.orderEntity?.customOrderType == CustomOrderType.waitingGetOrder -> {
                            Text(
                                text = "",
                                color = hexColor("", 1.0f),
                                fontSize = 13.sp,
                            )
                        }

                        viewModel.orderEntity?.customOrderType == CustomOrderType.waitingArrive -> {
                            // Two safe calls and the elvis fallback keep null out of the
                            // concatenation when tServiceOrder or its recyclerName is null, so the
                            // Text still renders.
                            Text(
                                text = "" + (viewModel.orderEntity?.tServiceOrder?.recyclerName ?: "") + "",
                                color = hexColor("", 1.0f),
                                fontSize = 16.sp,
                                fontWeight = FontWeight.Medium,
                            )
                        }

                        // Same text and styling as the waitingArrive branch, so both types show
                        // the recycler name.
                        viewModel.orderEntity?.customOrderType == CustomOrderType.arrived -> {
                            Text(
                                text = "" + (viewModel.orderEntity?.tServiceOrder?.recyclerName ?: "") + "",
                                color = hexColor("", 1.0f),
                                fontSize = 16.sp,
                                fontWeight = FontWeight.Medium,
                            )
                        }

                        // Uses the same 16 sp medium style as the two branches above, unlike the
                        // 13 sp waitingGetOrder line.
                        viewModel.orderEntity?.customOrderType == CustomOrderType.subscribeOrder -> {
                            Text(
                                text = "",
                                color = hexColor("", 1.0f),
                                fontSize = 16.sp,
                                fontWeight = FontWeight.Medium,
                            )
                        }
                    }
                }
            }
            // Like modes 0, 1 and 4, this hands the same view model straight to another section
            // composable.
            3 -> HomeFooter(viewModel)
            4 -> HomeScreen(viewModel)
            else -> HomeRefresh(viewModel)
        }
    }
}
