/*
 * Provides a three-argument composable lambda that draws one WoodOrderModel with WoodOrderContent.
 * Its first argument is ignored, the second is the composer and the third is the changed flags.
 * Both kinds run the same code, so kind changes nothing about the output.
 */
package app.gardalia.large;

import androidx.compose.runtime.Composer;

import com.valdevel.model.GardaLiaModel.WoodOrderModel;

import app.compose.WoodOrderScreensKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class OrderItemRenderer implements Function3 {
    public final int kind;
    public final WoodOrderModel model;

    public OrderItemRenderer(WoodOrderModel woodOrderModel, int kind) {
        this.kind = kind;
        this.model = woodOrderModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Composer composer;
        int intValue;

        switch (kind) {
            case 0:
                composer = (Composer) obj2;
                intValue = (Integer) obj3;
                // Bits 0 and 4 decide skipping: a value of 16 means unchanged and not forced, so
                // drawing may be skipped. 17, or any value without bit 4, draws.
                if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
                    // Only the model is passed. The second parameter is null and the defaults mask
                    // 2 tells WoodOrderContent to use its own default for it.
                    WoodOrderScreensKt.WoodOrderContent(model, null, composer, 0, 2);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                // This branch matches kind 0 line for line, so every non-zero kind draws the same
                // order content.
                composer = (Composer) obj2;
                intValue = (Integer) obj3;
                if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
                    WoodOrderScreensKt.WoodOrderContent(model, null, composer, 0, 2);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
