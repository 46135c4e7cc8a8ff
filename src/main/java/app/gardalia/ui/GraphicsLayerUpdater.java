package app.gardalia.ui;

import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.GraphicsLayerScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class GraphicsLayerUpdater implements Function1 {
    public final int kind;
    public final State state;

    public GraphicsLayerUpdater(State state, int i) {
        this.kind = i;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj) {
        GraphicsLayerScope scope = (GraphicsLayerScope) obj;
        switch (this.kind) {
            case 0:
                scope.setRotationZ(((Number) this.state.getValue()).floatValue());
                return Unit.INSTANCE;
            case 1:
                scope.setRotationZ(((Number) this.state.getValue()).floatValue());
                return Unit.INSTANCE;
            default:
                scope.setAlpha(((Number) this.state.getValue()).floatValue());
                return Unit.INSTANCE;
        }
    }
}
