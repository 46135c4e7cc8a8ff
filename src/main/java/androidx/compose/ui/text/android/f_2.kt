/*
 * Packs several unrelated roles into one class: each constructor sets a role tag in a and fills
 * the untyped slots b to f, and the matching methods cast those slots back. Built from a Layout,
 * it splits the text into paragraphs and lazily builds a Bidi per paragraph through d; h then uses
 * i, j and l to place the cursor x at line edges of mixed-direction text, and falls back to g
 * elsewhere. With tag 6 it acts as a request builder: p sets the URL, m the method and body, k the
 * headers and o the tags, and f assembles a z_2. With tag 4 it downloads into a temp file through
 * onDownload, onException and onFinish, and keeps the result only if its digest matches the owning
 * f_2; tag 7 asks a remote service for an ID in e, tag 8 pushes map updates into state flows
 * through n, and tag 5 prints version info in toString. Calling a method on an object built for
 * another role meets slots of the wrong type.
 */
package androidx.compose.ui.text.android

import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.os.Parcel
import android.os.RemoteException
import android.text.Layout
import android.text.TextUtils
import com.amap.api.mapcore.util.e4
import com.amap.api.mapcore.util.hb
import com.amap.api.mapcore.util.i2_2
import com.amap.api.mapcore.util.i7_2
import com.amap.api.mapcore.util.j2_2
import com.amap.api.mapcore.util.l9_2
import com.amap.api.mapcore.util.m7_2
import com.amap.api.mapcore.util.p7_2
import com.amap.api.mapcore.util.r6_2
import com.amap.api.mapcore.util.v0_2
import com.amap.api.mapcore.util.v4_2
import com.amap.api.mapcore.util.v5_2
import com.amap.api.mapcore.util.x5_2
import com.amap.api.mapcore.util.y4_2
import com.amap.api.mapcore.util.z4_2
import errors.ErrorHelper
import headers.HeaderStore
import http.HttpChecks
import identity.OpenIdConnection
import java.io.File
import java.io.RandomAccessFile
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.text.Bidi
import java.util.Collections
import kotlinx.coroutines.flow.MutableStateFlow
import ng.c0_2
import ng.r_2
import ng.s_2
import ng.t_2
import ng.z_2
import openid.OpenIdProxy

@Suppress("UNCHECKED_CAST")
class f_2 : hb.a {
    /**
     * Role tag set by the constructor: 0 for the Layout form, 3, 4, 5, 6, 7 or 8 for the others,
     * or a value the caller passes; toString formats only tag 5.
     */
    @JvmField
    val a: Int

    /**
     * In the Layout form, b is the Layout, c the list of paragraph end offsets, d the
     * per-paragraph Bidi cache, e the computed flags and f a reusable char buffer.
     */
    @JvmField
    var b: Any? = null

    @JvmField
    var c: Any? = null

    @JvmField
    var d: Any? = null

    @JvmField
    var e: Any? = null

    @JvmField
    var f: Any? = null

    constructor(layout: Layout) {
        a = 0
        b = layout
        val paragraphEnds = ArrayList<Int>()
        var end = 0
        // Each paragraph end lies just past its newline, or at the text length for the last one.
        // Example: "ab\ncd" gives ends [3, 5], "ab\n" gives [3] with no empty trailing paragraph,
        // and empty text gives [0].
        do {
            end = (b as Layout).text.indexOf('\n', end)
            if (end < 0) {
                end = (b as Layout).text.length
            } else {
                end++
            }
            paragraphEnds.add(end)
        } while (end < (b as Layout).text.length)
        c = paragraphEnds
        val size = paragraphEnds.size
        // Bidi entries start as null and d fills them lazily; the flags in e tell "not computed
        // yet" apart from "computed as null".
        val bidis = ArrayList<Bidi?>(size)
        for (index in 0 until size) {
            bidis.add(null)
        }
        d = bidis
        e = BooleanArray((c as ArrayList<Int>).size)
    }

