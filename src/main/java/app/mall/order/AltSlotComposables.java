/*
 * Defines seven static l1.p_2 constants, each built once when the class loads from an int key, a
 * selector object and false. altSlotThree to altSlotSeven use SlotContent kinds 11 to 15, which
 * render OrderActions, OrderCard, OrderPage, MallOrderContent and a padded ClickableSurface.
 */
package app.mall.order;

public abstract class AltSlotComposables {
    public static final l1.p_2 altSlotOne = new l1.p_2(-948812286, new ComposeScreenLambdas(6), false);
    public static final l1.p_2 altSlotTwo = new l1.p_2(-1842747197, new ComposeScreenLambdas(7), false);
    public static final l1.p_2 altSlotThree = new l1.p_2(2072120152, new SlotContent(11), false);
    public static final l1.p_2 altSlotFour = new l1.p_2(610231681, new SlotContent(12), false);
    public static final l1.p_2 altSlotFive = new l1.p_2(-769553632, new SlotContent(13), false);
    public static final l1.p_2 altSlotSix = new l1.p_2(2145628351, new SlotContent(14), false);
    public static final l1.p_2 altSlotSeven = new l1.p_2(-904734451, new SlotContent(15), false);
}
