/*
 * Static holders created once when the class loads, each pairing a fixed integer key and a false
 * flag with a SlotContent of index 25, 26, 27 or 28.
 */
package app.mall.nav;

import app.mall.order.SlotContent;

import l1.p_2;

public abstract class MallLiterals {

    public static final p_2 slotContent25 = new p_2(2025691620, new SlotContent(25), false);

    public static final p_2 slotContent26 = new p_2(-1837086080, new SlotContent(26), false);

    public static final p_2 slotContent27 = new p_2(-788571063, new SlotContent(27), false);

    public static final p_2 slotContent28 = new p_2(-721294729, new SlotContent(28), false);
}
