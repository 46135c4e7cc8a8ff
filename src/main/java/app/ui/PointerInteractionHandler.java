/*
 * Starts pointer-input handling in one of two forms chosen by mode, giving both forms the same
 * coroutine scope and MutableState. Mode 0 hands a LaunchWhenTrue built from the scope, state,
 * animatable and callback to k2_2.d. Any other mode builds a PressInteractionTask and a
 * StateSetterLambda and runs them in a FlowSyncEffect under coroutineScope. Either way invoke
 * returns the suspension marker while work is pending and Unit once it completes.
 */
package app.ui;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.input.pointer.PointerInputScope;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

import app.dispatch.PressInteractionTask;
import app.feature.scene.FlowSyncEffect;
import app.tasks.StateSetterLambda;
import r.c_2;
import app.recycle.ui.e1_2;
import app.recycle.ui.k0_2;
import app.recycle.ui.k2_2;

public final class PointerInteractionHandler
        implements PointerInputEventHandler {

    public final int mode;
    public final CoroutineScope scope;
    public final MutableState state;
    /**
     * source and callback are typed Object because their real types depend on mode. Mode 0 needs a
     * c_2 and a Function0, any other mode a MutableInteractionSource and a MutableState. A
     * mismatch throws ClassCastException in invoke.
     */
    public final Object source;
    public final Object callback;

    public PointerInteractionHandler(CoroutineScope scope, MutableState state, Object source, Object callback, int mode) {
        this.mode = mode;
        this.scope = scope;
        this.state = state;
        this.source = source;
        this.callback = callback;
    }

    @Override
    public final Object invoke(PointerInputScope receiverScope, Continuation continuation) {
        int mode = this.mode;
        Object callback = this.callback;
        Object source = this.source;
        switch (mode) {
            case 0: {
                c_2 animatable = (c_2) source;
                Function0 function0 = (Function0) callback;
                CoroutineScope coroutineScope = this.scope;
                MutableState panel = this.state;
                LaunchWhenTrue launch = new LaunchWhenTrue(coroutineScope, panel, animatable, function0, 1);
                Object result = k2_2.d(receiverScope,
                        null, launch, continuation, 7);
                // Returning COROUTINE_SUSPENDED unchanged lets the caller resume this handler
                // later. Any other result is replaced by Unit.
                if (result != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    result = Unit.INSTANCE;
                }
                return result;
            }
            default: {
                MutableState panel = this.state;
                MutableInteractionSource interactionSource = (MutableInteractionSource) source;
                CoroutineScope coroutineScope = this.scope;
                PressInteractionTask handler = new PressInteractionTask(coroutineScope, panel, interactionSource, null);
                MutableState selectState = (MutableState) callback;
                StateSetterLambda setter = new StateSetterLambda(selectState, 14);
                k0_2 gesture = k2_2.a;

                e1_2 joiner = new e1_2(receiverScope);
                FlowSyncEffect flowSync = new FlowSyncEffect(receiverScope, handler, setter, joiner, null);
                // coroutineScope suspends until every child coroutine started inside flowSync has
                // finished.
                Object result = CoroutineScopeKt.coroutineScope(flowSync, continuation);
                if (result != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    result = Unit.INSTANCE;
                }
                return result != IntrinsicsKt.getCOROUTINE_SUSPENDED() ? Unit.INSTANCE : result;
            }
        }
    }
}
