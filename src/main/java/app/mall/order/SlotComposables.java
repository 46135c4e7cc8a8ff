/*
 * Defines eight static l1.p_2 constants, each built once at class load from an int key, a selector
 * object and false. slotThree to slotEight use SlotContent kinds 3 to 8: pull-down and pull-up
 * refresh indicators, CartHeader, MallEmptyCart, CartItemList and SplitLayout.
 */
package app.mall.order;

public abstract class SlotComposables {
    public static final l1.p_2 slotOne = new l1.p_2(-1723327702, new ComposeScreenLambdas(2), false);
    public static final l1.p_2 slotTwo = new l1.p_2(-1995763989, new ComposeScreenLambdas(3), false);
    public static final l1.p_2 slotThree = new l1.p_2(1831252116, new SlotContent(3), false);
    public static final l1.p_2 slotFour = new l1.p_2(-1456792491, new SlotContent(4), false);
    public static final l1.p_2 slotFive = new l1.p_2(1355519000, new SlotContent(5), false);
    public static final l1.p_2 slotSix = new l1.p_2(3471375, new SlotContent(6), false);
    public static final l1.p_2 slotSeven = new l1.p_2(1829107152, new SlotContent(7), false);
    public static final l1.p_2 slotEight = new l1.p_2(26668861, new SlotContent(8), false);
}
