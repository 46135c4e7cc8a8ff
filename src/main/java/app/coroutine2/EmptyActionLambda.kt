/*
 * A shared no-argument callback that does nothing when called.
 */
package app.coroutine2

val EmptyActionLambda: () -> Unit = {
    Unit
}
