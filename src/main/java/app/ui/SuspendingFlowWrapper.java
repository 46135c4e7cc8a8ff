/*
 * Flow that collects the upstream flow through a q3_2 collector built around the downstream
 * collector.
 */
package app.ui;

import androidx.compose.ui.platform.q3_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class SuspendingFlowWrapper implements Flow {
    public final Flow upstream;

    public SuspendingFlowWrapper(Flow flow) {
        this.upstream = flow;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        Object result = this.upstream.collect(new q3_2(1, flowCollector), continuation);
        // When upstream collection suspends, the suspension marker is returned so the caller
        // suspends too; any other result is replaced by Unit.
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }
}
