/*
 * One static holder pairing a fixed key and a false flag with RowContentLambda in mode 1.
 */
package app.mall.refund;

import l1.p_2;

public abstract class RefundSheetLiterals {

    public static final p_2 refundSheetLiteral = new p_2(-789794762, new RowContentLambda(1), false);
}