    @Throws(e4::class)
    fun a(): y4_2 {
        // Requires c to have stored the package array in f first; otherwise e4 is thrown before
        // anything is built.
        val packages = f as Array<String>? ?: throw e4("sdk packages is null")
        val info = y4_2()
        info.f = b as String?
        info.g = c as String?
        val sha1 = info.g
        info.h = d as String?
        val key = e as String?
        info.c = 1
        info.i = "standard"
        info.j = packages
        info.b = z4_2.j(sha1)
        info.a = z4_2.j(info.h)
        z4_2.j(key)
        val names = info.j
        var joined: String? = null
        if (names != null) {
            try {
                // Puts a ';' after every name, so ["a","b"] becomes "a;b;"; if this throws, joined
                // stays null and d is built from null.
                val builder = StringBuilder()
                for (name in names) {
                    builder.append(name)
                    builder.append(";")
                }
                joined = builder.toString()
            } catch (error: Throwable) {
                error.printStackTrace()
            }
        }
        info.d = z4_2.j(joined)
        info.e = z4_2.j(info.i)
        return info
    }

    fun b() {
        val context = l9_2.f
        // The download is only attempted when l9_2.f is null or the v4_2 check reports b == 1;
        // otherwise the method does nothing.
        if (context == null || v4_2.a(l9_2.f, j2_2.j()).b == 1) {
            try {
                val owner = f as f_2
                // Returns early when the value stored through v4_2.b for the logo key equals
                // owner.c ignoring case, so an unchanged item is not fetched again. Because of the
                // !!, a missing stored value throws and is logged by the catch below.
                val logo = owner.f as i2_2?
                if (logo != null && (!TextUtils.isEmpty("amap_web_logo") && !TextUtils.isEmpty(logo.a as String?)) &&
                    v4_2.b(b as Context, "amap_web_logo", logo.a as String?)!!.equals(owner.c as String?, ignoreCase = true)
                ) {
                    return
                }
                // Starts the transfer with this object as the listener, so the onDownload,
                // onException and onFinish callbacks below receive its data.
                val download: r6_2? = d as i7_2?
                if (download != null) {
                    download.a(this)
                    return
                }
            } catch (error: Throwable) {
                v5_2.f(error, "AuthTaskDownload", "startDownload()")
                return
            }
        }
    }

    /**
     * Stores a copy, so later edits to the caller's array do not reach a; a null argument keeps
     * any earlier array.
     */
    fun c(packages: Array<String>?) {
        if (packages != null) {
            f = packages.clone()
        }
    }

    fun d(paragraph: Int): Bidi? {
        val layout = b as Layout
        val paragraphEnds = c as ArrayList<Int>
        val bidis = d as ArrayList<Bidi?>
        val computed = e as BooleanArray
        // A paragraph is computed only once: later calls return the cached Bidi or null.
        if (computed[paragraph]) {
            return bidis[paragraph]
        }
        val start = if (paragraph == 0) 0 else paragraphEnds[paragraph - 1]
        val end = paragraphEnds[paragraph]
        val length = end - start
        // Reuses the buffer in f when it is large enough, e.g. a 40-char buffer serves a 12-char
        // paragraph, since only the first length chars are passed on.
        val buffer = f as CharArray?
        val chars = if (buffer == null || buffer.size < length) CharArray(length) else buffer
        TextUtils.getChars(layout.text, start, end, chars, 0)
        var bidi: Bidi?
        if (Bidi.requiresBidi(chars, 0, length)) {
            // The paragraph's direction is read from the line holding its first character: a
            // Layout direction of -1 (right-to-left) maps to Bidi flag 1, anything else to 0.
            val flags = if (layout.getParagraphDirection(layout.getLineForOffset(j(paragraph))) == -1) 1 else 0
            bidi = Bidi(chars, 0, null, 0, length, flags)
            // A single run means the whole paragraph has one direction, so it is cached as null,
            // just like text that needs no bidi handling.
            if (bidi.runCount == 1) {
                bidi = null
            }
        } else {
            bidi = null
        }
        bidis[paragraph] = bidi
        computed[paragraph] = true
        // When no Bidi holds the chars, they become the buffer for the next paragraph, so a newly
        // allocated larger array replaces a smaller one.
        var retained: CharArray? = chars
        if (bidi != null) {
            // The Bidi keeps the characters, so the shared buffer must not be reused for them.
            val current = f as CharArray?
            retained = if (chars === current) null else current
        }
        // If chars was the shared buffer, it is given up (null); if chars was freshly allocated,
        // the old buffer is kept.
        f = retained
        return bidi
    }

