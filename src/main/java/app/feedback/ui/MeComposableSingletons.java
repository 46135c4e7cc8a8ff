/*
 * Holds seventeen static l1.p_2 instances that are built once, in declaration order within the
 * static initializer, when the class first loads. Each is made from a distinct int key, a lambda
 * object chosen by a constructor index, and false. The lambdas come from four classes:
 * ComposeScreenLambdas, ContentLambda, SettingsComposableLambda and LazyItemContent. Callers read
 * these fields directly, so each slot stays one shared instance for the life of the class.
 */
package app.feedback.ui;

import app.navigation.SettingsComposableLambda;
import app.mall.order.ComposeScreenLambdas;
import app.dialer.ContentLambda;

public abstract class MeComposableSingletons {
    /**
     * Fields are listed in name-sorted order, while the initializer assigns them by slot number,
     * so composableSlot10 appears before composableSlot2 here.
     */
    public static final l1.p_2 composableSlot0;
    public static final l1.p_2 composableSlot1;
    public static final l1.p_2 composableSlot10;
    public static final l1.p_2 composableSlot11;
    public static final l1.p_2 composableSlot12;
    public static final l1.p_2 composableSlot13;
    public static final l1.p_2 composableSlot14;
    public static final l1.p_2 composableSlot15;
    public static final l1.p_2 composableSlot16;
    public static final l1.p_2 composableSlot2;
    public static final l1.p_2 composableSlot3;
    public static final l1.p_2 composableSlot4;
    public static final l1.p_2 composableSlot5;
    public static final l1.p_2 composableSlot6;
    public static final l1.p_2 composableSlot7;
    public static final l1.p_2 composableSlot8;
    public static final l1.p_2 composableSlot9;

    static {
        // Slots 0 to 3 and 10 to 12 use ComposeScreenLambdas with the consecutive indices 16 to
        // 22, skipping none.
        composableSlot0 = new l1.p_2(349324783, new ComposeScreenLambdas(16), false);
        composableSlot1 = new l1.p_2(-664735984, new ComposeScreenLambdas(17), false);
        composableSlot2 = new l1.p_2(2060081303, new ComposeScreenLambdas(18), false);
        composableSlot3 = new l1.p_2(-1974898991, new ComposeScreenLambdas(19), false);
        // ContentLambda indices 28 and 29 go to slots 4 and 7, with SettingsComposableLambda 2 and
        // 3 in between.
        composableSlot4 = new l1.p_2(-1703633237, new ContentLambda(28), false);
        composableSlot5 = new l1.p_2(704385403, new SettingsComposableLambda(2), false);
        composableSlot6 = new l1.p_2(1369263185, new SettingsComposableLambda(3), false);
        composableSlot7 = new l1.p_2(-1765057352, new ContentLambda(29), false);
        composableSlot8 = new l1.p_2(888272878, new SettingsComposableLambda(4), false);
        composableSlot9 = new l1.p_2(700156248, new SettingsComposableLambda(5), false);
        composableSlot10 = new l1.p_2(905803458, new ComposeScreenLambdas(20), false);
        composableSlot11 = new l1.p_2(-1242972023, new ComposeScreenLambdas(21), false);
        composableSlot12 = new l1.p_2(1033618700, new ComposeScreenLambdas(22), false);
        // LazyItemContent has no import, so it resolves to a class in this same package; slots 13
        // to 16 take its indices 3 to 6.
        composableSlot13 = new l1.p_2(1581841388, new LazyItemContent(3), false);
        composableSlot14 = new l1.p_2(-1343743773, new LazyItemContent(4), false);
        composableSlot15 = new l1.p_2(716178724, new LazyItemContent(5), false);
        composableSlot16 = new l1.p_2(541056422, new LazyItemContent(6), false);
    }
}
