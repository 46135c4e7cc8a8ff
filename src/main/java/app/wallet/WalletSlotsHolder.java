package app.wallet;

import app.feature.blockdetail.ComposeSlotLambda;

import l1.p_2;

// Header and footer content of the wallet's refresh layout
public abstract class WalletSlotsHolder {
    /**
     * Both slots are built once at class load and shared by every caller.
     */
    public static final p_2 headerSlot = new p_2(1131399920, new ComposeSlotLambda(14), false);
    public static final p_2 footerSlot = new p_2(-1824803953, new ComposeSlotLambda(15), false);
}
