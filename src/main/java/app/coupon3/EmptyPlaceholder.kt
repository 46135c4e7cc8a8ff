/*
 * Draws a full-width bottom area holding one 40.dp rounded card, which has an empty click handler
 * and no content. The 30.dp and 15.dp padding comes before navigationBarsPadding, so the system
 * navigation bar inset is added on top of that fixed spacing.
 */
package app.coupon3

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import app.theme.HexColors.hexColorWithAlpha
import app.ui.button.ClickableCard

@Composable
fun emptyPlaceholder(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                horizontal = 30.dp,
                vertical = 15.dp
            )
            .navigationBarsPadding()
    ){
        // cornerRadius 20.dp is half the 40.dp height, so both ends of the card are fully round.
        ClickableCard(
            modifier = Modifier
                .fillMaxWidth()
                .height(40.dp),
            backgroundColor = hexColorWithAlpha("", 1.0f),
            cornerRadius = 20.dp,
            onClick = {
            }
        ) {
        }
    }

}
