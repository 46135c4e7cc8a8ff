/*
 * Creates eight ComposableLambda holders once, when the class is first loaded, and keeps them in
 * static fields for reuse. Two wrap ComposeContentFactory cases 1 and 2 through its two-argument
 * constructor, which keeps the requested case. The other six wrap ComposeSlotLambda numbers 5
 * through 10, in order.
 */
package app.gardalia.large;

import app.feature.blockdetail.ComposeSlotLambda;

import composelambda.ComposableLambda;

public abstract class OrderLambdasKt {
    public static final ComposableLambda lambda60640465;
    public static final ComposableLambda lambda71683280;
    public static final ComposableLambda lambda86452283;
    public static final ComposableLambda lambda160289742;
    public static final ComposableLambda lambda102307469;
    public static final ComposableLambda lambda44325196;
    public static final ComposableLambda lambda13657077;
    public static final ComposableLambda lambda1608911322;

    static {
        // Cases 1 and 2 of ComposeContentFactory supply a label and LargeDetailStatusBar.
        // LargeDetailScreen passes lambda60640465, lambda71683280 and lambda1608911322 to its
        // scaffold, so changing these factories changes that screen. Several keys are negative
        // although the field names omit the sign.
        ComposeContentFactory factory1 = new ComposeContentFactory(1, (byte) 0);
        // The label text shown through lambda60640465 lives in ComposeContentFactory case 1, so it
        // must be edited there.
        lambda60640465 = new ComposableLambda(60640465, factory1, false);
        ComposeContentFactory factory2 = new ComposeContentFactory(2, (byte) 0);
        lambda71683280 = new ComposableLambda(-71683280, factory2, false);
        // Slot numbers rise with field order, from 5 in lambda86452283 to 10 in lambda1608911322.
        // Each holder gets its own ComposeSlotLambda instance.
        ComposeSlotLambda factory5 = new ComposeSlotLambda(5);
        lambda86452283 = new ComposableLambda(86452283, factory5, false);
        ComposeSlotLambda factory6 = new ComposeSlotLambda(6);
        lambda160289742 = new ComposableLambda(-160289742, factory6, false);
        ComposeSlotLambda factory7 = new ComposeSlotLambda(7);
        lambda102307469 = new ComposableLambda(-102307469, factory7, false);
        ComposeSlotLambda factory8 = new ComposeSlotLambda(8);
        lambda44325196 = new ComposableLambda(-44325196, factory8, false);
        ComposeSlotLambda factory9 = new ComposeSlotLambda(9);
        lambda13657077 = new ComposableLambda(13657077, factory9, false);
        ComposeSlotLambda factory10 = new ComposeSlotLambda(10);
        lambda1608911322 = new ComposableLambda(-1608911322, factory10, false);
    }
}
