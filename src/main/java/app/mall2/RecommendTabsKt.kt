/*
 * Lays out a full-width horizontal row of recommend tabs, spaced 10dp apart, whose content is a
 * ScrollCallback built from the view model and the caller's callback.
 */
@file:JvmName("RecommendTabsKt")

package app.mall2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.recycle.ui.ScrollCallback
import com.valdevel.feature.Mall.MallCatrgory.ViewModel.RecommendVM

/**
 * function1 is not called here; it is only handed to ScrollCallback together with the view model,
 * and the view model defaults to the Hilt one.
 */
@Composable
fun RecommendTabs(function1: (Int) -> Unit, recommendVM: RecommendVM = hiltViewModel()) {
    // The callback is rebuilt when either
    // function1 or the view model instance changes.
    val rememberedValue = remember(recommendVM, function1) { ScrollCallback(7, recommendVM, function1) }
    // The remembered ScrollCallback must be callable with a LazyListScope receiver, because the
    // suppressed unchecked cast lets it pass straight in as the row's content.
    @Suppress("UNCHECKED_CAST")
    LazyRow(
        Modifier.fillMaxWidth().padding(vertical = 5.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        content = rememberedValue as LazyListScope.() -> Unit
    )
}
