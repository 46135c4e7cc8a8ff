/*
 * Wraps one LinkedHashMap that serves two uses: header names mapped to value lists, and classes
 * mapped to initializer entries that build() turns into an array. Iteration order follows the map,
 * so entries come out in insertion order, or in access order for the int constructor's default
 * mode.
 */
package app.coroutine;

import java.util.Arrays;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KClass;

import retrofit2.q0_2;

public final class CacheHeaderMap {
    public final LinkedHashMap entries;

    /**
     * Each header's values are copied into a new mutable list. Later edits here don't change the
     * lists held by requestHeaders.
     */
    public CacheHeaderMap(RequestHeaders requestHeaders) {
        Map map = requestHeaders.headers;
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            linkedHashMap.put(entry.getKey(), CollectionsKt.toMutableList((Collection) entry.getValue()));
        }
        this.entries = linkedHashMap;
    }

    /**
     * Mode 2 keeps insertion order. Any other mode makes an access-ordered map, where each get
     * moves the entry to the end.
     */
    public CacheHeaderMap(int mode) {
        switch (mode) {
            default:
                this.entries = new LinkedHashMap(0, 0.75f, true);
                return;
            case 2:
                this.entries = new LinkedHashMap();
                return;
        }
    }

    /**
     * The two getClass calls make a null clazz or initializer throw NullPointerException before
     * anything is stored.
     */
    public void addInitializer(KClass clazz, Function1 initializer) {
        clazz.getClass();
        initializer.getClass();
        LinkedHashMap linkedHashMap = this.entries;
        // A second entry for the same clazz is not stored. The first one stays, and the class's
        // qualified name goes to q0_2.b.
        if (!linkedHashMap.containsKey(clazz)) {
            linkedHashMap.put(clazz, new v4.InitializerEntry(clazz, initializer));
            return;
        }
        q0_2.b(46, "A `initializer` with the same `clazz` has already been added: ", clazz.getQualifiedName());
    }

    /**
     * Copies the current values into an array in map iteration order. Entries added after this
     * call are not in the result.
     */
    public dagger.hilt.android.internal.lifecycle.c_2 build() {
        Collection values = this.entries.values();
        values.getClass();
        v4.InitializerEntry[] initializers = (v4.InitializerEntry[]) values.toArray(new v4.InitializerEntry[0]);
        return new dagger.hilt.android.internal.lifecycle.c_2(1, (v4.InitializerEntry[]) Arrays.copyOf(initializers, initializers.length));
    }

    /**
     * Stores under the lower-cased name "cache-control", using Locale.ROOT so the default locale's
     * case rules can't alter the key. Any earlier list is replaced by a one-element list.
     */
    public void putCacheControl(String value) {
        String lowerCase = "Cache-Control".toLowerCase(Locale.ROOT);
        lowerCase.getClass();
        List arrayList = CollectionsKt.mutableListOf(value);
        this.entries.put(lowerCase, arrayList);
    }
}
