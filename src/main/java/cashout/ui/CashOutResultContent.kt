/*
 * Builds the body of the cash-out result screen as a lambda that takes PaddingValues, so whoever
 * hosts it can supply the insets. Everything sits in a centred, full-size column and depends on
 * vm.model?.subCode. The column holds an image from vm.getImage(), a headline and a detail line
 * picked by outcome, a button that pops the back stack, and a clickable hint that appears only
 * while processing and opens the cash-out log route. When the model is null, no subCode comparison
 * matches, so the texts take their fallback branches and the hint is hidden.
 */
package cashout.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.valdevel.feature.Home.ViewModel.CashOutResultVM
import com.valdevel.model.SubCodeType
import com.valdevel.util.ImageShareHelper
import app.ui.VerticalSpacer
import app.theme.HexColors.hexColorWithAlpha as hexColor
import app.navigation.RouteNavigator
import app.ui.button.ClickableCard

/**
 * Returns a composable rather than being one, so vm is captured when the lambda is created, and
 * the padding values are applied to the full-size column.
 */
fun CashOutResultContent(vm: CashOutResultVM): @Composable (PaddingValues) -> Unit = { values ->
    Column(
        modifier = Modifier.fillMaxSize().padding(values),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        ImageShareHelper.SHARED.NetworkImage(modifier = Modifier.size(80.dp), url = "" + vm.getImage())

        VerticalSpacer(35.dp)

        // Three cases: success, processing, and everything else, which includes fail, any other
        // code and a null model.
        var subMessage = if (vm.model?.subCode == SubCodeType.success) ""
        else {
            if (vm.model?.subCode == SubCodeType.processing) {
                ""
            } else {
                ""
            }
        }
        Text(
            text = subMessage,
            color = hexColor("", 1.0f),
            fontSize = 20.sp
        )

        // Splits the cases the same way as the headline. Only the last branch shows the model's
        // own subMessage, and it uses a literal when the model or its message is null.
        var subMessage1 = if (vm.model?.subCode == SubCodeType.success) ""
        else {
            if (vm.model?.subCode == SubCodeType.processing) {
                ""
            } else {
                vm.model?.subMessage ?: ""
            }
        }
        Text(
            text = subMessage1,
            color = hexColor("", 1.0f),
            fontSize = 15.sp
        )

        VerticalSpacer(15.dp)

        ClickableCard(
            modifier = Modifier.width(190.dp).height(40.dp),
            borderColor = hexColor("", 1.0f),
            borderWidth = 1.dp,
            cornerRadius = 20.dp,
            // Back to the page the cash-out was made on.
            onClick = { RouteNavigator.popBackStack() }
        ) {
            // The label has just two cases. Only fail gets its own text, so success, processing
            // and a null model share the other label.
            Text(
                text = if (vm.model?.subCode == SubCodeType.fail) "" else "",
                color = hexColor("", 1.0f),
                fontSize = 16.sp
            )
        }

        VerticalSpacer(10.dp)

        // Clickable hint shown only while the cash-out is still processing
        if (vm.model?.subCode == SubCodeType.processing) {
            Text(
                buildAnnotatedString {
                    // The three spans are appended in order, each with its own style. A single
                    // clickable modifier covers the whole annotated string, so tapping any of them
                    // navigates.
                    withStyle(
                        style = SpanStyle(
                            color = hexColor("", 1.0f),
                            fontSize = 14.sp
                        )
                    ) {
                        append("")
                    }

                    withStyle(
                        style = SpanStyle(
                            color = hexColor("", 1.0f),
                            fontSize = 14.sp
                        )
                    ) { append("") }

                    withStyle(
                        style = SpanStyle(
                            color = hexColor("", 1.0f),
                            fontSize = 14.sp
                        )
                    ) {
                        append("")
                    }
                },
                // The cash-out history (DispatchFunction0 kind 23).
                modifier = Modifier.clickable(onClick = { RouteNavigator.navigate("/recycle/cashOut/log") })
            )
        }
    }
}
