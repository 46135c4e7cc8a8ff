/*
 * Calls getSecretHugeCall with the Ref's value and the coordinates.
 */
package app.gardalia.coroutines

import app.di.ServiceLocator
import kotlin.jvm.internal.Ref

class SecretHugeCallLambda(
    private val valueRef: Ref.ObjectRef<*>,
    private val latitude: String,
    private val longitude: String,
) : suspend () -> Any? {
    override suspend operator fun invoke(): Any? {
        // The element is read at invocation, so later writes to the Ref are seen. A null or
        // non-String element makes the cast throw.
        val item = valueRef.element as String
        return ServiceLocator.recycleApiService().getSecretHugeCall(item, latitude, longitude)
    }
}
