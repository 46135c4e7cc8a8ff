/*
 * Binds a phone number to the account for a user id handed over through MMKV. That id is read once
 * into the view model and the key is removed. Then the screen lays out a phone field, a code field
 * with the send-code card, and the bind button. Text changes go through BindVmCallback kinds 2 and
 * 3, and all state lives in bindVM, so the clicks act on what was typed.
 */
@file:JvmName("BindScreenKt")

package app.feedback.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import app.account.ui.BindVmCallback
import app.theme.HexColors.hexColorWithAlpha
import app.ui.Gap
import app.ui.TextFieldWithSlot
import app.ui.button.ClickableCard
import app.ui.drawLabeled
import com.valdevel.feature.Me.ViewModel.BindVM
import com.valdevel.util.MmkvStore

/**
 * Bind a phone after a WeChat login (/recycle/login/bind): phone, SMS code with the send-code card,
 * and the bind button (BindClickAction 0 and 1).
 */
@Composable
fun BindScreen(bindVM: BindVM = hiltViewModel()) {
    // Keyed on Unit, this runs each time the screen enters composition. On a second entry the key
    // is already gone, so appUserId becomes 0.
    LaunchedEffect(Unit) {
        // Defaults to 0 when the key is absent. The key is removed so the id is consumed once.
        bindVM.appUserId = MmkvStore.kv.decodeInt("AppUserId", 0)
        // Removal comes after the read; the other way round, the id would always be lost.
        MmkvStore.kv.removeValueForKey("AppUserId")
    }
    Scaffold(topBar = { drawLabeled("") }) { padding ->
        Column(Modifier.fillMaxSize().padding(padding).padding(horizontal = 30.dp)) {
            Gap(30)
            TextFieldWithSlot(
                text = bindVM.phoneInput,
                onTextChange = { if (it.length <= 11) BindVmCallback(bindVM, 2)(it) },
                modifier = Modifier.fillMaxWidth(),
                height = 40f,
                placeholderText = "",
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                cursorColor = Color.Unspecified,
                backgroundColor = hexColorWithAlpha("", 1f),
                borderHeight = 20f,
                contentPadding = PaddingValues(horizontal = 16.dp),
            )
            Gap(15)
            Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.SpaceBetween) {
                TextFieldWithSlot(
                    text = bindVM.codeInout,
                    onTextChange = { if (it.length <= 6) BindVmCallback(bindVM, 3)(it) },
                    modifier = Modifier.weight(1f),
                    height = 40f,
                    placeholderText = "",
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                    cursorColor = Color.Unspecified,
                    backgroundColor = hexColorWithAlpha("", 1f),
                    borderHeight = 20f,
                    contentPadding = PaddingValues(horizontal = 16.dp),
                )
                Gap(10)
                // The send-code card stays clickable during the countdown; any limit on resending
                // is left to the click action.
                ClickableCard(
                    modifier = Modifier.width(90.dp).height(40.dp),
                    backgroundColor = hexColorWithAlpha("", 1f),
                    cornerRadius = 20.dp,
                    onClick = { BindClickAction(bindVM, 0)() },
                ) {
                    Text(
                        text = if (bindVM.countDownTime > 0) bindVM.countDownTime.toString() else "",
                        color = hexColorWithAlpha("", 1f),
                        fontSize = 12.sp,
                    )
                }
            }
            Gap(40)
            ClickableCard(
                modifier = Modifier.fillMaxWidth().height(40.dp),
                backgroundColor = hexColorWithAlpha("", 1f),
                cornerRadius = 20.dp,
                onClick = { BindClickAction(bindVM, 1)() },
            ) {
                Text("", color = hexColorWithAlpha("", 1f), fontSize = 16.sp)
            }
        }
    }
}
