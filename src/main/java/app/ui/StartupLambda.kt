package app.ui

import androidx.compose.foundation.layout.k1_2
import app.coroutine.RequestExecutor
import app.coroutine.CoroutineRunner
import cart.tasks.ApiCallCoroutine
import kotlinx.coroutines.CoroutineScope

// Mode 0 calls the action with 0 when count is positive; mode 1 runs the request and hands its response on
class StartupLambda private constructor(
    private val mode: Int,
    private val count: Int,
    private val action: (Int) -> Unit
) : suspend (CoroutineScope) -> Unit {
    /**
     * Selects mode 0. The action then runs at most once, with 0, and only when count is above
     * zero.
     */
    constructor(count: Int, action: (Int) -> Unit) : this(0, count, action)

    /**
     * Selects mode 1 with count fixed at 0, which that mode never reads.
     */
    constructor(action: (Int) -> Unit) : this(1, 0, action)

    override suspend fun invoke(p1: CoroutineScope) {
        when (mode) {
            0 -> {
                if (count > 0) action(0)
            }

            else -> {
                val response = CoroutineRunner.execute(ApiCallCoroutine(1, 5, null))
                RequestExecutor.handleResponse(response, k1_2(8, action))
            }
        }
    }
}
