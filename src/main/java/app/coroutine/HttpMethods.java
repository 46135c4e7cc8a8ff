/*
 * Creates three shared d_2 instances once, when the class first loads, from the string "GET", from
 * RequestHeaders.DEFAULT and from null.
 */
package app.coroutine;

public abstract class HttpMethods
{
    public static final com.google.android.material.snackbar.d_2 GET;

    public static final com.google.android.material.snackbar.d_2 DEFAULT_METHOD;

    public static final com.google.android.material.snackbar.d_2 NONE;

    static
    {
        GET = new com.google.android.material.snackbar.d_2("GET");
        DEFAULT_METHOD = new com.google.android.material.snackbar.d_2(RequestHeaders.DEFAULT);
        // NONE is the only one of the three built from a null argument.
        NONE = new com.google.android.material.snackbar.d_2(null);
    }
}
