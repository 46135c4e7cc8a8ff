package app.coroutine

import com.valdevel.model.AbstractModel
import com.valdevel.model.ApiResponseResult
import com.valdevel.model.SubCodeType
import retrofit2.Response

/**
 * Runs one API call (a service method returning Response<ApiResponseResult<T>>) and always gives
 * back an ApiResponseResult: the body, or, when there is none or the call throws, an envelope
 * with a non-zero status and the HTTP or exception message.
 */
object CoroutineRunner {
    @Suppress("UNCHECKED_CAST")
    suspend fun execute(request: suspend () -> Any?): ApiResponseResult<Any?> {
        return try {
            val response = request() as Response<ApiResponseResult<Any?>>?
            response?.body() ?: ApiResponseResult(failure(response?.code() ?: -1, response?.message()), null)
        } catch (e: Exception) {
            ApiResponseResult(failure(-1, e.message), null)
        }
    }

    private fun failure(code: Int, message: String?) = AbstractModel(
        data = null, message = message, status = code, code = code, subCode = SubCodeType.none,
        subMessage = null, drawCouponMessage = null, errData = null, promotionData = null, result = false
    )
}
