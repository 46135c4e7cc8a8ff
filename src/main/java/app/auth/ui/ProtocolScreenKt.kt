@file:JvmName("ProtocolScreenKt")

package app.auth.ui

import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import app.ui.drawLabeled
import com.valdevel.feature.Me.ViewModel.ProtocolVM
import com.valdevel.util.MmkvStore
import kotlinx.coroutines.launch

/**
 * This is the protocol screen, with two titled pages that share one pager and one selected-index
 * state; PROTOCOL_INDEX picks the page (2 and above: one of the other agreements, alone).
 */
@Composable
fun ProtocolScreen() {
    val vm: ProtocolVM = hiltViewModel()
    vm.setContext(LocalContext.current)
    // The state holds the selected index and starts at 0.
    val state = remember { mutableStateOf(0) }
    val titles = listOf("用户协议", "隐私条款")
    val pager = rememberPagerState { titles.size }
    val scope = rememberCoroutineScope()
    // BackgroundTaskLambda 9: the stored index; pages 0 and 1 are scrolled to
    LaunchedEffect(Unit) {
        state.value = MmkvStore.kv.decodeInt("PROTOCOL_INDEX", 0)
        if (currentPage(state) == 0 || currentPage(state) == 1) launch { pager.scrollToPage(currentPage(state)) }
    }
    // CallbackDispatcher 20: the web views go with the screen
    DisposableEffect(Unit) { onDispose { vm.clear() } }
    Scaffold(topBar = { drawLabeled("") }) { padding -> ProtocolScreenContent(pager, titles, scope, state, vm).invoke(padding) }
}

/**
 * The state must hold a Number, or the cast throws ClassCastException. On the first pass the value
 * is 0, so page 0.
 */
fun currentPage(state: MutableState<Int>): Int = (state.value as Number).toInt()
