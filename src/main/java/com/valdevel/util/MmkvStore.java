/*
 * Keeps strings in the default MMKV instance as UTF-8 bytes, so getString reads back what
 * putString or putJson wrote.
 */
package com.valdevel.util;

import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;

import kotlin.text.Charsets;

public abstract class MmkvStore {
    public static final MMKV kv = MMKV.defaultMMKV();

    public static String getString(String key) {
        byte[] bytes = kv.decodeBytes(key);
        if (bytes != null) {
            return new String(bytes, Charsets.UTF_8);
        }
        // When decodeBytes returns null, as for an absent key, the result is an empty string.
        return "";
    }

    /**
     * The value comes before the key here, unlike putString, and a new Gson turns it into JSON
     * text before storing.
     */
    public static void putJson(Object value, String key) {
        putString(key, new Gson().toJson(value));
    }

    public static void putString(String key, String value) {
        byte[] bytes = value.getBytes(Charsets.UTF_8);
        kv.encode(key, bytes);
    }
}
