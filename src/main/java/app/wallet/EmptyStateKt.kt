/*
 * Draws a centered empty-list placeholder: a small spacer, an 84 dp image, a two-line message and
 * a larger spacer stacked in a column that fills the available space.
 */
package app.wallet

import app.ui.VerticalSpacer
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.valdevel.R
import app.theme.HexColors

@Composable
fun EmptyState(modifier: Modifier) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The 30-unit spacer here against the 100-unit one below makes the centered group sit
        // above the true vertical middle.
        VerticalSpacer(30)

        Image(
            painter = painterResource(id = R.drawable.income_emoty),
            contentDescription = null,
            modifier = Modifier.size(84.dp)
        )

        // The "\n" splits the message into two lines, saying no matching records were found and
        // suggesting another time range.
        Text(
            text = "没有找到相关记录\n找找其他时间的吧！",
            fontSize = 14.sp,
            color = HexColors.hexColorWithAlpha("", 1f),
        )
        VerticalSpacer(100)
    }
}