    /**
     * Fills in a missing package name and signing-certificate SHA-1 once and caches them in c and
     * d, then sends both to the binder proxy in b; a null or empty reply gives "".
     */
    @Throws(RemoteException::class)
    fun e(context: Context): String {
        if (TextUtils.isEmpty(c as String?)) {
            c = context.packageName
        }
        if (TextUtils.isEmpty(d as String?)) {
            val packageName = c as String
            var sha1: String? = null
            var signatures: Array<Signature>?
            try {
                // Flag 64 makes the PackageInfo carry signatures; an unknown package leaves them
                // null, so d stays empty and the lookup is tried again on the next call.
                signatures = context.packageManager.getPackageInfo(packageName, 64).signatures
            } catch (error: PackageManager.NameNotFoundException) {
                error.printStackTrace()
                signatures = null
            }
            if (signatures != null && signatures.size > 0) {
                // Only the first signature is hashed.
                val bytes = signatures[0].toByteArray()
                try {
                    val instance = MessageDigest.getInstance("SHA1")
                    if (instance != null) {
                        val digest = instance.digest(bytes)
                        val builder = StringBuilder()
                        for (value in digest) {
                            // Setting bit 0x100 forces three hex digits, and the substring keeps
                            // the last two, so byte 0x0A gives "10a" then "0a", and byte -1 gives
                            // "1ff" then "ff".
                            builder.append(Integer.toHexString(value.toInt() and 0xff or 0x100).substring(1, 3))
                        }
                        sha1 = builder.toString()
                    }
                } catch (error: NoSuchAlgorithmException) {
                    error.printStackTrace()
                }
            }
            d = sha1
        }
        val proxy = b as OpenIdProxy
        val packageName = c as String?
        val signature = d as String?
        val data = Parcel.obtain()
        val reply = Parcel.obtain()
        val result: String?
        try {
            data.writeInterfaceToken("com.heytap.openid.IOpenID")
            data.writeString(packageName)
            data.writeString(signature)
            data.writeString("OUID")
            proxy.remote.transact(1, data, reply, 0)
            // readException rethrows an exception reported by the remote side before the string is
            // read.
            reply.readException()
            result = reply.readString()
        } finally {
            reply.recycle()
            data.recycle()
        }
        return if (result.isNullOrEmpty()) "" else result
    }

    fun f(): z_2? {
        // A URL set by p is required; without one, a_2.y is called with the message and null is
        // returned.
        val url = b as t_2?
        if (url != null) {
            val method = c as String?
            val headers: r_2 = (d as HeaderStore).build()
            val body = e as c0_2?
            val tags = f as Map<Class<*>, Any>
            // Copies the tags into a new LinkedHashMap wrapped read-only, so later calls to o on
            // this builder do not alter the built request; no tags give emptyMap().
            val map: Map<Class<*>, Any> = if (tags.isEmpty()) {
                emptyMap()
            } else {
                Collections.unmodifiableMap(LinkedHashMap(tags))
            }
            return z_2(url, method, headers, body, map)
        }
        androidx.media3.extractor.mp4.a_2.y("url == null")
        return null
    }

