/*
 * Serves as item content for an order list. It receives an ignored first argument, the Composer
 * and the changed flags, and draws OrderExpressList for the stored index and order. Both classId
 * branches do the same work. The Composer may skip the call when the flags say nothing changed.
 */
package app.order;

import androidx.compose.runtime.Composer;

import com.valdevel.model.MallMine.MOrderModel;

import app.compose.content.OrderExpressListKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class OrderItemContent implements Function3 {
    public final int classId;
    public final int index;
    public final MOrderModel order;

    public OrderItemContent(int index, MOrderModel order, int classId) {
        this.classId = classId;
        this.index = index;
        this.order = order;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int intValue = ((Integer) obj3).intValue();
        int i = this.classId;
        Composer composer = (Composer) obj2;
        switch (i) {
            case 0:
                // Mask 0x11 keeps bits 0 and 4. For intValue = 16 the mask gives 16, the first
                // argument is false and bit 0 is 0, so skipping is allowed and skipToGroupEnd
                // runs. For 17 the mask gives 17, so the list is drawn.
                if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
                    OrderExpressListKt.OrderExpressList(this.index, this.order, null, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                if (composer.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
                    OrderExpressListKt.OrderExpressList(this.index, this.order, null, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
