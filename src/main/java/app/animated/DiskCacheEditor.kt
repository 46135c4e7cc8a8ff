/*
 * Implements one editor type whose three fields hold different things depending on the constructor
 * used: a Glide registry supplier, a lazy-layout holder, or an edit handle for one of three disk
 * caches. Each method casts owner, entry and written to the types set by one particular
 * constructor, so calling it on an editor built another way makes the cast throw. For the cache
 * editors, written is a per-value array of written flags and closed marks a finished edit. For the
 * supplier, closed is an in-progress flag that get() sets and clears.
 */
package app.animated

import android.os.Trace
import androidx.compose.foundation.lazy.layout.PrefetchScheduler
import androidx.compose.ui.layout.n1_2
import com.amap.api.mapcore.util.h6_2
import com.amap.api.mapcore.util.j6
import com.amap.api.mapcore.util.k6
import com.bumptech.glide.util.GlideSuppliers
import common.PainterResources
import diskcache.DiskCache2
import diskcache.DiskCacheEntry
import filesystem.CacheFile
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.File
import java.io.IOException
import java.io.OutputStream
import lrucache.LruDiskCache
import lrucache.LruDiskCacheEntry

class DiskCacheEditor : GlideSuppliers.GlideSupplier<Any?> {
    val entry: Any?
    var written: Any? = null
    var owner: Any? = null
    var closed: Boolean = false

    constructor() {
        this.entry = Any()
        this.written = ArrayList<Any?>()
        this.owner = ArrayList<Any?>()
        this.closed = true
    }

    /**
     * Supplier form: get() later passes these three values, in this order, to the registry call.
     */
    constructor(glide: com.bumptech.glide.b_2?, modules: List<*>?, module: com.bumptech.glide.module.a_2?) {
        this.entry = glide
        this.written = modules
        this.owner = module
        this.closed = false
    }

    constructor(cache: LazyItemCache?, layout: n1_2?, scheduler: PrefetchScheduler?) {
        this.entry = cache
        this.written = layout
        this.owner = scheduler
        this.closed = true
    }

    constructor(cache: DiskCache2, cacheEntry: DiskCacheEntry) {
        this.owner = cache
        this.entry = cacheEntry
        // The array has exactly two slots, so newSource accepts only index 0 or 1.
        this.written = BooleanArray(2)
        this.closed = false
    }

    constructor(cache: LruDiskCache, cacheEntry: LruDiskCacheEntry) {
        this.owner = cache
        this.entry = cacheEntry
        // A readable entry gets no flag array, and getFile writes a flag only when the entry is
        // not readable, which matches this null case.
        this.written = if (cacheEntry.readable) null else BooleanArray(cache.valueCount)
        this.closed = false
    }

    constructor(cache: k6, cacheEntry: j6) {
        this.owner = cache
        this.entry = cacheEntry
        // Same rule as the LRU form: there is no flag array when the entry's c field is set, and
        // newOutputStream writes slot 0 only when c is false.
        this.written = if (cacheEntry.c) null else BooleanArray(cache.g)
        this.closed = false
    }

    /**
     * Opens a stream on value 0 only while the cache's g field is positive; otherwise it skips the
     * block and returns null. The cache's monitor is held across the editor check, the flag write
     * and the file open.
     */
    fun newOutputStream(): OutputStream? {
        val cache = this.owner as k6
        if (cache.g > 0) {

            synchronized(cache) {
                val cacheEntry: j6 =
                    this.entry as j6
                // Throws unless the entry's d field refers to this very editor.
                if (cacheEntry.d != this) {
                    throw IllegalStateException()
                }
                if (!cacheEntry.c) {
                    val flags = this.written as BooleanArray
                    flags[0] = true
                }
                val file = cacheEntry.d(0)
                var fileOutputStream: FileOutputStream
                try {
                    fileOutputStream = FileOutputStream(file)
                } catch (e: FileNotFoundException) {
                    ((this.owner) as k6).a.mkdirs()
                    // Creates the cache's a directory and retries the open once; if it fails a
                    // second time, k6.s is returned instead of an exception.
                    try {
                        fileOutputStream = FileOutputStream(file)
                    } catch (e2: FileNotFoundException) {
                        return k6.s
                    }
                }
                // Wraps the raw stream together with this editor before returning it.
                return h6_2(this, fileOutputStream)
            }
        }
        androidx.media3.extractor.mp4.a_2.b(cache.g, "Expected index 0 to be greater than 0 and less than the maximum value count of ")
        return null
    }