    fun g(offset: Int, primary: Boolean): Float {
        val layout = b as Layout
        // Clamps offset to the end of the line that Layout assigns it to, then asks for the
        // primary or secondary x at that point.
        val clamped = offset.coerceAtMost(layout.getLineEnd(layout.getLineForOffset(offset)))
        if (primary) {
            return layout.getPrimaryHorizontal(clamped)
        }
        return layout.getSecondaryHorizontal(clamped)
    }

    fun h(offset: Int, primary: Boolean, upstream: Boolean): Float {
        val layout = b as Layout
        // Downstream queries, and upstream offsets inside a line, need no special handling and go
        // straight to g.
        if (!upstream) {
            return g(offset, primary)
        }
        val line = j_2.c(layout, offset, upstream)
        val lineStart = layout.getLineStart(line)
        val lineEnd = layout.getLineEnd(line)
        if (offset != lineStart && offset != lineEnd) {
            return g(offset, primary)
        }
        // Offsets 0 and the text length also fall back to g; only inner line starts and ends take
        // the bidi path below.
        if (offset != 0 && offset != layout.text.length) {
            val paragraph = i(offset, upstream)
            var isRtl = layout.getParagraphDirection(layout.getLineForOffset(j(paragraph))) == -1
            // The line end is moved back over trailing whitespace, and both bounds are made
            // relative to the paragraph start, because the cached Bidi covers only that
            // paragraph's chars.
            val visibleEnd = l(lineEnd, lineStart)
            val paragraphStart = j(paragraph)
            val start = lineStart - paragraphStart
            val end = visibleEnd - paragraphStart
            val bidi = d(paragraph)
            val lineBidi = bidi?.createLineBidi(start, end)
            // Several runs on the line need visual ordering; a null or single-run line takes the
            // simpler branch further down.
            if (lineBidi != null && lineBidi.runCount != 1) {
                val runCount = lineBidi.runCount
                // Each e_2 holds a run's absolute start, limit and whether its level is odd
                // (right-to-left); adding lineStart converts line-relative run bounds.
                val runs = Array(runCount) { run ->
                    e_2(
                        lineBidi.getRunStart(run) + lineStart,
                        lineBidi.getRunLimit(run) + lineStart,
                        lineBidi.getRunLevel(run) % 2 == 1
                    )
                }
                val levels = ByteArray(lineBidi.runCount) { run -> lineBidi.getRunLevel(run).toByte() }
                // Sorts runs into visual left-to-right order using their embedding levels, so
                // index 0 is the leftmost run.
                Bidi.reorderVisually(levels, 0, runs, 0, runCount)
                if (offset == lineStart) {
                    val index = runs.indexOfFirst { it.a == offset }
                    val run = runs[index]
                    // At the line start, the direction flips for primary queries, or for secondary
                    // ones when the run's direction equals the paragraph's.
                    if (primary || isRtl == run.c) {
                        isRtl = !isRtl
                    }
                    // After the flip, a run that is first visually with isRtl true maps to the
                    // line's left edge and one that is last with isRtl false to its right edge;
                    // otherwise the x of the start of the previous (isRtl) or next run is used.
                    if (index == 0 && isRtl) {
                        return layout.getLineLeft(line)
                    }
                    if (index == runs.lastIndex && !isRtl) {
                        return layout.getLineRight(line)
                    }
                    if (isRtl) {
                        return layout.getPrimaryHorizontal(runs[index - 1].a)
                    }
                    return layout.getPrimaryHorizontal(runs[index + 1].a)
                }
                // An end offset inside trimmed trailing whitespace is first moved back, so it
                // matches the limit of a run.
                val target = if (offset > visibleEnd) l(offset, lineStart) else offset
                val index = runs.indexOfFirst { it.b == target }
                val run = runs[index]
                if (!primary && isRtl != run.c) {
                    isRtl = !isRtl
                }
                if (index == 0 && isRtl) {
                    return layout.getLineLeft(line)
                }
                if (index == runs.lastIndex && !isRtl) {
                    return layout.getLineRight(line)
                }
                if (isRtl) {
                    return layout.getPrimaryHorizontal(runs[index - 1].b)
                }
                return layout.getPrimaryHorizontal(runs[index + 1].b)
            }
            // One direction on the line: the char at lineStart decides. Example: an LTR paragraph
            // queried as primary flips to true, so the line start returns getLineLeft and the line
            // end returns getLineRight.
            val rtlCharAt = layout.isRtlCharAt(lineStart)
            if (primary || isRtl == rtlCharAt) {
                isRtl = !isRtl
            }
            if (if (offset == lineStart) isRtl else !isRtl) {
                return layout.getLineLeft(line)
            }
            return layout.getLineRight(line)
        }
        return g(offset, primary)
    }

