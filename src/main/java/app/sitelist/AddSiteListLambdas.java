/*
 * Creates three p_2 values once, when the class initializes. Each pairs a fixed integer key with a
 * MallMineItemContent built from 17, 18 or 19, and all callers share them.
 */
package app.sitelist;

import app.mall.compose.MallMineItemContent;

import l1.p_2;

// Cached composable lambdas for the add-site list screens.
public abstract class AddSiteListLambdas {

    public static final p_2 lambda1 = new p_2(
            1360348688, new MallMineItemContent(17), false
    );

    public static final p_2 lambda2 = new p_2(
            1947202080, new MallMineItemContent(18), false
    );

    public static final p_2 lambda3 = new p_2(
            542983986, new MallMineItemContent(19), false
    );
}
