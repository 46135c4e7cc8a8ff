/*
 * Builds two login forms that read and write the shared LoginVM state: LoginForm pairs a phone
 * field with a password field and a forgot-password link, and LoginScreen pairs a phone field with
 * a verification-code field and a tappable countdown label. Every field writes straight into the
 * view model's state values on each edit, and the view model's current values are read back as the
 * field text. Length caps live in the onTextChange lambdas rather than in the view model. The
 * countdown label reads vm.countDownTime directly, so it redraws whenever the view model changes
 * that value.
 */
package app.login

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.valdevel.feature.Me.ViewModel.LoginVM
import app.navigation.RouteNavigator
import com.valdevel.util.AppUtils
import app.theme.HexColors.hexColorWithAlpha as hexColor
import app.ui.TextFieldWithSlot
import app.ui.VerticalSpacer
import app.account.ui.LoginVMAction
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.width
import androidx.compose.ui.graphics.Color

/**
 * Phone-and-password form; the phone field takes the view model from Hilt unless a caller passes
 * one, and both forms share the same phone state when they share the view model.
 */
@Composable
fun LoginForm(vm: LoginVM = hiltViewModel()) {
    // Both requesters are remembered so the same instances survive recomposition and stay attached
    // to their fields.
    val phoneFocusRequester = remember { FocusRequester() }
    val pwFocusRequester = remember { FocusRequester() }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .height(140.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // An edit that would make the text longer than 11 characters is dropped whole, so a 12th
        // digit or an over-long paste leaves the previous value in place rather than being
        // truncated.
        TextFieldWithSlot(
            text = vm.phone.value,
            onTextChange = { if (it.length <= 11) vm.phone.value = it },
            height = 40f,
            placeholderText = "",
            textStyle = TextStyle(fontSize = 18.sp, fontWeight = FontWeight.Normal),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Done),
            backgroundColor = hexColor("", 1f),
            borderHeight = 20f,
            cursorColor = Color.Unspecified,
            contentPadding = PaddingValues(horizontal = 16.dp),
            extensible = false,
            slot = { Text("") },
            focusRequester = phoneFocusRequester
        )
        VerticalSpacer(15.dp)
        // Unlike the phone field, the password is not length-capped and is passed extensible =
        // true.
        TextFieldWithSlot(
            text = vm.pw.value,
            onTextChange = { vm.pw.value = it },
            height = 40f,
            placeholderText = "",
            textStyle = TextStyle(fontSize = 18.sp, fontWeight = FontWeight.Normal),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text, imeAction = ImeAction.Done),
            backgroundColor = hexColor("", 1f),
            borderHeight = 20f,
            cursorColor = Color.Unspecified,
            contentPadding = PaddingValues(horizontal = 16.dp),
            extensible = true,
            slot = { Text("") },
            focusRequester = pwFocusRequester
        )
        VerticalSpacer(10.dp)
        // Right-aligned link that sends the user to the forget-password route through
        // RouteNavigator when tapped.
        Text(
            text = "",
            modifier = Modifier
                .fillMaxWidth()
                .clickable { RouteNavigator.navigate("/recycle/setting/forgetPassword") },
            color = hexColor("", 1f),
            fontSize = 12.sp,
            textAlign = TextAlign.Right
        )
    }
}

/**
 * The code login page (pager page 0): phone and SMS code, with the send-code text that counts down
 * (LoginVMAction default case sends the code; LoginCallback 3 starts the countdown).
 */
@Composable
fun LoginScreen(vm: LoginVM = hiltViewModel()) {
    // Uses the same 140dp fixed-height column as LoginForm, so the two pages line up when swapped.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .height(140.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Same 11-character phone cap as LoginForm, but with no focus requester and the default
        // extensible value.
        TextFieldWithSlot(
            text = vm.phone.value,
            onTextChange = { if (it.length <= 11) vm.phone.value = it },
            height = 40f,
            placeholderText = "",
            textStyle = TextStyle(fontSize = 18.sp, fontWeight = FontWeight.Normal),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Done),
            backgroundColor = hexColor("", 1f),
            borderHeight = 20f,
            cursorColor = Color.Unspecified,
            contentPadding = PaddingValues(horizontal = 16.dp),
            slot = { Text("") },
        )
        VerticalSpacer(15.dp)
        Row(verticalAlignment = Alignment.CenterVertically) {
            // weight(1f) gives the code field whatever width the 80dp countdown label leaves;
            // edits beyond 6 characters are dropped.
            TextFieldWithSlot(
                text = vm.code.value,
                onTextChange = { if (it.length <= 6) vm.code.value = it },
                modifier = Modifier.weight(1f),
                height = 40f,
                placeholderText = "",
                textStyle = TextStyle(fontSize = 18.sp, fontWeight = FontWeight.Normal),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Done),
                backgroundColor = hexColor("", 1f),
                borderHeight = 20f,
                cursorColor = Color.Unspecified,
                contentPadding = PaddingValues(horizontal = 16.dp),
            )
            // While countDownTime is above zero the label shows the remaining number and taps are
            // ignored (e.g. 30 shows "30"); at zero it shows the fixed text and a tap fires
            // LoginVMAction(vm, -1) only if AppUtils.isValidPhone accepts the current phone.
            Text(
                text = if (vm.countDownTime > 0) vm.countDownTime.toString() else "",
                modifier = Modifier
                    .width(80.dp)
                    .clickable { if (vm.countDownTime <= 0 && AppUtils.isValidPhone(vm.phone.value)) LoginVMAction(vm, -1).invoke() },
                color = hexColor("", 1f),
                fontSize = 12.sp,
                textAlign = TextAlign.Center
            )
        }
    }
}
