/*
 * Holds two shared ComposableLambda instances, each built once at class initialization with a
 * distinct key and RowContentLambda arguments 19 and 20.
 */
package app.values;

import app.compose.ComposableLambda;
import app.mall.refund.RowContentLambda;

public abstract class CachedValues {
    public static final ComposableLambda optionA = new ComposableLambda(1570281444, new RowContentLambda(19), false);
    public static final ComposableLambda optionB = new ComposableLambda(1091250529, new RowContentLambda(20), false);
}
