package app.gardalia.large

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.navigation.RouteNavigator

/**
 * The bulky-item remark page (/recycle/large/remark/{remark}): the remark passed in fills the text
 * (ActionSuspendLambda type 6: a null remark leaves it), the field, and the confirm button sends
 * the text back to the confirm page under "remark" (ConfirmLambda kind 1). The decompiled
 * StringInputFieldKt.java lost its bar and its body (TextFieldContent kind 0).
 */
@Composable
fun StringInputField(input: String?) {
    val text = remember { mutableStateOf("") }
    LaunchedEffect(input) {
        if (input != null) text.value = input
    }
    Column(modifier = Modifier.fillMaxSize()) {
        TextField(value = text.value, onValueChange = { text.value = it }, modifier = Modifier.fillMaxWidth().padding(12.dp))
        Button(onClick = { RouteNavigator.backWithResult(text.value, "remark") }, modifier = Modifier.fillMaxWidth().padding(12.dp)) { Text("") }
    }
}
