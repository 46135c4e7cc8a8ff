package app.account.ui

import app.di.ServiceLocator
import kotlin.jvm.internal.Ref

/**
 * Calls the secret endpoint with the current [token] and the two given arguments.
 */
class SecretCallTask(
    private val token: Ref.ObjectRef<String>,
    private val firstArg: String,
    private val secondArg: String,
) {
    /**
     * The token is read when the call runs, so a later change to the reference is used.
     */
    suspend fun run(): Any? = ServiceLocator.recycleApiService().getSecretHugeCall(
        token.element,
        firstArg,
        secondArg,
    )
}
