/*
 * Caches composable content for a lazy layout, keyed by item key and checked against index and
 * content type. getOrCreateContent builds a cache entry and its lambda or reuses existing ones.
 * getContentType answers from the cache first, and otherwise from the item provider that
 * itemProviders returns.
 */
package app.animated

import androidx.compose.foundation.layout.t_2
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.compose.runtime.saveable.SaveableStateHolder
import app.action.StateValueSupplier
import collection.KeyValueMap
import composable.ComposableLambda

class LazyItemCache(
    val saveableStateHolder: SaveableStateHolder,
    val itemProviders: StateValueSupplier
) {
    /**
     * Maps item keys to CacheEntry objects. When an entry's index or content type changes, the
     * entry is replaced rather than updated.
     */
    val obs = KeyValueMap()

    // Reuses the cached content lambda while the entry's index and content type still match.
    fun getOrCreateContent(index: Int, key: Any?, contentType: Any?): Function2<*, *, *> {
        var cacheEntry = this.obs.get(key) as CacheEntry?
        if (cacheEntry == null || cacheEntry.index != index || cacheEntry.contentType != contentType) {
            cacheEntry = CacheEntry(this, index, key, contentType)
            this.obs.set(key, cacheEntry)
        }
        var lambdaContent = cacheEntry.content
        // A new or replaced entry starts without content, so its lambda is built here once and
        // then kept on that entry.
        if (lambdaContent == null) {

            lambdaContent = ComposableLambda(
                818252804,
                t_2(4, this, cacheEntry),
                true
            )
            cacheEntry.content = lambdaContent
        }
        return lambdaContent
    }

    fun getContentType(key: Any?): Any? {
        val obj: Any?
        if (key == null) {
            return null
        }
        val cacheEntry = this.obs.get(key) as CacheEntry?
        if (cacheEntry != null) {
            obj = cacheEntry.contentType
        } else {
            val lazyLayoutItemProvider =
                this.itemProviders.invoke() as LazyLayoutItemProvider
            val index = lazyLayoutItemProvider.getIndex(key)
            // The provider returns -1 for a key it does not know, and that case returns null. For
            // example, a key that is no longer in the list and has no cached entry gives null.
            obj = if (index != -1) {
                lazyLayoutItemProvider.getContentType(index)
            } else {
                return null
            }
        }
        return obj
    }
}
