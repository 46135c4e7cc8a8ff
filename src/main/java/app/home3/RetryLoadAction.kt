package app.home3

import androidx.compose.foundation.lazy.LazyListState

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope

/**
 * 将列表滚动到记录的下标位置。
 */
fun RetryLoadAction(listState: LazyListState, index: Ref.IntRef): suspend CoroutineScope.() -> Unit = {
    listState.scrollToItem(index.element, 0)
}
