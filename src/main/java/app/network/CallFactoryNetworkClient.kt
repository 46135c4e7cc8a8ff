/*
 * Adapts a call factory to Coil's NetworkClient by enqueueing the call asynchronously and
 * suspending until its callback completes. The response is passed to the caller's block and closed
 * afterwards, whether or not the block throws.
 */
package app.network

import app.coroutine.NetworkRequest2
import app.coroutine.NetworkResponseBody2
import app.util.ModifierHelper
import coil3.network.NetworkClient
import kotlinx.coroutines.suspendCancellableCoroutine
import mall.home.ui.DispatchCallback
import okhttp3.c_2

data class CallFactoryNetworkClient(private val callFactory: c_2) : NetworkClient {

    override suspend fun <T> executeRequest(
        request: NetworkRequest2,
        block: suspend (NetworkResponseBody2) -> T
    ): T {
        val request = ModifierHelper.toRequest(request)
        val call = callFactory.newCall(request)

        val response = suspendCancellableCoroutine { continuation ->
            val callback = DispatchCallback(3, call, continuation)
            call.enqueue(callback)
            // Registering the same callback as the cancellation handler ties coroutine
            // cancellation to the call, so a cancelled image load is handled by that callback.
            continuation.invokeOnCancellation(callback)
        }

        return response.use { response ->
            block(ModifierHelper.toNetworkResponse(response))
        }
    }
}