    fun i(offset: Int, upstream: Boolean): Int {
        val paragraphEnds = c as ArrayList<Int>
        // With ends [3, 5], offset 2 gives insertion point 0, and offset 3 matches index 0 and
        // becomes paragraph 1; an upstream offset 3 steps back to paragraph 0, whose end it is.
        var paragraph = paragraphEnds.binarySearch(offset)
        if (paragraph < 0) {
            paragraph = -(paragraph + 1)
        } else {
            paragraph++
        }
        if (upstream && paragraph > 0) {
            val previous = paragraph - 1
            if (offset == paragraphEnds[previous]) {
                return previous
            }
        }
        return paragraph
    }

    fun j(paragraph: Int): Int {
        if (paragraph == 0) {
            return 0
        }
        // A paragraph starts at the previous one's end, e.g. ends [3, 5] give j(1) = 3.
        return (c as ArrayList<Int>)[paragraph - 1]
    }

    fun k(name: String, value: String) {
        val headers = d as HeaderStore
        // Both checks run before removeAll, so an existing value is touched only after name and
        // value have been checked; the new value then replaces every earlier one for that name.
        HttpChecks.checkName(name)
        HttpChecks.checkValue(value, name)
        headers.removeAll(name)
        headers.add(name, value)
    }

    // Moves the offset back over trailing whitespace, but not past lineStart.
    fun l(offset: Int, lineStart: Int): Int {
        var index = offset
        while (index > lineStart) {
            val ch = (b as Layout).text[index - 1]
            // Treats space, newline, U+1680, codes 8192–8202 except U+2007, U+205F and U+3000 as
            // trailing whitespace; e.g. "ab  " with offset 4 and lineStart 0 returns 2.
            if (ch != ' ' && ch != '\n' && ch != '\u1680' &&
                (ch.code < 8192 || ch.code > 8202 || ch == '\u2007') &&
                ch != '\u205f' && ch != '\u3000'
            ) {
                return index
            }
            index--
        }
        return index
    }

    fun m(method: String, body: c0_2?) {
        // An empty method calls a_2.A and changes nothing; POST, PUT, PATCH, PROPPATCH and REPORT
        // need a body, and any body must be allowed by permitsRequestBody. Each failure returns
        // before c and e are set.
        if (method.length > 0) {
            if (body == null) {
                if (method == "POST" || method == "PUT" || method == "PATCH" ||
                    method == "PROPPATCH" || method == "REPORT"
                ) {
                    ErrorHelper.fail(android.support.v4.media.r_2.p("method ", method, " must have a request body."))
                    return
                }
            } else if (!HttpChecks.permitsRequestBody(method)) {
                ErrorHelper.fail(android.support.v4.media.r_2.p("method ", method, " must not have a request body."))
                return
            }
            c = method
            e = body
            return
        }
        androidx.media3.extractor.mp4.a_2.A("method.isEmpty() == true")
    }

