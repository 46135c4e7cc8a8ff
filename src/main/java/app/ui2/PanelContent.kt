/*
 * Renders a Compose panel whose layout is chosen by an integer fixed at construction, along with
 * the single callback that all of its controls share. Because both values are constructor
 * parameters, switching layout or callback means creating a new instance. Every color comes from
 * hexColorWithAlpha at full opacity, and sizes and text are fixed. The only remembered state is
 * one interaction source in the image layout. Callers cannot tell which control fired, since each
 * one runs the same callback.
 */
package app.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.VerticalSpacer
import app.theme.HexColors.hexColorWithAlpha
import app.ui.button.ClickableCard
import com.valdevel.util.ImageShareHelper

// Draws one of three panel layouts, picked by kind; every action calls onCtaClick.
class PanelContent(
    private val onCtaClick: () -> Unit,
    private val kind: Int
) {
    /**
     * Declaring invoke as an operator lets callers write panel() inside a composable scope. The
     * when picks a branch by value: 0 gives the compact card, 1 the image card, and any other
     * value, negative ones included, falls through to the two-button layout.
     */
    @Composable
    operator fun invoke() = when (kind) {
        0 -> {
            // The background comes before the padding, so the 10dp inset lies inside the white
            // rounded area rather than around it.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Color.White, RoundedCornerShape(5.dp))
                    .padding(10.dp),
            ) {
                Text(
                    text = "",
                    color = hexColorWithAlpha("", 1.0f),
                    fontSize = (13).sp,
                )
                VerticalSpacer(10.dp)
                // The corner radius is half the 38dp height (38 / 2 = 19), which gives the button
                // fully rounded ends. If the height changes without the radius, that shape is
                // lost.
                ClickableCard(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(38.dp),
                    onClick = { onCtaClick() },
                    cornerRadius = 19.dp,
                    backgroundColor = hexColorWithAlpha("", 1.0f),
                    content = {
                        Text(
                            text = "",
                            color = hexColorWithAlpha("", 1.0f),
                            fontSize = (14).sp,
                        )
                    }
                )
            }
        }

        1 -> {
            // The background and 8dp rounding cover the whole outer column, so the padded content,
            // the divider and the action strip share one rounded surface.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(hexColorWithAlpha("", 1.0f), RoundedCornerShape(8.dp)),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The 24dp padding applies only to this inner column, so the image and caption are
                // inset while the divider below still spans the full width.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(24.dp),
                ) {

                    // The image fills the width of the padded column, so its width is the panel
                    // width minus 48dp.
                    ImageShareHelper.SHARED.NetworkImage(
                        url = "",
                        Modifier.fillMaxWidth()
                    )
                    VerticalSpacer(15.dp)
                    Text(
                        text = "",
                        modifier = Modifier.fillMaxWidth(),
                        color = hexColorWithAlpha("", 1.0f),
                        fontSize = (17).sp,
                        textAlign = TextAlign.Center
                    )

                }
                HorizontalDivider(
                    color = hexColorWithAlpha("", 1.0f),
                    thickness = 0.5.dp,
                )
                // The height(50.dp) comes before wrapContentHeight, which vertically centers the
                // text inside a 50dp strip. Because clickable comes after both, the whole strip
                // takes taps. With indication set to null there is no ripple, and remember keeps
                // the same interaction source across recompositions.
                Text(
                    text = "",
                    color = hexColorWithAlpha("", 1.0f),
                    fontSize = (17).sp,
                    fontWeight = FontWeight.Medium,
                    textAlign = TextAlign.Center,
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(50.dp)
                        .wrapContentHeight()
                        .clickable(
                            indication = null,
                            interactionSource = remember { MutableInteractionSource() },
                            onClick = { onCtaClick() }
                        )
                )

            }
        }

        else -> {Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color.White, RoundedCornerShape(5.dp)),
        ) {
            // As in the image layout, the padding sits on the inner column only, so the divider
            // and button row reach both edges.
            Column(
                modifier = Modifier
                    .padding(horizontal = 20.dp, vertical = 25.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = "",
                    color = hexColorWithAlpha("", 1.0f),
                    fontSize = (15).sp,
                    fontWeight = FontWeight.Medium,
                )
                VerticalSpacer(10.dp)
                Text(
                    text = "",
                    color = hexColorWithAlpha("", 1.0f),
                    fontSize = (14).sp,
                )
            }
            HorizontalDivider(
                color = hexColorWithAlpha("", 1.0f),
                thickness = 0.5.dp,
            )

            // The fixed 50dp height is what the fillMaxHeight buttons and the divider inside it
            // stretch to.
            Row(

                modifier = Modifier
                    .fillMaxWidth()
                    .height(50.dp)

            ) {
                // Each button has weight 1, so the two split what is left after the divider
                // equally. For example, a 300dp row gives (300 - 0.5) / 2 = 149.75dp each. This
                // one passes onCtaClick directly, while the other wraps it in a lambda, and both
                // call the same function.
                ClickableCard(
                    modifier = Modifier
                        .weight(1F)
                        .fillMaxHeight(),
                    cornerRadius = 5.dp,
                    onClick = onCtaClick,
                    content = {
                        Text(
                            "",
                            color = hexColorWithAlpha("", 1.0f),
                            fontSize = (16).sp,
                            textAlign = TextAlign.Center,

                            )
                    },)

                // This 0.5dp divider takes up part of the row width before the weighted buttons
                // share out the rest.
                VerticalDivider(
                    color = hexColorWithAlpha("", 1.0f),
                    thickness = 0.5.dp,
                )
                // Apart from how its onClick is written, this button is configured exactly like
                // the first, so both end up in the same callback.
                ClickableCard(
                    modifier = Modifier
                        .weight(1F)
                        .fillMaxHeight(),
                    cornerRadius = 5.dp,
                    onClick = {
                        onCtaClick()
                    },
                    content = {
                        Text(
                            "",
                            color = hexColorWithAlpha("", 1.0f),
                            fontSize = (16).sp,
                            textAlign = TextAlign.Center,

                            )
                    },)
            }

        }}
    }
}
