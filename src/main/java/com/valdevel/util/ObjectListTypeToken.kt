/*
 * Subclass of Gson's TypeToken that keeps the generic type List<Any> available at runtime for
 * deserialization.
 */
package com.valdevel.util

import com.google.gson.reflect.TypeToken

class ObjectListTypeToken : TypeToken<List<Any>>()