    fun n(value: Any?, key: String) {
        (b as MutableMap<String, Any?>).put(key, value)
        val flow = (d as LinkedHashMap<String, MutableStateFlow<Any?>>).get(key)
        if (flow != null) {
            flow.value = value
        }
        val flow1 = (e as LinkedHashMap<String, MutableStateFlow<Any?>>).get(key)
        if (flow1 != null) {
            flow1.value = value
        }
    }

    fun o(type: Class<*>, tag: Any?) {
        val tags = f as MutableMap<Class<*>, Any>
        // A null tag removes the entry for type instead of storing null.
        if (tag == null) {
            tags.remove(type)
            return
        }
        // An empty map is swapped for a new LinkedHashMap before writing, so an empty read-only
        // map left in f is never written to.
        if (tags.isEmpty()) {
            f = LinkedHashMap<Class<*>, Any>()
        }
        val current = f as MutableMap<Class<*>, Any>
        // Class.cast throws ClassCastException when tag is not an instance of type.
        val cast = type.cast(tag)
        current[type] = cast!!
    }

    override fun onDownload(data: ByteArray, offset: Long) {
        try {
            // The temp file at path e is opened lazily on the first chunk, creating missing parent
            // directories; each chunk is written at its own offset, so chunks may arrive in any
            // order. Errors are logged and swallowed.
            if ((c as RandomAccessFile?) == null) {
                val file = File(e as String)
                val parentFile = file.parentFile
                if (!parentFile!!.exists()) {
                    parentFile.mkdirs()
                }
                c = RandomAccessFile(file, "rw")
            }
            (c as RandomAccessFile).seek(offset)
            (c as RandomAccessFile).write(data)
            return
        } catch (error: Throwable) {
            v5_2.f(error, "AuthTaskDownload", "onDownload()")
            return
        }
    }

    override fun onException(error: Throwable) {
        try {
            // Only closes the file when one was opened; the partial temp file is not deleted here.
            val file = c as RandomAccessFile? ?: return
            file.close()
            return
        } catch (closeError: Throwable) {
            v5_2.f(closeError, "AuthTaskDownload", "onException()")
            return
        }
    }

    override fun onFinish() {
        val owner = f as f_2
        val tempPath = e as String?
        try {
            val file = c as RandomAccessFile?
            if (file != null) {
                try {
                    file.close()
                } catch (error: Throwable) {
                    v5_2.f(error, "AuthTaskDownload", "onFinish3")
                }
                // The downloaded data is kept only if the digest from x5_2.b matches owner.c
                // ignoring case. Then it is copied to owner.e, the digest is recorded for the logo
                // key, and the temp file is deleted. On a mismatch only the temp file is deleted.
                val expected = owner.c as String
                val digest = x5_2.b(tempPath)
                if (digest != null && expected.equals(digest, ignoreCase = true)) {
                    val targetPath = owner.e as String?
                    try {
                        val downloaded = File(tempPath!!)
                        val length = p7_2.b(downloaded)
                        m7_2.b(downloaded, File(targetPath!!), -1L, length, null)
                        val logo = owner.f as i2_2?
                        if (logo != null && (!TextUtils.isEmpty("amap_web_logo") && !TextUtils.isEmpty(logo.a as String?))) {
                            v4_2.f(b as Context, "amap_web_logo", logo.a as String?, digest)
                        }
                        File(tempPath).delete()
                    } catch (error: Throwable) {
                        v5_2.f(error, "AuthTaskDownload", "onFinish1")
                    }
                } else {
                    try {
                        File(tempPath!!).delete()
                    } catch (error: Throwable) {
                        v5_2.f(error, "AuthTaskDownload", "onFinish")
                    }
                }
            }
            return
        } catch (error: Throwable) {
            v5_2.f(error, "AuthTaskDownload", "onFinish()")
            return
        }
    }

    override fun onStop() {}

