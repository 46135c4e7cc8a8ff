/*
 * Shows an empty-state screen: a full-size white column with a spacer, the empty_place drawable at
 * half the width, and the given message beneath it.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import com.valdevel.R
import app.theme.HexColors

@Composable
fun emptyView(text: String) {
    // fillMaxSize plus an opaque white rectangular background covers whatever lies behind the
    // column.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White, RectangleShape),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally) {
        VerticalSpacer(100)
        // A null contentDescription marks the image as decorative, so accessibility services skip
        // it and only the text below is announced.
        Image(
            painter = painterResource(R.drawable.empty_place),
            contentDescription = null,
            modifier = Modifier.fillMaxWidth(0.5f)
        )
        Text(
            text = text,
            color = HexColors.hexColorWithAlpha("", 1.0f)
        )
    }
}
