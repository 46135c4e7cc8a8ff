/*
 * Creates twenty p_2 objects once, in the static initializer, and exposes them as shared
 * constants. Nineteen wrap a LazyItemContent whose constructor argument equals the number in the
 * field name, from 11 to 29; composableLambda0 wraps MineSectionContent(0) instead. Each gets its
 * own integer key and false as its third argument, and none is rebuilt after class loading, so
 * every reader of a field sees the same instance.
 */
package app.compose;

import app.feedback.ui.LazyItemContent;

import l1.p_2;

public abstract class ComposableSingletons {
    public static final p_2 composableLambda11;
    public static final p_2 composableLambda12;
    public static final p_2 composableLambda13;
    public static final p_2 composableLambda14;
    public static final p_2 composableLambda15;
    public static final p_2 composableLambda16;
    public static final p_2 composableLambda17;
    public static final p_2 composableLambda18;
    public static final p_2 composableLambda19;
    public static final p_2 composableLambda20;
    public static final p_2 composableLambda21;
    public static final p_2 composableLambda22;
    public static final p_2 composableLambda23;
    public static final p_2 composableLambda24;
    public static final p_2 composableLambda25;
    public static final p_2 composableLambda26;
    public static final p_2 composableLambda27;
    public static final p_2 composableLambda28;
    public static final p_2 composableLambda29;
    public static final p_2 composableLambda0;

    static {
        // First argument is a fixed integer key, second the content object, third false; every
        // field below repeats this pattern.
        composableLambda11 =
                new p_2(-1739048563, new LazyItemContent(11), false);
        composableLambda12 =
                new p_2(-2010388234, new LazyItemContent(12), false);
        composableLambda13 =
                new p_2(-787327376, new LazyItemContent(13), false);
        composableLambda14 =
                new p_2(-1433693529, new LazyItemContent(14), false);
        composableLambda15 =
                new p_2(-1455082950, new LazyItemContent(15), false);
        composableLambda16 =
                new p_2(-592587720, new LazyItemContent(16), false);
        composableLambda17 =
                new p_2(231667935, new LazyItemContent(17), false);
        composableLambda18 =
                new p_2(-1902008655, new LazyItemContent(18), false);
        composableLambda19 =
                new p_2(-1782471581, new LazyItemContent(19), false);
        composableLambda20 =
                new p_2(-1781344486, new LazyItemContent(20), false);
        composableLambda21 =
                new p_2(868546946, new LazyItemContent(21), false);
        composableLambda22 =
                new p_2(-775401823, new LazyItemContent(22), false);
        composableLambda23 =
                new p_2(-774274728, new LazyItemContent(23), false);
        composableLambda24 =
                new p_2(1875616704, new LazyItemContent(24), false);
        composableLambda25 =
                new p_2(1876743799, new LazyItemContent(25), false);
        composableLambda26 =
                new p_2(-406933520, new LazyItemContent(26), false);
        composableLambda27 =
                new p_2(923613735, new LazyItemContent(27), false);
        composableLambda28 =
                new p_2(1125495268, new LazyItemContent(28), false);
        composableLambda29 =
                new p_2(-2059061308, new LazyItemContent(29), false);
        composableLambda0 =
                new p_2(1884218299, new MineSectionContent(0), false);
    }
}
