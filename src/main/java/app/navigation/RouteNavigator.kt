package app.navigation

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavHostController
import androidx.navigation.PopUpToBuilder
import java.lang.ref.WeakReference

/**
 * The app's navigator: holds the NavHostController that the root composable (LoginScreen2) sets and
 * navigates by route. A route's placeholders {name} are filled from the (name, value) pairs.
 */
object RouteNavigator {
    /** The NavHostController of the app's NavHost, set by the root composable. */
    @JvmField
    var navControllerRef: WeakReference<NavHostController>? = null

    /** The NavHostController set by the root; throws when none is set. */
    @JvmStatic
    fun currentController(): NavHostController = checkNotNull(navControllerRef?.get())

    /** Opens route, each {name} in it replaced by the value paired with name. */
    @JvmStatic
    fun navigate(route: String, vararg args: Pair<String, Any?>) {
        navControllerRef?.get()?.navigate(path(route, args))
    }

    private fun path(route: String, args: Array<out Pair<String, Any?>>): String {
        var path = route
        for ((name, value) in args) {
            path = path.replace("{$name}", value.toString())
        }
        return path
    }

    /** Opens route as navigate does; the earlier screen leaves the back stack (popUpTo inclusive, as Mapper 20 builds it). */
    @JvmStatic
    fun navigateOver(earlier: String, route: String, vararg args: Pair<String, Any?>) {
        @Suppress("UNCHECKED_CAST")
        navControllerRef?.get()?.navigate(path(route, args)) { popUpTo(earlier, Mapper(20) as (PopUpToBuilder) -> Unit) }
    }

    /** Goes back one screen. */
    @JvmStatic
    fun popBackStack() {
        navControllerRef?.get()?.popBackStack()
    }

    /** Goes back one screen, leaving value under key in the saved state of the screen gone back to. */
    @JvmStatic
    fun backWithResult(value: Any?, key: String) {
        val controller = navControllerRef?.get() ?: return
        controller.previousBackStackEntry?.savedStateHandle?.set(key, value)
        controller.popBackStack()
    }

    /** Goes back to route (an earlier screen), leaving value under key in its saved state. */
    @JvmStatic
    fun navigateWithArgument(route: String, key: String, value: Any?) {
        val controller = navControllerRef?.get() ?: return
        controller.popBackStack(route, false)
        controller.currentBackStackEntry?.savedStateHandle?.set(key, value)
    }

    /**
     * The effect SplashRoutes.bindSplashLifecycle binds for key: a value left under key in the current
     * entry's saved state (backWithResult, navigateWithArgument) goes to onResult, now and whenever
     * owner resumes, and is then removed.
     */
    @JvmStatic
    fun resultEffect(controller: NavHostController, key: String, owner: LifecycleOwner, onResult: (Any?) -> Any?): DisposableEffectScope.() -> DisposableEffectResult = {
        val deliver = { controller.currentBackStackEntry?.savedStateHandle?.remove<Any>(key)?.let { onResult(it) } }
        deliver()
        val observer = LifecycleEventObserver { _, event -> if (event == Lifecycle.Event.ON_RESUME) deliver() }
        owner.lifecycle.addObserver(observer)
        onDispose { owner.lifecycle.removeObserver(observer) }
    }

    /** Goes back to the home screen, /recycle/main/{index}. */
    @JvmStatic
    fun backToHome() {
        navControllerRef?.get()?.popBackStack("/recycle/main/{index}", false)
    }
}