    fun p(url: String) {
        var target = url
        if (target.startsWith("ws:")) {
            target = "http:" + target.substring(3)
        } else if (target.startsWith("wss:")) {
            target = "https:" + target.substring(4)
        }
        val builder = s_2()
        builder.c(null, target)
        b = builder.a()
    }

    override fun toString(): String {
        when (a) {
            5 -> {
                val packageName = b as String
                // Starts the capacity at 20 for the fixed characters and adds each part's length.
                val capacity = packageName.length + 20
                val module = c as String
                val capacity1 = module.length + capacity
                val release = d as String
                val capacity2 = release.length + capacity1
                val build = e as String
                val capacity3 = build.length + capacity2
                val suffix = f as String
                val capacity4 = suffix.length + capacity3
                val builder = StringBuilder(capacity4)
                builder.append("VersionInfo(")
                builder.append(packageName)
                builder.append(':')
                builder.append(module)
                // Parts equal to "UNAVAILABLE" are left out with their separator, e.g. module "m",
                // release missing, build "2" and suffix missing give
                // "VersionInfo(org.apache.http.client:m:2)".
                if ("UNAVAILABLE" != release) {
                    builder.append(':')
                    builder.append(release)
                }
                if ("UNAVAILABLE" != build) {
                    builder.append(':')
                    builder.append(build)
                }
                builder.append(')')
                if ("UNAVAILABLE" != suffix) {
                    builder.append('@')
                    builder.append(suffix)
                }
                return builder.toString()
            }
            else -> return super.toString()
        }
    }

    constructor(type: Int) {
        a = type
        // Tag 6 starts a request builder with GET, an empty tag map and a HeaderStore; tag 7 sets
        // up an OpenIdConnection that refers back to this; other tags leave every slot null.
        when (type) {
            6 -> {
                f = LinkedHashMap<Class<*>, Any>()
                c = "GET"
                d = HeaderStore(1)
                return
            }
            7 -> {
                b = null
                c = null
                d = null
                e = Any()
                f = OpenIdConnection(this)
                return
            }
            else -> return
        }
    }

    constructor(map: Map<String, Any?>) {
        a = 8
        // The map is copied, so later changes to the caller's map do not reach this object, and
        // both flow registries start empty.
        b = map.toMutableMap()
        c = LinkedHashMap<String, Any?>()
        d = LinkedHashMap<String, MutableStateFlow<Any?>>()
        e = LinkedHashMap<String, MutableStateFlow<Any?>>()
        f = androidx.activity.g_2(2, this)
    }

    constructor(flag: Boolean) {
        // Sets tag 6 but leaves every slot null.
        a = 6
    }

    constructor(context: Context, owner: f_2) {
        a = 4
        b = context.applicationContext
        f = owner
        // A tag-4 download task: d is the i7_2 transfer that b starts, and e is the owner's temp
        // path, which onDownload writes to.
        d = i7_2(v0_2(2, owner), 0L, -1L, false)
        e = owner.d as String?
    }

    constructor(first: String?, second: String?, path: String?, type: Int) {
        a = type
        when (type) {
            // Tag 3 keeps first in b, the expected digest in c (compared in onFinish), a temp path
            // derived from path in d, and the final path in e.
            3 -> {
                b = first
                c = second
                d = com.google.gson.stream.b_2.h(path, ".tmp")
                e = path
                return
            }
            else -> {
                f = null
                // In the other tags, second fills both b and c, and first goes to d; a reads these
                // slots when it builds its y4_2.
                b = second
                c = second
                e = path
                d = first
                return
            }
        }
    }

    constructor(s: String?, s1: String?, s2: String?, s3: String?) {
        a = 5
        b = "org.apache.http.client"
        // Null parts become "UNAVAILABLE", which toString then leaves out.
        c = s ?: "UNAVAILABLE"
        d = s1 ?: "UNAVAILABLE"
        e = s2 ?: "UNAVAILABLE"
        f = s3 ?: "UNAVAILABLE"
    }
}
