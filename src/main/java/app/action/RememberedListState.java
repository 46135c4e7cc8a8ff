/*
 * Provides an empty default layout state and a remembered, saveable list state for a composable.
 * The default is built once at class load from empty values. `rememberListState` keeps a factory
 * in the composer slot and passes it, together with the state's saver, to the saveable-remember
 * helper. That helper either restores a saved state or builds a new one from the factory.
 */
package app.action;

import androidx.compose.runtime.Composer;

import app.painter.PainterResources;
import app.recycle.ui.ScrollOrientation;
import app.runtime.ComposerConstants;
import app.ui.density.ConstraintsFactory;
import app.ui.density.ScreenDensity;
import app.ui.mallrefund.SaveableStateHelper;

import com.amap.api.mapcore.util.a5_2;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public abstract class RememberedListState {
    /**
     * Layout state with no items, zero offsets, vertical orientation and a coroutine scope with an
     * empty context, shared by all callers.
     */
    public static final LayoutState DefaultState;

    static {
        IgnoredResult defaultResult = new IgnoredResult(0);
        List list = CollectionsKt.emptyList();
        ScrollOrientation orientation = ScrollOrientation.Vertical;
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(EmptyCoroutineContext.INSTANCE);
        ScreenDensity density = PainterResources.defaultDensity();
        long constraints = ConstraintsFactory.create(0, 0, 15);
        DefaultState = new LayoutState(null, 0, false, 0.0f, defaultResult, 0.0f, false, scope, density, constraints, list, 0, 0, 0, orientation, 0, 0);
    }

    public static final ConsumedResult rememberListState(int i, Composer composer, int defaults) {

        // When bit 1 of `defaults` is set, the caller omitted the index, so it defaults to 0.
        if ((defaults & 1) != 0)
            i = 0;
        int scrollOffset = 0;
        Object[] objArr = new Object[0];
        a5_2 saver = ConsumedResult.SAVER;
        // Both values are compared with the composer; because `scrollOffset` is always 0, only a
        // change of index can invalidate the remembered factory.
        boolean changed = composer.changed(i) | composer.changed(scrollOffset);
        Object value = composer.rememberedValue();
        if (!changed) {
            Composer.Companion.getClass();
            Object empty = ComposerConstants.EMPTY;
            // Reuse the stored factory only when the inputs are unchanged and the slot already
            // holds a value, that is, when it is not the composer's empty marker.
            if (value != empty)
                return (ConsumedResult) SaveableStateHelper.rememberSaveableArray(objArr, saver, (Function0) value, composer, 0);
        }
        // Otherwise a new factory is made that creates a list state at index `i` with offset 0,
        // and it is stored for the next recomposition.
        value = new NavigationAction(i, 0);
        composer.updateRememberedValue(value);
        return (ConsumedResult) SaveableStateHelper.rememberSaveableArray(objArr, saver, (Function0) value, composer, 0);
    }
}
