/*
 * Context menu provider for an Android View. It keeps the current ActionMode and three
 * ActionModeController callbacks bound to itself. Showing a menu runs a ContextMenuShowLambda for
 * the given provider inside a ScrollBlockLambda tied to the controller's SessionMutex, within a
 * new coroutine scope.
 */
package textcontextmenu;

import android.view.ActionMode;
import android.view.View;

import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider;
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuProvider;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScopeKt;

import observers.GroupKeys;

import app.pager.InputSource;
import app.pager.ScrollBlockLambda;
import pager.SessionMutex;

public final class TextContextMenuController implements TextContextMenuProvider {
    /**
     * Read by the invalidate callbacks, which do nothing while it is null.
     */
    public ActionMode actionMode;
    public final Function0 dispatcher;
    public androidx.emoji2.text.k emojiProcessor;
    public final GroupKeys mainThreadRunner;
    public final ActionModeController invalidateCallback;
    public final ActionModeController invalidateRectCallback;
    public final Function1 onDismiss;
    public final SessionMutex sessionScope;
    public final View view;

    public TextContextMenuController(View view, Function1 onDismiss, Function0 dispatcher) {
        this.view = view;
        this.onDismiss = onDismiss;
        this.dispatcher = dispatcher;
        this.sessionScope = new SessionMutex();
        // mainThreadRunner wraps the kind 0 callback, which runs blocks on the view's looper
        // thread. The default kind of ActionModeController clears this runner.
        this.mainThreadRunner = new GroupKeys(new ActionModeController(this, 0));
        this.invalidateCallback = new ActionModeController(this, 1);
        this.invalidateRectCallback = new ActionModeController(this, 2);
    }

    @Override
    public final Object showTextContextMenu(TextContextMenuDataProvider textContextMenuDataProvider, Continuation continuation) {
        ContextMenuShowLambda contextMenuShowLambda = new ContextMenuShowLambda(this, textContextMenuDataProvider, null, 0);
        InputSource inputPhase = InputSource.Default;
        SessionMutex mutatorMutex = this.sessionScope;
        // getClass throws NullPointerException for a null mutex before any scope is started.
        mutatorMutex.getClass();
        Object coroutineScope = CoroutineScopeKt.coroutineScope(new ScrollBlockLambda(inputPhase, mutatorMutex, contextMenuShowLambda, null), continuation);
        // If coroutineScope suspends, its COROUTINE_SUSPENDED marker is returned so the caller
        // resumes later. Otherwise the scope's result is discarded and Unit is returned.
        return coroutineScope == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? coroutineScope : Unit.INSTANCE;
    }
}
