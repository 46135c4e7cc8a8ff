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
import app.theme.HexColors.hexColorWithAlpha as hexColor
import ui.VerticalSpace
import ui.scaledDp
import ui.scaledSp
import widget.InputField

@Composable
fun LoginForm(vm: LoginVM = hiltViewModel()) {
    val phoneFocusRequester = remember { FocusRequester() }
    val pwFocusRequester = remember { FocusRequester() }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .height(140.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        InputField(
            value = vm.phone.value,
            onValueChange = { vm.phone.value = it },
            height = scaledDp(40.dp),
            placeholder = "",
            textStyle = TextStyle(fontSize = 18.sp, fontWeight = FontWeight.Normal),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number, imeAction = ImeAction.Done),
            backgroundColor = hexColor("", 1f),
            cornerRadius = 20.dp,
            contentPadding = PaddingValues(horizontal = 16.dp),
            isPassword = false,
            leadingContent = { Text("") },
            maxLength = 11,
            focusRequester = phoneFocusRequester
        )
        VerticalSpace(scaledDp(15.dp))
        InputField(
            value = vm.pw.value,
            onValueChange = { vm.pw.value = it },
            height = scaledDp(40.dp),
            placeholder = "",
            textStyle = TextStyle(fontSize = 18.sp, fontWeight = FontWeight.Normal),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text, imeAction = ImeAction.Done),
            backgroundColor = hexColor("", 1f),
            cornerRadius = 20.dp,
            contentPadding = PaddingValues(horizontal = 16.dp),
            isPassword = true,
            leadingContent = { Text("") },
            maxLength = 0,
            focusRequester = pwFocusRequester
        )
        VerticalSpace(10.dp)
        Text(
            text = "",
            modifier = Modifier
                .fillMaxWidth()
                .clickable { },
            color = hexColor("", 1f),
            fontSize = scaledSp(12.sp),
            textAlign = TextAlign.Right
        )
    }
}