    /**
     * Finishes the LRU edit as successful; LruDiskCache.completeEdit does the completion work.
     */
    @Throws(IOException::class)
    fun commit() {
        LruDiskCache.completeEdit(this.owner as LruDiskCache, this, true)
    }

    /**
     * Ends a DiskCache2 edit at most once. The first call completes the edit, passing success
     * through, but only if the entry still names this editor; either way it then closes the
     * editor, so any later call throws "editor is closed".
     */
    fun complete(success: Boolean) {
        val cache = this.owner as DiskCache2
        synchronized(cache.lock) {
            if (this.closed) {
                throw IllegalStateException("editor is closed")
            }
            val cacheEntry: DiskCacheEntry =
                this.entry as DiskCacheEntry
            if (cacheEntry.currentEditor == this) {
                DiskCache2.completeEdit(cache, this, success)
            }
            this.closed = true
        }
    }

    /**
     * Returns the file for the given index and flags that index as written; any index other than 0
     * or 1 overflows the two-slot array. A missing file is created empty by opening a sink and
     * closing it. A RuntimeException from close propagates, while other exceptions are dropped and
     * the file is still returned.
     */
    fun newSource(index: Int): CacheFile {
        val cache = this.owner as DiskCache2
        synchronized(cache.lock) {
            if (this.closed) {
                throw IllegalStateException("editor is closed")
            }
            (this.written as BooleanArray)[index] = true
            val file = (this.entry as DiskCacheEntry).files[index]
            val fileSystem = cache.fileSystem
            // Make sure the file exists before handing it out
            if (!fileSystem.exists(file)) {
                val closeable = fileSystem.sink(file, false)
                try {
                    closeable.close()
                } catch (e: RuntimeException) {
                    throw e
                } catch (ignored: Exception) {
                }
            }
            return file
        }
    }

    /**
     * Returns the file for value 0 of an LRU entry. It first checks that the entry's current
     * editor is this one, flags the write for an entry that is not yet readable, and creates the
     * cache directory so the caller can write the file.
     */
    fun getFile(): File {
        val lruDiskCache = this.owner as LruDiskCache
        synchronized(lruDiskCache) {
            val cacheEntry = this.entry as LruDiskCacheEntry
            if (cacheEntry.currentEditor != this) {
                throw IllegalStateException()
            }
            if (!cacheEntry.readable) {
                val flags = this.written as BooleanArray
                flags[0] = true
            }
            val file = cacheEntry.files[0]
            lruDiskCache.directory.mkdirs()
            return file
        }
    }

    // The flag guards against re-entrant registry creation.
    override fun get(): Any? {
        // While the registry call runs, closed is true, so a nested get() takes the else branch
        // and returns null. The finally block resets the flag even if the call throws, and it ends
        // the trace section begun just above.
        return if (!this.closed) {
            PainterResources.beginSection("Glide registry")
            this.closed = true
            try {
                com.bumptech.glide.l_2.a(
                    this.entry as com.bumptech.glide.b_2,
                    this.written as List<Nothing>,
                    this.owner as com.bumptech.glide.module.a_2?
                )
            } finally {
                this.closed = false
                Trace.endSection()
            }
        } else {
            androidx.media3.extractor.mp4.a_2.y("Recursive Registry initialization! In your AppGlideModule and LibraryGlideModules, Make sure you're using the provided Registry rather calling glide.getRegistry()!")
            null
        }
    }
}
