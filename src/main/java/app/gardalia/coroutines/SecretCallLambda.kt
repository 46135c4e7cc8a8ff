package app.gardalia.coroutines

import app.di.ServiceLocator
import kotlin.jvm.internal.Ref

// Requests getSecretHugeCall with the string currently held by elementRef.
class SecretCallLambda(private val elementRef: Ref.ObjectRef<String>, private val nonce: String, private val timestamp: String) : suspend () -> Any? {
    /**
     * elementRef.element is read on each call, so later writes to the ref are what gets sent.
     */
    override suspend fun invoke(): Any? = ServiceLocator.recycleApiService().getSecretHugeCall(elementRef.element, nonce, timestamp)
}
