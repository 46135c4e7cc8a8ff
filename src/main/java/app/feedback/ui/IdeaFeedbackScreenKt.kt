/*
 * Shows a feedback list above an input bar, under a title bar whose click closes the host
 * Activity. The view model loads data once, then gets the shared list state whenever the list
 * size, loading flag or keyboard height changes, and decides how to scroll.
 */
package app.feedback.ui

import android.app.Activity
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.ui.drawLabeled
import com.valdevel.feature.Me.ViewModel.IdeaVM
import app.idea.IdeaInputBar
import app.idea.FeedBackItem

@Composable
fun IdeaFeedbackScreen(vm: IdeaVM = hiltViewModel()) {
    val listState = rememberLazyListState()
    val context = LocalContext.current
    val imeInsets = WindowInsets.ime
    val density = LocalDensity.current
    // Reading the keyboard inset here makes it a key, so the effect below reruns as the keyboard
    // opens, closes or animates.
    val imeBottom = WindowInsets.ime.getBottom(LocalDensity.current)

    // A Unit key runs this load only once while the screen stays in composition.
    LaunchedEffect(Unit) { vm.loadInitial() }

    // 列表数量或加载状态变化时由 VM 决定滚动
    val size = vm.backList.size
    val loading = vm.isLoading
    LaunchedEffect(size, loading) {
        vm.onBackListChanged(listState)
    }

    // 键盘高度变化时调整列表位置
    LaunchedEffect(imeBottom) {
        vm.onImeBottomChanged(imeBottom, listState)
    }

    Box(modifier = Modifier.fillMaxSize()) {
        // If the context is not an Activity, the safe cast makes the click do nothing.
        drawLabeled("意见反馈", onClick = { (context as? Activity)?.finish() })
        // The 56dp top padding leaves room for the title bar. The bottom padding is the keyboard
        // height in dp; for example, 840px at density 2.625 gives 320dp.
        Column(
            modifier = Modifier.fillMaxSize()
                .padding(top = 56.dp)
                .padding(bottom = with(density) { imeInsets.getBottom(density).toDp() })
                .navigationBarsPadding()
        ) {
            // weight(1f) gives the list all leftover height, which keeps the input bar at the
            // bottom.
            LazyColumn(
                modifier = Modifier.weight(1f).fillMaxWidth().padding(horizontal = 10.dp),
                state = listState
            ) {
                items(vm.backList) { item -> FeedBackItem(item) }
            }
            IdeaInputBar(vm = vm, modifier = Modifier.fillMaxWidth())
        }
    }
}
