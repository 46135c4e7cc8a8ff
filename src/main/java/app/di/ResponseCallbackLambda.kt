/*
 * A two-argument suspend lambda hands one piece of an ApiResponseResult to a plain callback. The
 * coroutine machinery calls invoke with a scope and a completion. invoke builds a fresh copy
 * through create, bound to that completion, and runs its body once. The body chosen by variant
 * rethrows a failed start result and then passes on the inner data, the outer data or the whole
 * response.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package app.di

import com.valdevel.model.AbstractModel
import com.valdevel.model.ApiResponseResult
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

// One class serves several callbacks; variant selects which part of the response is handed on.
class ResponseCallbackLambda(
    onResponse: Function1<Any?, Any?>,
    response: ApiResponseResult<*>,
    continuation: Continuation<Any?>?,
    variant: Int
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {
    /**
     * Variant is fixed at construction and decides both which copy create builds and which field
     * invokeSuspend hands on.
     */
    @JvmField
    val variant: Int = variant

    @JvmField
    val onResponse: Function1<Any?, Any?> = onResponse

    @JvmField
    val response: ApiResponseResult<*> = response

    /**
     * Each branch copies the callback, the response and the variant into a new instance. Any
     * variant outside 0 to 5 is copied as 6, which still takes the else path.
     */
    public override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = completion as Continuation<Any?>
        val created = when (variant) {
            0 -> {
                val response = this.response
                ResponseCallbackLambda(onResponse, response, continuation, 0)
            }
            1 -> {
                val response = this.response
                ResponseCallbackLambda(onResponse, response, continuation, 1)
            }
            2 -> {
                val response = this.response
                ResponseCallbackLambda(onResponse, response, continuation, 2)
            }
            3 -> {
                val response = this.response
                ResponseCallbackLambda(onResponse, response, continuation, 3)
            }
            4 -> {
                val response = this.response
                ResponseCallbackLambda(onResponse, response, continuation, 4)
            }
            5 -> {
                val response = this.response
                ResponseCallbackLambda(onResponse, response, continuation, 5)
            }
            else -> {
                val response = this.response
                ResponseCallbackLambda(onResponse, response, continuation, 6)
            }
        }
        return created as Continuation<Unit>
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val variant = this.variant
        // The casts throw ClassCastException if called with anything but a CoroutineScope and a
        // Continuation.
        val scope = p1 as CoroutineScope
        val continuation = p2 as Continuation<*>
        return when (variant) {
            // Every branch does the same thing. The body has no suspension point, so it runs to
            // the end here and returns Unit.
            0 -> (create(scope, continuation) as ResponseCallbackLambda).invokeSuspend(Result.success(Unit))
            1 -> (create(scope, continuation) as ResponseCallbackLambda).invokeSuspend(Result.success(Unit))
            2 -> (create(scope, continuation) as ResponseCallbackLambda).invokeSuspend(Result.success(Unit))
            3 -> (create(scope, continuation) as ResponseCallbackLambda).invokeSuspend(Result.success(Unit))
            4 -> (create(scope, continuation) as ResponseCallbackLambda).invokeSuspend(Result.success(Unit))
            5 -> (create(scope, continuation) as ResponseCallbackLambda).invokeSuspend(Result.success(Unit))
            else -> (create(scope, continuation) as ResponseCallbackLambda).invokeSuspend(Result.success(Unit))
        }
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val variant = this.variant
        when (variant) {
            0 -> {
                // getOrThrow rethrows a failed result before the callback can see the response.
                result.getOrThrow()
                val innerData = response.innerData
                // The callback's return value is discarded; the lambda always completes with Unit.
                onResponse.invoke(innerData)
                return Unit
            }
            1 -> {
                result.getOrThrow()
                // Variants 1, 2, 4 and 5 all pass outerData, which may be null.
                val outerData: AbstractModel? = response.outerData
                onResponse.invoke(outerData)
                return Unit
            }
            2 -> {
                result.getOrThrow()
                val outerData: AbstractModel? = response.outerData
                onResponse.invoke(outerData)
                return Unit
            }
            3 -> {
                result.getOrThrow()
                // Variant 3 passes innerData, the same as variant 0.
                val innerData = response.innerData
                onResponse.invoke(innerData)
                return Unit
            }
            4 -> {
                result.getOrThrow()
                val outerData: AbstractModel? = response.outerData
                onResponse.invoke(outerData)
                return Unit
            }
            5 -> {
                result.getOrThrow()
                val outerData: AbstractModel? = response.outerData
                onResponse.invoke(outerData)
                return Unit
            }
            else -> {
                result.getOrThrow()
                // Variant 6 and any unknown variant pass the whole ApiResponseResult, so the
                // callback must accept that type.
                onResponse.invoke(response)
                return Unit
            }
        }
    }
}
