/*
 * Holds the arguments of one of two composable calls so that the call can be replayed later from
 * just a Composer and an Integer. The first constructor stores the arguments for
 * ImageShareHelper.NetworkImage with a caller-chosen switchIndex; the second stores the arguments
 * for RequestExecutor.horizontalList and fixes switchIndex at 2. Both constructors write into the
 * same loosely typed fields, so a field such as label holds a String in one case and a LayoutScope
 * in the other. invoke casts each field back according to switchIndex and passes the stored flags,
 * with their lowest bit set, through ComposeUtils.updateChangedFlags.
 */
package com.valdevel.util;

import androidx.compose.foundation.OverscrollEffect;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;

import layout.CardStyle;
import layout.LayoutScope;
import app.ui.density.e_2;
import app.coroutine.RequestExecutor;
import state.ComposeUtils;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableLambdaWrapper implements Function2 {
    /**
     * The six Object fields are shared slots whose runtime type depends on which constructor ran,
     * and their names fit only some uses; for example contentScale holds an Arrangement.Horizontal
     * when the second constructor built the object.
     */
    public final Object stateHolder;
    public final Object label;
    public final Object paddingOrInteger;
    public final Object contentScale;
    public final Object flingBehavior;
    public final Object overscrollEffect;
    /**
     * modifier, enabled and spacing have one fixed type and every branch passes them through
     * unchanged.
     */
    public final Modifier modifier;
    public final boolean enabled;
    public final float spacing;
    /**
     * Holds a Function0 for NetworkImage and a Function1 for horizontalList; the declared
     * kotlin.Function type covers both.
     */
    public final Function callback;
    public final int changedFlags;
    /**
     * Forwarded as is, without the lowest-bit change that changedFlags receives.
     */
    public final int defaultFlags;
    public final int switchIndex;

    /**
     * Callers must pass 0 or 1 as switchIndex: any other value sends invoke to the horizontalList
     * branch, whose cast of the ImageShareHelper in stateHolder to CardStyle throws
     * ClassCastException.
     */
    public ComposableLambdaWrapper(
            ImageShareHelper imageShareHelper,
            String label,
            Modifier modifier,
            Integer number,
            boolean enabled,
            float spacing,
            ContentScale contentScale,
            e_2 firstOption,
            e_2 secondOption,
            Function0 callbackFunction,
            int changedFlags,
            int defaultFlags,
            int switchIndex) {
        this.switchIndex = switchIndex;
        this.stateHolder = imageShareHelper;
        this.label = label;
        this.modifier = modifier;
        // The Integer goes into paddingOrInteger, and the two e_2 values go into the slots named
        // for fling and overscroll, which only the second constructor fills with those types.
        this.paddingOrInteger = number;
        this.enabled = enabled;
        this.spacing = spacing;
        this.contentScale = contentScale;
        this.flingBehavior = firstOption;
        this.overscrollEffect = secondOption;
        this.callback = callbackFunction;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    public ComposableLambdaWrapper(
            CardStyle cardStyle,
            Modifier modifier,
            LayoutScope layoutScope,
            PaddingValues paddingValues,
            float spacing,
            Arrangement.Horizontal horizontal,
            FlingBehavior flingBehavior,
            boolean enabled,
            OverscrollEffect overscrollEffect,
            Function1 contentFunction,
            int changedFlags,
            int defaultFlags) {
        // There is no switchIndex parameter here; the value 2 routes invoke to the default branch,
        // the only branch that reads these fields as CardStyle, LayoutScope and the other list
        // types.
        this.switchIndex = 2;
        this.stateHolder = cardStyle;
        this.modifier = modifier;
        this.label = layoutScope;
        this.paddingOrInteger = paddingValues;
        this.spacing = spacing;
        this.contentScale = horizontal;
        this.flingBehavior = flingBehavior;
        this.enabled = enabled;
        this.overscrollEffect = overscrollEffect;
        this.callback = contentFunction;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.switchIndex) {
            case 0:
                // The Integer argument is unboxed only for its cast check; its value never reaches
                // NetworkImage.
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                ImageShareHelper imageShareHelper = (ImageShareHelper) this.stateHolder;
                String labelText = (String) this.label;
                Integer number = (Integer) this.paddingOrInteger;
                ContentScale contentScale = (ContentScale) this.contentScale;
                e_2 firstOption = (e_2) this.flingBehavior;
                e_2 secondOption = (e_2) this.overscrollEffect;
                Function0 callbackFunction = (Function0) this.callback;
                // The lowest bit is set before the helper call; for example stored flags 6 become
                // 7, and whatever updateChangedFlags returns for 7 is what NetworkImage receives.
                int updatedFlags = ComposeUtils.updateChangedFlags(this.changedFlags | 1);
                imageShareHelper.NetworkImage(
                        labelText,
                        this.modifier,
                        number,
                        this.enabled,
                        this.spacing,
                        contentScale,
                        firstOption,
                        secondOption,
                        callbackFunction,
                        composer,
                        updatedFlags,
                        this.defaultFlags);
                return Unit.INSTANCE;
            // Index 1 performs exactly the same casts and NetworkImage call as index 0, so the two
            // indexes behave the same.
            case 1:
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                ImageShareHelper imageShareHelper2 = (ImageShareHelper) this.stateHolder;
                String labelText2 = (String) this.label;
                Integer number2 = (Integer) this.paddingOrInteger;
                ContentScale contentScale2 = (ContentScale) this.contentScale;
                e_2 firstOption2 = (e_2) this.flingBehavior;
                e_2 secondOption2 = (e_2) this.overscrollEffect;
                Function0 callbackFunction2 = (Function0) this.callback;
                int updatedFlags2 = ComposeUtils.updateChangedFlags(this.changedFlags | 1);
                imageShareHelper2.NetworkImage(
                        labelText2,
                        this.modifier,
                        number2,
                        this.enabled,
                        this.spacing,
                        contentScale2,
                        firstOption2,
                        secondOption2,
                        callbackFunction2,
                        composer2,
                        updatedFlags2,
                        this.defaultFlags);
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // These casts hold only for objects built by the second constructor; the stored
                // values are read back and passed to horizontalList in that constructor's
                // parameter order.
                CardStyle cardStyle = (CardStyle) this.stateHolder;
                LayoutScope layoutScope = (LayoutScope) this.label;
                PaddingValues paddingValues = (PaddingValues) this.paddingOrInteger;
                Arrangement.Horizontal horizontal = (Arrangement.Horizontal) this.contentScale;
                FlingBehavior flingBehavior = (FlingBehavior) this.flingBehavior;
                OverscrollEffect overscrollEffect = (OverscrollEffect) this.overscrollEffect;
                Function1 contentFunction = (Function1) this.callback;
                int updatedFlags3 = ComposeUtils.updateChangedFlags(this.changedFlags | 1);
                // horizontalList receives the Composer and the recomputed flags after the ten
                // stored values, followed by defaultFlags.
                RequestExecutor.horizontalList(
                        cardStyle,
                        this.modifier,
                        layoutScope,
                        paddingValues,
                        this.spacing,
                        horizontal,
                        flingBehavior,
                        this.enabled,
                        overscrollEffect,
                        contentFunction,
                        composer3,
                        updatedFlags3,
                        this.defaultFlags);
                return Unit.INSTANCE;
        }
    }
}
