/*
 * Coroutine context element that acts as an exception handler and drops every exception passed to
 * it.
 */
package app.font;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class NoOpExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    // Exceptions are deliberately ignored.
    @Override
    public void handleException(CoroutineContext context, Throwable exception) {
    }

    /**
     * The key is the slot this element takes in a context; TypefaceAdapter passes
     * CoroutineExceptionHandler.Key.
     */
    public NoOpExceptionHandler(CoroutineContext.Key key) {
        super(key);
    }
}
