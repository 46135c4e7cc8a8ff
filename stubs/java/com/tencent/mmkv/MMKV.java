// Stand-in for Tencent's MMKV key-value store (com.tencent.mmkv), because MMKV's native library
// (libmmkv.so) can't load under Robolectric. It keeps the values for real, in memory, per instance
// id, for the life of the process: encode stores, decode reads back (the default when the key is
// absent or holds another type). As in MMKV, a String and a byte[] are stored alike, so one written
// as either reads back as either (UTF-8). Like MMKV, defaultMMKV() needs initialize() first.
package com.tencent.mmkv;

import android.content.Context;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class MMKV {
    private static final String DEFAULT_ID = "mmkv.default";
    private static final Map<String, MMKV> INSTANCES = new HashMap<>();
    private static volatile String rootDir;

    private final Map<String, Object> values = new ConcurrentHashMap<>();

    private MMKV() {
    }

    /** Returns the root folder MMKV would keep its files in (the stand-in keeps no files). */
    public static String initialize(Context context) {
        rootDir = context.getFilesDir().getAbsolutePath() + "/mmkv";
        return rootDir;
    }

    public static MMKV defaultMMKV() {
        if (rootDir == null) {
            throw new IllegalStateException("You should Call MMKV.initialize() first.");
        }
        synchronized (INSTANCES) {
            MMKV kv = INSTANCES.get(DEFAULT_ID);
            if (kv == null) {
                kv = new MMKV();
                INSTANCES.put(DEFAULT_ID, kv);
            }
            return kv;
        }
    }

    public boolean encode(String key, boolean value) {
        return put(key, value);
    }

    public boolean encode(String key, int value) {
        return put(key, value);
    }

    public boolean encode(String key, long value) {
        return put(key, value);
    }

    public boolean encode(String key, float value) {
        return put(key, value);
    }

    public boolean encode(String key, double value) {
        return put(key, value);
    }

    public boolean encode(String key, String value) {
        return value == null ? remove(key) : put(key, value.getBytes(StandardCharsets.UTF_8));
    }

    public boolean encode(String key, byte[] value) {
        return value == null ? remove(key) : put(key, value.clone());
    }

    public boolean decodeBool(String key) {
        return decodeBool(key, false);
    }

    public boolean decodeBool(String key, boolean defaultValue) {
        Object value = values.get(key);
        return value instanceof Boolean ? (Boolean) value : defaultValue;
    }

    public int decodeInt(String key) {
        return decodeInt(key, 0);
    }

    public int decodeInt(String key, int defaultValue) {
        Object value = values.get(key);
        return value instanceof Integer || value instanceof Long ? ((Number) value).intValue() : defaultValue;
    }

    public long decodeLong(String key) {
        return decodeLong(key, 0L);
    }

    public long decodeLong(String key, long defaultValue) {
        Object value = values.get(key);
        return value instanceof Integer || value instanceof Long ? ((Number) value).longValue() : defaultValue;
    }

    public float decodeFloat(String key) {
        return decodeFloat(key, 0f);
    }

    public float decodeFloat(String key, float defaultValue) {
        Object value = values.get(key);
        return value instanceof Float || value instanceof Double ? ((Number) value).floatValue() : defaultValue;
    }

    public double decodeDouble(String key) {
        return decodeDouble(key, 0.0);
    }

    public double decodeDouble(String key, double defaultValue) {
        Object value = values.get(key);
        return value instanceof Float || value instanceof Double ? ((Number) value).doubleValue() : defaultValue;
    }

    public String decodeString(String key) {
        return decodeString(key, null);
    }

    public String decodeString(String key, String defaultValue) {
        Object value = values.get(key);
        return value instanceof byte[] ? new String((byte[]) value, StandardCharsets.UTF_8) : defaultValue;
    }

    public byte[] decodeBytes(String key) {
        Object value = values.get(key);
        return value instanceof byte[] ? ((byte[]) value).clone() : null;
    }

    public boolean containsKey(String key) {
        return values.containsKey(key);
    }

    public void removeValueForKey(String key) {
        values.remove(key);
    }

    public void clearAll() {
        values.clear();
    }

    private boolean put(String key, Object value) {
        values.put(key, value);
        return true;
    }

    private boolean remove(String key) {
        values.remove(key);
        return true;
    }
}
