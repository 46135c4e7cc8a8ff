package app.results

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.navigation.SplashRoutes

/**
 * Hands each result left for this screen under a key (RouteNavigator.backWithResult,
 * navigateWithArgument) to its handler once: SplashRoutes.registerSplashRoutes binds them.
 */
@Composable
fun ObserveNavigationResults(vararg results: Pair<String, (String) -> Unit>) =
    SplashRoutes.registerSplashRoutes(arrayOf<Pair<*, *>>(*results), null, currentComposer, 0)
