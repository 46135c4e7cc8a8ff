package pullrefresh

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.MutatorMutex
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

// The pull-to-refresh state of this copy of UltraSwipeRefresh (its UltraSwipeRefreshState), written
// from what SheetLayouts and the pullrefresh lambdas call.

/** How the header and footer move with the pull (IndicatorTranslationLambda: 0 and 1 follow it). */
enum class MallDetailTransition { Translate, FixedContent, FixedBehind, FixedFront }

enum class RefreshState { Idle, PullDownToRefresh, ReleaseToRefresh, Refreshing }

enum class LoadState { Idle, PullUpToLoad, ReleaseToLoad, Loading }

@Stable
class PageScope(isRefreshing: Boolean, isLoading: Boolean) {
    private val offset = Animatable(0.0f)
    val mutex = MutatorMutex()

    /** The list's refreshing and loading flags, as rememberPageScope last gave them. */
    private val refreshingFlag = mutableStateOf(isRefreshing)
    private val loadingFlag = mutableStateOf(isLoading)
    /** The header (footer) stays Refreshing (Loading) from the start of a refresh until it has finished. */
    private val headerBusy = mutableStateOf(isRefreshing)
    private val footerBusy = mutableStateOf(isLoading)

    /** True while a drag moves the offset. */
    val enabled = mutableStateOf(false)
    /** True while a finished refresh or load holds its indicator before the reset. */
    val refreshing = mutableStateOf(false)
    val topThreshold = mutableFloatStateOf(1.0f)
    val bottomThreshold = mutableFloatStateOf(-1.0f)
    val topOffset = mutableFloatStateOf(0.0f)
    val bottomOffset = mutableFloatStateOf(0.0f)

    fun offsetValue(): Float = offset.value

    /** Refreshing (the header is shown). */
    fun isAtBottom(): Boolean = refreshingFlag.value

    /** Loading more (the footer is shown). */
    fun isAtTop(): Boolean = loadingFlag.value

    /** Finishing a refresh or load. */
    fun isLoading(): Boolean = refreshing.value

    fun setRefreshing(value: Boolean) {
        refreshingFlag.value = value
        if (value) headerBusy.value = true
    }

    fun setLoading(value: Boolean) {
        loadingFlag.value = value
        if (value) footerBusy.value = true
    }

    fun refreshState(): RefreshState = when {
        headerBusy.value -> RefreshState.Refreshing
        offsetValue() >= topThreshold.floatValue -> RefreshState.ReleaseToRefresh
        offsetValue() > 0.0f -> RefreshState.PullDownToRefresh
        else -> RefreshState.Idle
    }

    fun loadState(): LoadState = when {
        footerBusy.value -> LoadState.Loading
        offsetValue() <= bottomThreshold.floatValue -> LoadState.ReleaseToLoad
        offsetValue() < 0.0f -> LoadState.PullUpToLoad
        else -> LoadState.Idle
    }

    suspend fun animateTo(target: Float) {
        mutex.mutate { offset.animateTo(target) }
    }

    /** A drag moves the offset by delta, within the largest offsets. */
    suspend fun dispatchScrollDelta(delta: Float) {
        mutex.mutate(MutatePriority.UserInput) {
            offset.snapTo((offset.value + delta).coerceIn(bottomOffset.floatValue, topOffset.floatValue))
        }
    }

    /** After the finish delay: back to 0, the indicators idle again. */
    suspend fun resetOffset() {
        offset.animateTo(0.0f)
        headerBusy.value = false
        footerBusy.value = false
        refreshing.value = false
    }
}

object PageScopeFactory {
    @JvmStatic
    @Composable
    fun rememberPageScope(isRefreshing: Boolean, isLoading: Boolean): PageScope =
        remember { PageScope(isRefreshing, isLoading) }.apply {
            setRefreshing(isRefreshing)
            setLoading(isLoading)
        }
}

/**
 * A cast without Kotlin's function-arity check (`as Function3` checks the arity, and Compose's
 * ComposableLambda, which implements every FunctionN, counts as a Function2 there).
 */
@Suppress("UNCHECKED_CAST")
fun <T> Any?.slot(): T = this as T
