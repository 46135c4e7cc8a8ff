/*
 * A no-argument callback that does nothing, visible only within this module.
 */
package app.coroutine2

internal val EmptyUnitLambda: Function0<Unit> = {
    Unit
}
