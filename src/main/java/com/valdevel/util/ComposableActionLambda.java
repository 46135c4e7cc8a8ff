/*
 * Packs one of four composable calls, with its four arguments and stored change flags, into a
 * two-argument function so the call can be replayed later from just a Composer and an Integer.
 * invoke picks the target by switchIndex: 0 calls ImageShareHelper.ImagePlaceholder, 1 calls the d
 * method of a p_2 instance, 2 calls LifecycleEffects.observeLifecycle, and any other value calls
 * MaterialThemeProvider.provideTheme. Whoever constructs it must pass arguments whose runtime
 * types match the casts of the chosen branch, or invoke throws ClassCastException.
 */
package com.valdevel.util;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;
import androidx.lifecycle.LifecycleOwner;

import l1.p_2;
import lifecycle.LifecycleEffects;
import state.ComposeUtils;
import theme.MaterialThemeProvider;
import theme.TextFieldContent;
import z0.q_2;
import z0.u2_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableActionLambda implements Function2 {
    /**
     * The four arguments are untyped because their meaning depends on switchIndex; for index 0
     * arg0 is the ImageShareHelper receiver, while for index 2 it is a Boolean.
     */
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    /**
     * Fixed at construction; every branch derives its flag argument from this value, never from
     * the changedArg passed to invoke.
     */
    public final int changedFlags;
    public final int switchIndex;

    public ComposableActionLambda(
            Object arg0,
            Object arg1,
            Object arg2,
            Object arg3,
            int changedFlags,
            int switchIndex) {
        this.switchIndex = switchIndex;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.switchIndex) {
            case 0:
                // The second argument is only unboxed and discarded, so a non-Integer throws
                // ClassCastException and null throws NullPointerException.
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                ((ImageShareHelper) this.arg0).ImagePlaceholder(
                        (Integer) this.arg1,
                        (Modifier) this.arg2,
                        (ContentScale) this.arg3,
                        composer,
                        ComposeUtils.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            // Unlike the other branches, here the lowest bit is OR-ed in after
            // ComposeUtils.updateChangedFlags returns instead of before the call, so d always
            // receives a value with its lowest bit set.
            case 1:
                ((Integer) changedArg).intValue();
                ((p_2) this.arg0)
                        .d(
                                this.arg1,
                                this.arg2,
                                this.arg3,
                                (Composer) composerArg,
                                ComposeUtils.updateChangedFlags(this.changedFlags) | 1);
                return Unit.INSTANCE;
            case 2:
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                LifecycleEffects.observeLifecycle(
                        (Boolean) this.arg0, this.arg1, (LifecycleOwner) this.arg2, (Function1) this.arg3, composer2, ComposeUtils.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            // Any switchIndex other than 0, 1 or 2 lands here, including negative values.
            default:
                Composer composer3 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                MaterialThemeProvider.provideTheme(
                        (q_2) this.arg0,
                        (TextFieldContent) this.arg1,
                        (u2_2) this.arg2,
                        (p_2) this.arg3,
                        composer3,
                        ComposeUtils.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
