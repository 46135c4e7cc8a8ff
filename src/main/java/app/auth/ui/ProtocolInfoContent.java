/*
 * Renders one 14 sp text label from a ProtocolModel, with the model field chosen by the kind given
 * at construction: kind 0 shows a formatted count, and any other kind shows the scenario. Both
 * modes skip their work when the composer reports unchanged inputs.
 */
package app.auth.ui;

import app.theme.HexColors;
import androidx.compose.runtime.Composer;

import com.valdevel.model.Me.MineModel.ProtocolModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.theme.ThemeColors;

import uf.SpUnits;

import z0.TextLabel;

public final class ProtocolInfoContent implements Function2 {
    public final int kind;
    public final ProtocolModel model;

    public ProtocolInfoContent(ProtocolModel model, int kind) {
        this.kind = kind;
        this.model = model;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // A null count is treated as 0 before formatting, so a model without a count still
                // yields a label.
                Integer count = this.model.getCount();
                // The text color uses alpha 1.0, so it is fully opaque.
                TextLabel.label(kotlin.collections.unsigned.a_2.l(count != null ? count.intValue() : 0, "", ""), null, HexColors.hexColorWithAlpha("", 1.0f), SpUnits.sp(14), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 262122);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                int changed = ((Integer) changedArg).intValue();
                // Same skip rule as kind 0.
                if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // A null scenario is swapped for a literal string, so the label is never handed
                // null.
                String scenario = this.model.getScenario();
                TextLabel.label(scenario == null ? "" : scenario, null, HexColors.hexColorWithAlpha("", 1.0f), SpUnits.sp(14), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 262122);
                return Unit.INSTANCE;
            }
        }
    }
}
