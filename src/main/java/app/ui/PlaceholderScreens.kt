package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.i_2
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.b_2
import com.valdevel.R
import app.common.HiltViewModelHelper
import app.common.PainterResources
import app.graphics.BorderStyle
import app.graphics.ColorPalette
import app.image.ImageIcon
import app.theme.HexColors

@Composable
fun emptyView(text: String) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(ColorPalette.e, BorderStyle.a),
        verticalArrangement = i_2.c,
        horizontalAlignment = b_2.o) {
        HiltViewModelHelper.f(100)
        ImageIcon.d(
            painter = PainterResources.y(R.drawable.empty_place),
            contentDescription = null,
            modifier = Modifier.fillMaxWidth(0.5f)
        )
        Text(
            text = text,
            color = HexColors.hexColorWithAlpha("", 1.0f)
        )
    }
}
