/*
 * Defines static d_2 constants: an empty list, a Size of two 4096 dimensions, false and true.
 */
package defaults;

import app.size.Dimension;
import app.size.Size;

import com.google.android.material.snackbar.d_2;

import kotlin.collections.CollectionsKt;

import graphics.ImageIcon;

public abstract class SnackbarDefaultsKt {

    public static final d_2 emptyItems = new d_2(CollectionsKt.emptyList());

    public static final d_2 cacheConfigPair;

    static {
        // Each side is checked by ImageIcon.checkSize before its Dimension is built; both sides
        // are 4096.
        ImageIcon.checkSize(4096);
        Dimension first = new Dimension(4096);
        ImageIcon.checkSize(4096);
        Dimension second = new Dimension(4096);
        cacheConfigPair = new d_2(new Size(first, second));
    }

    public static final d_2 falseValue = new d_2(false);
    public static final d_2 trueValue = new d_2(true);
}
