/*
 * Renders the nickname editor: a text field bound to EditNickVM.nickName, an icon that clears it,
 * and a gradient submit button below. Each keystroke writes straight into the view model. The
 * submit click first clears focus and then calls editNick, so it works on whatever the field shows
 * at that moment.
 */
@file:JvmName("LogisticsScreen")

package app.profile

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import app.theme.HexColors
import app.ui.Gap
import app.ui.TextField
import app.ui.button.ClickableCard
import app.ui.drawLabeled
import com.valdevel.R
import com.valdevel.feature.Me.ViewModel.EditNickVM

/**
 * The nickname page, /recycle/user/nick: the name field with its clear icon in a card (ScreenLambda
 * 19, renderEditNick) over the submit button (renderNickEditor in mall/home/ui/ScreenLambda.2.kt).
 */
@Composable
fun LogisticsContent(vm: EditNickVM = hiltViewModel()) {
    // Read during composition so the submit handler can drop focus, closing the keyboard, before
    // the request starts.
    val focusManager = LocalFocusManager.current
    // The scaffold padding is applied after the 10dp top offset, so the card sits below both the
    // top bar and that gap.
    Scaffold(topBar = { drawLabeled("") }) { padding ->
        Column(Modifier.padding(top = 10.dp).fillMaxWidth().padding(padding)) {
            // Square corners and a 4dp elevation set the white card apart from the page.
            Card(
                shape = RoundedCornerShape(0.dp),
                colors = CardDefaults.cardColors(containerColor = Color.White),
                elevation = CardDefaults.cardElevation(defaultElevation = 4.dp)
            ) {
                // A fixed 60dp row: the field takes the remaining width through weight 1, and the
                // 20dp clear icon keeps its size at the right end.
                Row(
                    Modifier.fillMaxWidth().height(60.dp).background(HexColors.hexColorWithAlpha("", 1.0f))
                        .padding(horizontal = 15.dp),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Its value is vm.nickName and every change writes back there, so typing and
                    // the clear icon share one piece of state.
                    TextField(
                        text = vm.nickName,
                        // CallbackDispatcher 21: nickName = text
                        onTextChange = { vm.nickName = it },
                        modifier = Modifier.weight(1.0f),
                        height = 40f,
                        textStyle = TextStyle(fontSize = 18.sp),
                        keyboardOptions = KeyboardOptions.Default,
                        cursorColor = HexColors.hexColorWithAlpha("", 1.0f),
                        borderColor = Color.Transparent,
                        borderHeight = 20f,
                        contentPadding = PaddingValues(0.dp)
                    )
                    // ActionHandler 29: clear the name
                    Image(
                        painterResource(R.drawable.login_dismiss), null,
                        Modifier.size(20.dp).clickable { vm.nickName = "" }
                    )
                }
            }
            // The Gap puts 25dp between the card and the submit row.
            Gap(25.dp)
            // A horizontal padding of 30dp narrows the full-width button on both sides.
            Row(Modifier.fillMaxWidth().padding(horizontal = 30.dp)) {
                // Clicking first clears focus and then calls editNick; this screen applies no
                // check to the name before that call.
                ClickableCard(
                    modifier = Modifier.fillMaxWidth().height(45.dp),
                    brush = Brush.horizontalGradient(listOf(HexColors.hexColorWithAlpha("", 1.0f), HexColors.hexColorWithAlpha("", 1.0f))),
                    cornerRadius = 5.dp,
                    // UiActionLambda 0
                    onClick = { focusManager.clearFocus(); vm.editNick() }
                ) {
                    Text("", color = Color.White, fontSize = 16.sp)
                }
            }
        }
    }
}
