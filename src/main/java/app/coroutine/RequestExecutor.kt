package app.coroutine

import app.di.ResponseCallbackLambda
import com.valdevel.model.AbstractModel
import com.valdevel.model.ApiResponseResult
import com.valdevel.model.SubCodeType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Hands a CoroutineRunner result to the caller's callbacks on the main thread.
 */
object RequestExecutor {
    /**
     * A success (status 0, subCode success) passes the payload to success; anything else passes
     * the envelope (subCode, subMessage ...) to failure. complete, when given, runs after either.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun <T> handleResponse(
        response: ApiResponseResult<T>,
        success: (T?) -> Any?,
        failure: (AbstractModel?) -> Any? = {},
        complete: (() -> Any?)? = null
    ) {
        val outerData = response.outerData
        val block = if (outerData?.status == 0 && outerData.subCode == SubCodeType.success) {
            ResponseCallbackLambda(success as (Any?) -> Any?, response, null, 0)
        } else {
            ResponseCallbackLambda(failure as (Any?) -> Any?, response, null, 1)
        }
        withContext(Dispatchers.Main, block as suspend CoroutineScope.() -> Unit)
        complete?.invoke()
    }

    /** Passes the whole result, envelope and payload, to onResponse. */
    @Suppress("UNCHECKED_CAST")
    suspend fun consumeResponse(response: ApiResponseResult<*>, onResponse: (ApiResponseResult<*>) -> Any?) {
        val block = ResponseCallbackLambda(onResponse as (Any?) -> Any?, response, null, 6)
        withContext(Dispatchers.Main, block as suspend CoroutineScope.() -> Unit)
    }
}
