/*
 * Item content for a lazy list of order results. When invoked with the item scope, composer and
 * changed flags, it either draws OrderResult for the captured result or skips the group. The four
 * mode branches run identical code, so the mode value does not change what is shown.
 */
package app.compose.content;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import com.valdevel.model.Me.OrderModel.EMOrderResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class OrderLazyItem implements Function3 {
    public final EMOrderResult order;
    public final int mode;

    public OrderLazyItem(EMOrderResult eMOrderResult, int i) {
        this.mode = i;
        this.order = eMOrderResult;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.mode) {
            case 0:
                LazyItemScope items = (LazyItemScope) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                // getClass throws NullPointerException when the scope is null, so a null scope
                // fails before anything is drawn.
                items.getClass();
                // The first argument is false only when bit 0 of the flags is 0 and bit 4 is 1.
                // Flags 16 give 16 & 17 = 16, which allows a skip, while flags 17 or 0 give true.
                // Bit 0 is passed as the second argument.
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    OrderResultKt.OrderResult(this.order, composer, 0);
                } else {
                    // skipToGroupEnd leaves the previously composed OrderResult in place instead
                    // of drawing it again.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                LazyItemScope items2 = (LazyItemScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                items2.getClass();
                if (composer2.shouldExecute((intValue2 & 17) != 16, intValue2 & 1)) {
                    OrderResultKt.OrderResult(this.order, composer2, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                LazyItemScope items3 = (LazyItemScope) obj;
                Composer composer3 = (Composer) obj2;
                int intValue3 = ((Integer) obj3).intValue();
                items3.getClass();
                if (composer3.shouldExecute((intValue3 & 17) != 16, intValue3 & 1)) {
                    OrderResultKt.OrderResult(this.order, composer3, 0);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                LazyItemScope items4 = (LazyItemScope) obj;
                Composer composer4 = (Composer) obj2;
                int intValue4 = ((Integer) obj3).intValue();
                items4.getClass();
                if (composer4.shouldExecute((intValue4 & 17) != 16, intValue4 & 1)) {
                    OrderResultKt.OrderResult(this.order, composer4, 0);
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
