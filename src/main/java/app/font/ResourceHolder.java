/*
 * Holds a static cache object that is built once, when the class is first loaded.
 */
package app.font;

import com.amap.api.mapcore.util.b2_2;
import com.amap.api.mapcore.util.t0_2;

public abstract class ResourceHolder {
    public static final b2_2 cache = new b2_2(5);

    static {
        new t0_2();
    }
}
