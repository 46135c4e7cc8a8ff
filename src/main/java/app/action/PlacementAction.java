/*
 * Places one captured placeable at the origin of the placement scope passed to `invoke`, using one
 * of two static helpers of `z0_2` chosen by `kind`. Kinds 1, 2, 4, 5, 7 and 9 use `h`, while kinds
 * 0, 6, 8, 10, 11 and any higher value use `f`. Kind 3 places the placeable directly and computes
 * the position itself, depending on the scope's direction.
 */
package app.action;

import androidx.compose.ui.layout.a1_2;
import androidx.compose.ui.layout.z0_2;

import app.ui.density.DirectionMode;
import app.ui.density.IntOffsetValue;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PlacementAction implements Function1 {
    public final int kind;

    /**
     * Placeable that is positioned each time this action runs; it is the same object for every
     * call.
     */
    public final a1_2 placeable;

    public PlacementAction(a1_2 placeable, int i) {
        this.kind = i;
        this.placeable = placeable;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                z0_2.f((z0_2) obj, this.placeable, 0, 0);
                return Unit.INSTANCE;
            case 1:
                z0_2.h((z0_2) obj, this.placeable, 0, 0);
                return Unit.INSTANCE;
            case 2:
                z0_2.h((z0_2) obj, this.placeable, 0, 0);
                return Unit.INSTANCE;
            case 3: {
                z0_2 scope = (z0_2) obj;
                DirectionMode direction = scope.c();
                DirectionMode ltr = DirectionMode.Ltr;
                a1_2 target = this.placeable;
                // Outside left-to-right layouts the x position is mirrored against the parent width
                if (direction != ltr && scope.d() != 0) {
                    // For example, with `scope.d()` at 400 and `target.a_5` at 100, the x position
                    // becomes 300.
                    int mirroredX = scope.d() - target.a_5;
                    int y = (int) 0L;
                    z0_2.a(scope, target);
                    // The x value is packed into the high 32 bits and y into the low 32 bits of
                    // one long, which is then combined with `target.e`. With y at 0, the long
                    // holds just the x value shifted up.
                    target.c(IntOffsetValue.add(y & 0xffffffffL | (long) (mirroredX - y) << 32, target.e), 0.0f, null);
                } else {
                    z0_2.a(scope, target);
                    // Without the mirroring, the offset added to `target.e` is zero, so the
                    // placeable keeps the position given by `target.e` alone.
                    target.c(IntOffsetValue.add(0L, target.e), 0.0f, null);
                }
                return Unit.INSTANCE;
            }
            case 4:
                z0_2.h((z0_2) obj, this.placeable, 0, 0);
                return Unit.INSTANCE;
            case 5:
                z0_2.h((z0_2) obj, this.placeable, 0, 0);
                return Unit.INSTANCE;
            case 6:

                z0_2.f((z0_2) obj, this.placeable, 0, 0);

                return Unit.INSTANCE;

            case 7:
                z0_2.h((z0_2) obj, this.placeable, 0, 0);
                return Unit.INSTANCE;
            case 8:
                z0_2.f((z0_2) obj, this.placeable, 0, 0);
                return Unit.INSTANCE;
            case 9:
                z0_2.h((z0_2) obj, this.placeable, 0, 0);
                return Unit.INSTANCE;
            case 10:
                z0_2.f((z0_2) obj, this.placeable, 0, 0);
                return Unit.INSTANCE;
            case 11:
                z0_2.f((z0_2) obj, this.placeable, 0, 0);
                return Unit.INSTANCE;
            default:
                z0_2.f((z0_2) obj, this.placeable, 0, 0);
                return Unit.INSTANCE;
        }
    }
}
