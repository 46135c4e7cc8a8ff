/*
 * A shared callback that takes a Long and ignores it.
 */
package app.coroutine2

val EmptyLongLambda: Function1<Long, Unit> = {
    Unit
}
