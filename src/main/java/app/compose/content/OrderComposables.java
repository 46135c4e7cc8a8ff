/*
 * Holds a fixed set of p_2 values built once when the class loads, each pairing an integer key
 * with a slot object and false. The first sixteen wrap ProfileSlot instances numbered 14 through
 * 29 in field order, and the last wraps SlotContent 0. OrderScreen passes lambdaB and lambdaC to
 * its expandable sheet.
 */
package app.compose.content;

import app.profile.ProfileSlot;

import l1.p_2;

public abstract class OrderComposables {
    public static final p_2 lambdaA = new p_2(1831852363, new ProfileSlot(14), false);
    public static final p_2 lambdaB = new p_2(-153378513, new ProfileSlot(15), false);
    public static final p_2 lambdaC = new p_2(-231368784, new ProfileSlot(16), false);
    public static final p_2 lambdaD = new p_2(-1639394909, new ProfileSlot(17), false);
    public static final p_2 lambdaE = new p_2(413351450, new ProfileSlot(18), false);
    public static final p_2 lambdaF = new p_2(-1718313637, new ProfileSlot(19), false);
    public static final p_2 lambdaG = new p_2(444988572, new ProfileSlot(20), false);
    public static final p_2 lambdaH = new p_2(-353383110, new ProfileSlot(21), false);
    public static final p_2 lambdaI = new p_2(1926091185, new ProfileSlot(22), false);
    public static final p_2 lambdaJ = new p_2(-1087585501, new ProfileSlot(23), false);
    public static final p_2 lambdaK = new p_2(-946108966, new ProfileSlot(24), false);
    public static final p_2 lambdaL = new p_2(144545794, new ProfileSlot(25), false);
    public static final p_2 lambdaM = new p_2(-1096703058, new ProfileSlot(26), false);
    public static final p_2 lambdaN = new p_2(-131140241, new ProfileSlot(27), false);
    public static final p_2 lambdaO = new p_2(1863756381, new ProfileSlot(28), false);
    public static final p_2 lambdaP = new p_2(1520718790, new ProfileSlot(29), false);
    /**
     * Unlike the other entries, this one wraps a SlotContent rather than a ProfileSlot.
     */
    public static final p_2 lambdaQ = new p_2(-1822416667, new SlotContent(0), false);
}
