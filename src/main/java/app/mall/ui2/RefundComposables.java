/*
 * Creates five shared p_2 values once, in the static initializer when the class is first loaded,
 * each from its own integer constant, a content object picked by a small index, and false; callers
 * read these fields instead of building new instances.
 */
package app.mall.ui2;

import app.gardalia.large.ComposeContentFactory;
import app.feature.blockdetail.ComposeSlotLambda;
import l1.p_2;

/**
 * Holds only static members, reached through the class.
 */
public abstract class RefundComposables {
    public static final p_2 lambda6;
    public static final p_2 lambda7;
    public static final p_2 lambda16;
    public static final p_2 lambda17;
    public static final p_2 lambda18;

    static {
        ComposeContentFactory factory6 = new ComposeContentFactory(6, (byte) 0);
        lambda6 = new p_2(-1894444244, factory6, false);
        ComposeContentFactory factory7 = new ComposeContentFactory(7, (byte) 0);
        lambda7 = new p_2(-17175349, factory7, false);
        ComposeSlotLambda slot16 = new ComposeSlotLambda(16);
        lambda16 = new p_2(-2040904170, slot16, false);
        ComposeSlotLambda slot17 = new ComposeSlotLambda(17);
        lambda17 = new p_2(2103005005, slot17, false);
        ComposeSlotLambda slot18 = new ComposeSlotLambda(18);
        lambda18 = new p_2(1263312961, slot18, false);
    }
}
