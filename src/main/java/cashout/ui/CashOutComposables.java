/*
 * Holds seven shared static p_2 values, each built from an integer key, a ComposeLambda or
 * SaverFactory chosen by its index, and false.
 */
package cashout.ui;

import app.order.ComposeLambda;
import app.auth.SaverFactory;

import l1.p_2;

public abstract class CashOutComposables {
    public static final p_2 headerLambda;
    public static final p_2 emptyHeaderLambda = new p_2(171582239, new ComposeLambda(2), false);
    public static final p_2 pageLambda = new p_2(-259021119, new SaverFactory(16), false);
    public static final p_2 footerLambda = new p_2(1622423155, new ComposeLambda(4), false);
    public static final p_2 pageIconLambda = new p_2(313341383, new SaverFactory(17), false);
    public static final p_2 pageTitleLambda = new p_2(1914507430, new SaverFactory(18), false);
    public static final p_2 resultContentLambda = new p_2(-1982796240, new SaverFactory(19), false);

    static {
        // This static block runs after the inline initializers above, since Java runs static
        // initializers in textual order.
        headerLambda = new p_2(1579212229, new ComposeLambda(3), false);
    }
}
