package app.results

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavBackStackEntry

/**
 * Hands each result left for this screen under a key (RouteNavigator.backWithResult,
 * navigateWithArgument) to its handler once, then removes it.
 */
@Composable
fun ObserveNavigationResults(vararg results: Pair<String, (String) -> Unit>) {
    val handle = (LocalViewModelStoreOwner.current as? NavBackStackEntry)?.savedStateHandle ?: return
    for ((key, onResult) in results) {
        val value by handle.getStateFlow<String?>(key, null).collectAsState()
        LaunchedEffect(value) {
            value?.let {
                handle.remove<String>(key)
                onResult(it)
            }
        }
    }
}
