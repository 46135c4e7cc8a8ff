/*
 * Edits the remark text held in vm.inputText and shows its length live. A full-width white Box
 * stacks two children: a text field bound both ways to that state, and a length counter aligned to
 * the bottom-end corner over it. The field reads the state and writes every change back. Since
 * both children read the same state, each edit recomposes the field and the counter together. The
 * counter shows String.length, which counts UTF-16 code units, so a character outside the Basic
 * Multilingual Plane, such as most emoji, adds 2.
 */
package app.ui.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.theme.hexColorWithAlpha as hexColor
import com.valdevel.feature.GardaLia.ViewModel.HugeRemarkVM
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.text.KeyboardOptions
import app.ui.TextField

@Composable
fun remarkInput(vm: HugeRemarkVM = hiltViewModel()) {
    // TopStart applies only to children without their own alignment, so the field sits at the
    // top-left and only the counter overrides it.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = Color.White, shape = RectangleShape),
        contentAlignment = Alignment.TopStart
    ) {
        // aspectRatio fixes the height as width divided by 2.0380435. For example, a 360 dp wide
        // field is about 176.6 dp tall, which leaves room for the counter below the text.
        TextField(
            text = vm.inputText.value,
            onTextChange = { vm.inputText.value = it },
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(2.0380435f),
            placeholderText = "请输入您想对小蓝的提醒。",
            textStyle = TextStyle(color = "".hexColor(1.0f), fontSize = 16.sp,
                fontWeight = FontWeight.W600),
            placeholderStyle = TextStyle(color = "".hexColor(1.0f)),
            keyboardOptions = KeyboardOptions.Default,
            cursorColor = Color.Unspecified,
            backgroundColor = Color.Transparent,
            borderColor = Color.Transparent,
            borderShape = RoundedCornerShape(0.dp)
        )
        // Character counter in the bottom-end corner
        Text(
            text = "${vm.inputText.value.length}",
            style = TextStyle(
                color = "".hexColor(1.0f),
                fontSize = 15.sp,
                fontWeight = FontWeight.W600
            ),
            modifier = Modifier
                .padding(end = 10.dp, bottom = 10.dp)
                .align(Alignment.BottomEnd)
        )
    }
}

/**
 * A top-level composable lambda with a RowScope receiver, created once and shared by every caller
 * instead of being rebuilt on each recomposition. submitButton passes it as the Button's row
 * content.
 */
val placeholderLambda: @Composable RowScope.() -> Unit = {
}
