/*
 * Renders one of several small composable bodies chosen by kind. Kind 0 is a play/pause icon, kind
 * 1 is a voice icon, and kind 2 and the default are the login entry. Kinds 0 to 2 check the
 * composer first and call skipToGroupEnd when the call can be skipped. The default branch always
 * calls the login entry with a fixed flag word. The boolean captured at construction either picks
 * the drawable or is passed to the login entry.
 */
package app.tasks;

import androidx.compose.foundation.layout.h2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.valdevel.AliDialogActivity;

import app.auth.LoginScreen;

import colors.ColorPalette;

import composeutil.ComposeUtils;

import icons.IconComposable;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Player control icons and the login entry content
public final class PlayIconComposable implements Function2 {
    public final int kind;
    public final boolean voiceOn;

    /**
     * This constructor always yields kind 3, so invoke takes the default branch.
     */
    public PlayIconComposable(boolean isPlaying, int kind) {
        this.kind = 3;
        this.voiceOn = isPlaying;
    }

    /**
     * Stores kind as given: 0, 1 and 2 select their own branches, and any other value selects the
     * default.
     */
    public PlayIconComposable(byte unused, int kind, boolean isPlaying) {
        this.kind = kind;
        this.voiceOn = isPlaying;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.kind) {
            case 0: {
                Composer composer1 = (Composer) composer;
                int changed1 = (Integer) changed;
                // If the low two bits of changed equal 2, nothing changed and the composer may
                // skip. For example, changed 2 gives false and changed 3 gives true. Bit 0 goes in
                // as the second argument.
                if (composer1.shouldExecute((changed1 & 3) != 2, (changed1 & 1))) {
                    // True shows mall_detail_playing; false shows mall_detail_pause.
                    b2.b_2 painter = a.b_2.y(voiceOn ? com.valdevel.R.drawable.mall_detail_playing
                            : com.valdevel.R.drawable.mall_detail_pause, composer1, 0);
                    long color = ColorPalette.iconTint;
                    // Tinted with ColorPalette.iconTint, with 3504 and 0 passed as the trailing
                    // flag arguments.
                    IconComposable.render(painter, null, h2.l(Modifier.Companion, 48), color, composer1, 3504, 0);
                } else {
                    composer1.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer1 = (Composer) composer;
                int changed1 = (Integer) changed;
                if (composer1.shouldExecute((changed1 & 3) != 2, (changed1 & 1))) {
                    // Here true selects mall_detail_no_voice and false selects mall_detail_voice.
                    b2.b_2 painter = a.b_2.y(voiceOn ? com.valdevel.R.drawable.mall_detail_no_voice
                            : com.valdevel.R.drawable.mall_detail_voice, composer1, 0);
                    long color = ColorPalette.iconTint;
                    IconComposable.render(painter, null, h2.l(Modifier.Companion, 48), color, composer1, 3504, 0);
                } else {
                    composer1.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer1 = (Composer) composer;
                int changed1 = (Integer) changed;
                int dialogState = AliDialogActivity.dialogState;
                if (composer1.shouldExecute((changed1 & 3) != 2, (changed1 & 1))) {
                    // The captured boolean reaches the login entry unchanged.
                    LoginScreen.AliLoginEntry(voiceOn, composer1, 0);
                } else {
                    composer1.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer1 = (Composer) composer;
                // There is no skip check here: the login entry runs with changedFlags(1) whatever
                // changed was passed in.
                LoginScreen.AliLoginEntry(voiceOn, composer1, ComposeUtils.changedFlags(1));
                return Unit.INSTANCE;
            }
        }
    }
}
