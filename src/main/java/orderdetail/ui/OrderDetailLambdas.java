/*
 * Holds four static composable lambdas, created once when the class loads and shared by all
 * callers instead of rebuilt per use. Each wraps a MineSectionContent built with its own number,
 * 15 to 18, and is registered under its own fixed key.
 */
package orderdetail.ui;

import app.compose.MineSectionContent;

import l1.ComposableLambda;

public abstract class OrderDetailLambdas {
    public static final ComposableLambda headerLambda = new ComposableLambda(1008823972, new MineSectionContent(15), false);
    public static final ComposableLambda itemLambda = new ComposableLambda(-595236972, new MineSectionContent(16), false);
    public static final ComposableLambda footerLambda = new ComposableLambda(1644511179, new MineSectionContent(17), false);
    public static final ComposableLambda emptyLambda = new ComposableLambda(1981536747, new MineSectionContent(18), false);
}
