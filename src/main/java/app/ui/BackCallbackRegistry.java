package app.ui;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.navigation.internal.g_2;

import app.action.ClickActionLambda;
import app.feature.scene.FlowSyncEffect;
import app.feature.scene.SuspendActionLambda;
import app.lifecycle.LifecycleOwnerKey;
import app.pricing.ClosePriceAction;
import app.runtime.ComposeEffectHelper;
import app.runtime.ComposeUtils;
import app.runtime.ComposerConstants;
import app.runtime.EmptyMarker;
import app.state.ProductList;

import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Hosts the map composable. One MapView, its state holders, a state flow starting at 0 and two
 * ProductList holders are remembered per call site and reused across recompositions.
 */
public abstract class BackCallbackRegistry {
    /**
     * Change flags give each parameter a 3-bit slot starting at bit 1 + 3×index, so latLng sits at
     * bit 4 and zoomLevel at bit 16. Within a slot, 1 means same, 2 different and 3 static. The
     * defaults bits are 4 cameraFlow, 8 polylineFlow, 32 zoom, 64 controls, 128 gestures and 1024
     * onStateChanged.
     */
    public static final void MapContent(Modifier modifier, LatLng latLng, Flow cameraFlow, Flow polylineFlow, Flow markerFlow, float zoomLevel, boolean controlsEnabled, boolean gesturesEnabled, Function1 onLoaded, Function1 onEvent, Function1 onStateChanged, Composer composer, int changed, int defaults) {
        int dirty;
        Composer composerStartRestartGroup = composer.startRestartGroup(1004074168);
        // The latLng instance is always compared: 32 marks it different and 16 the same. Caller
        // bits in changed are kept, not checked.
        int iChanged = changed | (composerStartRestartGroup.changedInstance(latLng) ? 32 : 16);
        // A defaulted cameraFlow counts as same (128), since the caller passed no value for it.
        if ((defaults & 4) != 0) {
            dirty = iChanged | 128;
        } else {
            if (composerStartRestartGroup.changedInstance(cameraFlow)) {
                dirty = iChanged | 256;
            } else {
                dirty = iChanged | 128;
            }
        }
        if ((defaults & 8) != 0) {
            dirty |= 1024;
        } else {
            if (composerStartRestartGroup.changedInstance(polylineFlow)) {
                dirty |= 2048;
            } else {
                dirty |= 1024;
            }
        }
        // markerFlow is always marked same (1 << 13) without asking the composer, so the caller's
        // markerFlow is never compared.
        dirty |= 8192;
        boolean defaultZoom = (defaults & 32) != 0;
        if (defaultZoom) {
            // A defaulted zoom is marked static (3 << 16). Otherwise the composer is asked only
            // when the caller left the slot empty.
            dirty |= 196608;
        } else if ((changed & 196608) == 0) {
            dirty |= composerStartRestartGroup.changed(zoomLevel) ? 131072 : 65536;
        }
        boolean defaultControls = (defaults & 64) != 0;
        if (defaultControls) {
            dirty |= 1572864;
        } else if ((changed & 1572864) == 0) {
            dirty |= composerStartRestartGroup.changed(controlsEnabled) ? 1048576 : 524288;
        }
        boolean defaultGestures = (defaults & 128) != 0;
        if (defaultGestures) {
            dirty |= 12582912;
        } else if ((changed & 12582912) == 0) {
            dirty |= composerStartRestartGroup.changed(gesturesEnabled) ? 8388608 : 4194304;
        }
        // Marks onLoaded and onEvent static (3 << 25 | 3 << 28), since the caller's values are
        // replaced below whenever defaults are resolved.
        dirty |= 905969664;
        // The state callback keeps its change flags apart from the other parameters.
        boolean defaultStateCallback = (defaults & 1024) != 0;
        int callbackDirty;
        if (defaultStateCallback) {
            callbackDirty = 6;
        } else {
            callbackDirty = composerStartRestartGroup.changedInstance(onStateChanged) ? 4 : 2;
        }
        // Runs the body unless every slot reports same and no forced bit is set, in both flag
        // ints. 306783379 selects bit 0 plus the low bit of each slot.
        if (composerStartRestartGroup.shouldExecute((dirty & 306783379) != 306783378 || (callbackDirty & 3) != 2, dirty & 1)) {
            composerStartRestartGroup.startDefaults();
            EmptyMarker empty = ComposerConstants.empty;
            int resolvedDirty;
            // On a forced restart with valid defaults, the values from the earlier pass are kept.
            // Only the defaulted slots' flags are cleared: -897 clears cameraFlow's slot, -7169
            // polylineFlow's and -57345 markerFlow's.
            if ((changed & 1) != 0 && !composerStartRestartGroup.getDefaultsInvalid()) {
                composerStartRestartGroup.skipToGroupEnd();
                if ((defaults & 4) != 0) {
                    dirty &= -897;
                }
                resolvedDirty = ((defaults & 8) != 0 ? dirty & -7169 : dirty) & -57345;
            } else {
                if ((defaults & 4) != 0) {
                    cameraFlow = FlowKt.emptyFlow();
                    dirty &= -897;
                }
                if ((defaults & 8) != 0) {
                    polylineFlow = FlowKt.emptyFlow();
                    dirty &= -7169;
                }
                // The marker flow and the first two callbacks always take their defaults here.
                markerFlow = FlowKt.emptyFlow();
                resolvedDirty = dirty & -57345;
                if (defaultZoom) {
                    zoomLevel = 16.0f;
                }
                if (defaultControls) {
                    controlsEnabled = true;
                }
                if (defaultGestures) {
                    gesturesEnabled = true;
                }
                // Remembered so onLoaded and onEvent keep the same instance across recompositions.
                // A fresh instance each pass would make them look changed.
                Object cachedOnLoaded = composerStartRestartGroup.rememberedValue();
                ComposerConstants composerConstants = Composer.Companion;
                composerConstants.getClass();
                if (cachedOnLoaded == empty) {
                    cachedOnLoaded = new ClosePriceAction(18);
                    composerStartRestartGroup.updateRememberedValue(cachedOnLoaded);
                }
                onLoaded = (Function1) cachedOnLoaded;
                Object cachedOnEvent = composerStartRestartGroup.rememberedValue();
                composerConstants.getClass();
                if (cachedOnEvent == empty) {
                    cachedOnEvent = new ClosePriceAction(19);
                    composerStartRestartGroup.updateRememberedValue(cachedOnEvent);
                }
                onEvent = (Function1) cachedOnEvent;
                if (defaultStateCallback) {
                    Object cachedOnStateChanged = composerStartRestartGroup.rememberedValue();
                    composerConstants.getClass();
                    if (cachedOnStateChanged == empty) {
                        cachedOnStateChanged = new ClosePriceAction(20);
                        composerStartRestartGroup.updateRememberedValue(cachedOnStateChanged);
                    }
                    onStateChanged = (Function1) cachedOnStateChanged;
                }
            }
            composerStartRestartGroup.endDefaults();
            Context context = (Context) composerStartRestartGroup.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            Object objRememberedValue2 = composerStartRestartGroup.rememberedValue();
            Composer.Companion.getClass();
            if (objRememberedValue2 == empty) {
                // Built once from the composition's context and reused, so every later pass gets
                // the same MapView and map state survives recomposition.
                objRememberedValue2 = new MapView(context);
                composerStartRestartGroup.updateRememberedValue(objRememberedValue2);
            }
            MapView mapView = (MapView) objRememberedValue2;
            LifecycleOwner lifecycleOwner = (LifecycleOwner) composerStartRestartGroup.consume(LifecycleOwnerKey.key);
            Object objRememberedValue3 = composerStartRestartGroup.rememberedValue();
            if (objRememberedValue3 == empty) {
                objRememberedValue3 = ComposeUtils.mutableStateOf(null);
                composerStartRestartGroup.updateRememberedValue(objRememberedValue3);
            }
            MutableState mutableState = (MutableState) objRememberedValue3;
            Object objRememberedValue4 = composerStartRestartGroup.rememberedValue();
            if (objRememberedValue4 == empty) {
                objRememberedValue4 = ComposeUtils.mutableStateOf(null);
                composerStartRestartGroup.updateRememberedValue(objRememberedValue4);
            }
            MutableState mutableState2 = (MutableState) objRememberedValue4;
            Object objRememberedValue5 = composerStartRestartGroup.rememberedValue();
            if (objRememberedValue5 == empty) {
                objRememberedValue5 = ComposeUtils.mutableStateOf(null);
                composerStartRestartGroup.updateRememberedValue(objRememberedValue5);
            }
            MutableState mutableState3 = (MutableState) objRememberedValue5;
            Object objRememberedValue6 = composerStartRestartGroup.rememberedValue();
            if (objRememberedValue6 == empty) {
                objRememberedValue6 = StateFlowKt.MutableStateFlow(0);
                composerStartRestartGroup.updateRememberedValue(objRememberedValue6);
            }
            MutableStateFlow mutableStateFlow = (MutableStateFlow) objRememberedValue6;
            Object objRememberedValue7 = composerStartRestartGroup.rememberedValue();
            if (objRememberedValue7 == empty) {
                objRememberedValue7 = ComposeUtils.mutableStateOf(Boolean.FALSE);
                composerStartRestartGroup.updateRememberedValue(objRememberedValue7);
            }
            MutableState mutableState4 = (MutableState) objRememberedValue7;
            Object objRememberedValue8 = composerStartRestartGroup.rememberedValue();
            if (objRememberedValue8 == empty) {
                objRememberedValue8 = ComposeUtils.mutableStateOf(null);
                composerStartRestartGroup.updateRememberedValue(objRememberedValue8);
            }
            MutableState mutableState5 = (MutableState) objRememberedValue8;
            Object objRememberedValue9 = composerStartRestartGroup.rememberedValue();
            if (objRememberedValue9 == empty) {
                objRememberedValue9 = new ProductList();
                composerStartRestartGroup.updateRememberedValue(objRememberedValue9);
            }
            ProductList productList = (ProductList) objRememberedValue9;
            Object objRememberedValue10 = composerStartRestartGroup.rememberedValue();
            if (objRememberedValue10 == empty) {
                objRememberedValue10 = new ProductList();
                composerStartRestartGroup.updateRememberedValue(objRememberedValue10);
            }
            ProductList productList2 = (ProductList) objRememberedValue10;
            // The lifecycle observer lambda is rebuilt only when the map view, state flow or
            // lifecycle owner instance changes. The disposable effect is keyed on the owner and
            // the map view.
            boolean zChangedInstance = composerStartRestartGroup.changedInstance(mapView) | composerStartRestartGroup.changedInstance(mutableStateFlow) | composerStartRestartGroup.changedInstance(lifecycleOwner);
            Object objRememberedValue11 = composerStartRestartGroup.rememberedValue();
            if (zChangedInstance || objRememberedValue11 == empty) {
                objRememberedValue11 = new g_2(2, lifecycleOwner, mapView, mutableStateFlow, mutableState);
                composerStartRestartGroup.updateRememberedValue(objRememberedValue11);
            }
            ComposeEffectHelper.disposableEffect(lifecycleOwner, mapView, (Function1) objRememberedValue11, composerStartRestartGroup);
            // 131072 in the zoom slot means zoomLevel changed, so the camera lambda is rebuilt to
            // capture the new zoom.
            int zoomFlags = resolvedDirty & 458752;
            boolean zChangedInstance2 = composerStartRestartGroup.changedInstance(cameraFlow) | (zoomFlags == 131072);
            Object objRememberedValue12 = composerStartRestartGroup.rememberedValue();
            if (zChangedInstance2 || objRememberedValue12 == empty) {
                objRememberedValue12 = new SuspendActionLambda(cameraFlow, zoomLevel, mutableState, null, 1);
                composerStartRestartGroup.updateRememberedValue(objRememberedValue12);
            }
            ComposeEffectHelper.launchedEffect(composerStartRestartGroup, cameraFlow, (Function2) objRememberedValue12);
            // Each overlay effect owns one ProductList: the first for the polyline flow and the
            // second for the marker flow.
            boolean zChangedInstance3 = composerStartRestartGroup.changedInstance(polylineFlow);
            Object objRememberedValue13 = composerStartRestartGroup.rememberedValue();
            if (zChangedInstance3 || objRememberedValue13 == empty) {
                objRememberedValue13 = new OverlayFlowEffect(mutableState, polylineFlow, productList, null, 0);
                composerStartRestartGroup.updateRememberedValue(objRememberedValue13);
            }
            ComposeEffectHelper.launchedEffect(composerStartRestartGroup, polylineFlow, (Function2) objRememberedValue13);
            boolean zChangedInstance4 = composerStartRestartGroup.changedInstance(markerFlow);
            Object objRememberedValue14 = composerStartRestartGroup.rememberedValue();
            if (zChangedInstance4 || objRememberedValue14 == empty) {
                objRememberedValue14 = new OverlayFlowEffect(mutableState, markerFlow, productList2, null, 1);
                composerStartRestartGroup.updateRememberedValue(objRememberedValue14);
            }
            ComposeEffectHelper.launchedEffect(composerStartRestartGroup, markerFlow, (Function2) objRememberedValue14);
            Float fValueOf = Float.valueOf(zoomLevel);
            // Rebuilds the initializer when zoom, controls (slot 3670016, different 1048576) or
            // gestures (slot 29360128, different 8388608) changed, or any compared instance
            // differs. The effect is keyed on map view, latLng and zoom.
            boolean zChanged = (zoomFlags == 131072) | (composerStartRestartGroup.changedInstance(mapView) | composerStartRestartGroup.changedInstance(latLng)) | ((resolvedDirty & 3670016) == 1048576) | ((resolvedDirty & 29360128) == 8388608) | composerStartRestartGroup.changedInstance(mutableStateFlow);
            Object objRememberedValue15 = composerStartRestartGroup.rememberedValue();
            if (zChanged || objRememberedValue15 == empty) {
                objRememberedValue15 = new MapInitializer(mapView, latLng, zoomLevel, controlsEnabled, gesturesEnabled, onLoaded, mutableState4, onEvent, mutableStateFlow, mutableState3, mutableState2, mutableState, null);
                composerStartRestartGroup.updateRememberedValue(objRememberedValue15);
            }
            ComposeEffectHelper.launchedEffectWithKeys(mapView, latLng, fValueOf, (Function2) objRememberedValue15, composerStartRestartGroup);
            // (callbackDirty & 14) == 4 means onStateChanged was reported different.
            boolean zChangedInstance5 = composerStartRestartGroup.changedInstance(mutableStateFlow) | ((callbackDirty & 14) == 4);
            Object objRememberedValue16 = composerStartRestartGroup.rememberedValue();
            if (zChangedInstance5 || objRememberedValue16 == empty) {
                objRememberedValue16 = new FlowSyncEffect(mutableStateFlow, onStateChanged, mutableState, mutableState5, null);
                composerStartRestartGroup.updateRememberedValue(objRememberedValue16);
            }
            ComposeEffectHelper.launchedEffect(composerStartRestartGroup, mutableStateFlow, (Function2) objRememberedValue16);
            boolean zChangedInstance6 = composerStartRestartGroup.changedInstance(mapView);
            Object objRememberedValue17 = composerStartRestartGroup.rememberedValue();
            if (zChangedInstance6 || objRememberedValue17 == empty) {
                objRememberedValue17 = new ClickActionLambda(13, mapView);
                composerStartRestartGroup.updateRememberedValue(objRememberedValue17);
            }
            androidx.compose.ui.viewinterop.a_2.a((Function1) objRememberedValue17, modifier, null, composerStartRestartGroup, 48, 4);
        } else {
            composerStartRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScopeEndRestartGroup = composerStartRestartGroup.endRestartGroup();
        if (scopeUpdateScopeEndRestartGroup != null) {
            // Replays with the argument values in effect now, plus the caller's original changed
            // and defaults flags.
            scopeUpdateScopeEndRestartGroup.updateScope(new MapViewComposable(modifier, latLng, cameraFlow, polylineFlow, markerFlow, zoomLevel, controlsEnabled, gesturesEnabled, onLoaded, onEvent, onStateChanged, changed, defaults));
        }
    }
}
