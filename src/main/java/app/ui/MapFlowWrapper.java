/*
 * Flow that wraps a source flow and forwards its values through a MapListCollector bound to one
 * AMap. The mode chosen at construction picks the collector's mode: 0 for mode 0 and 1 for every
 * other mode, which decides how the collector handles each value.
 */
package app.ui;

import com.amap.api.maps.AMap;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class MapFlowWrapper implements Flow {
    public final int mode;
    public final Flow source;
    public final AMap map;

    public MapFlowWrapper(Flow source, AMap map, int i) {
        this.mode = i;
        this.source = source;
        this.map = map;
    }

    @Override
    public Object collect(FlowCollector collector, Continuation continuation) {
        // Any mode other than 0, e.g. 5, falls to the default branch and uses collector mode 1.
        switch (this.mode) {
            case 0:
                MapListCollector mapCollector = new MapListCollector(collector, this.map, 0);
                Object sourceCollect = this.source.collect(mapCollector, continuation);
                // A finished collection is reported as Unit, while a suspended one passes the
                // marker up so the coroutine can resume later.
                return sourceCollect != IntrinsicsKt.getCOROUTINE_SUSPENDED() ? Unit.INSTANCE : sourceCollect;
            default:
                MapListCollector mapCollector2 = new MapListCollector(collector, this.map, 1);
                Object sourceCollect2 = this.source.collect(mapCollector2, continuation);
                return sourceCollect2 != IntrinsicsKt.getCOROUTINE_SUSPENDED() ? Unit.INSTANCE : sourceCollect2;
        }
    }
}
