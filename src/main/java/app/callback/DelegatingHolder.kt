/*
 * Wraps one delegate object behind many unrelated callback and strategy interfaces, so a single
 * class can act as an HTTP Basic authenticator, an Apache auth challenge handler, Gson
 * serialization contexts, a Retrofit converter, fling and spring animation specs, an autofill
 * forwarder, a text-input callback, a pointer-change mapper, a shape shadow listener and a
 * task-runner backend. Each constructor fixes `kType` and stores the wrapped object in
 * `kIsChecked`. Every interface method casts `kIsChecked` to the type its role needs and forwards
 * to it, so a holder only works for the methods of the role it was built for. Any other method
 * throws `ClassCastException`. Two or more holders can be nested, as the type 20 constructor does
 * when it builds a type 17 or type 18 holder as its inner animations.
 */
package app.callback

import android.graphics.Matrix
import android.graphics.Rect
import android.os.DeadObjectException
import android.os.Parcel
import android.view.KeyEvent
import android.view.View
import android.view.autofill.AutofillManager
import android.view.autofill.AutofillValue
import android.view.inputmethod.BaseInputConnection
import android.widget.EditText
import android.widget.TextView
import androidx.compose.animation.core.Animations
import androidx.compose.animation.core.FloatAnimationSpec
import androidx.compose.animation.core.FloatDecayAnimationSpec
import androidx.compose.animation.core.VectorizedFiniteAnimationSpec
import androidx.compose.foundation.text.input.internal.InputEventCallback2
import androidx.compose.ui.autofill.PlatformAutofillManager
import androidx.compose.ui.node.c_2
import androidx.compose.ui.platform.c0_2
import androidx.compose.ui.unit.Density
import androidx.constraintlayout.solver.j_2
import animation.ArcSegment
import animation.FloatSpring
import animation.MotionVector
import animation.VectorizedFloatSpec
import auth.AuthState
import auth.MalformedChallengeException
import checks.Args
import collection.LongList
import collection.LongObjectMap
import collection.MutableLongList
import com.amap.api.mapcore.util.b2_2
import com.amap.api.mapcore.util.z_2
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import com.bumptech.glide.load.model.g_2
import com.google.android.gms.common.api.internal.RemoteCall
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.material.shape.ShapeAppearancePathProvider
import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonSerializationContext
import com.google.gson.TypeAdapter
import com.google.gson.q_2
import com.google.gson.stream.JsonReader
import com.valdevel.feature.Splash.ViewModel.AliDialogVM
import com.valdevel.util.WeChatManager
import connection.ConnectionPool
import diagnostics.ErrorReporter
import fling.FlingCalculator
import fling.FlingConstants
import fling.FlingSpline
import fling.FrictionDefaults
import gmsclient.BaseClient
import gmsclient.Preconditions
import gmsclient.RequestParcel
import gmsservice.ServiceClient
import gmsservice.ServiceProxy
import headers.ChallengeParser
import hosts.TargetHost
import http.BodyReader
import http.Challenge
import http.HttpUrl
import http.Request
import http.Response
import http.ResponseBody
import http.Route
import ime.ImeActionValue
import java.io.EOFException
import java.io.IOException
import java.lang.ref.WeakReference
import java.lang.reflect.Type
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.MalformedURLException
import java.net.PasswordAuthentication
import java.net.Proxy
import java.net.URL
import java.net.UnknownHostException
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import java.util.Locale
import java.util.Objects
import java.util.Optional
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import jsontree.JsonTreeWriter
import jsontree.TreeTypeAdapter
import loaders.WrappingModelLoader
import logging.Analytics
import messages.Messages
import nodes.SortedNodeSet
import nodes.StateHelper
import okhttp3.Authenticator
import okhttp3.Dns
import okhttp3.internal.concurrent.TaskRunner.Backend
import org.apache.commons.io.function.IOIterator
import org.apache.commons.logging.Log
import org.apache.http.HttpResponse
import org.apache.http.client.AuthenticationStrategy
import org.apache.http.protocol.HttpContext
import platform.Platform
import pointer.DragState
import pointer.PointerChange
import pointer.PointerInputData
import pointerevent.InternalPointerEvent
import reporting.ArgumentErrors
import retrofit2.Converter
import shape.PathShadowOperation
import shape.ShadowShapeDrawable
import app.shape.ShapePath
import support.Buffer
import support.ByteString
import support.Failures
import taskrunner.TaskRunner
import textinput.RecordingInputConnection
import textinput.TextInputSession
import textview.TextViewHelper
import threading.TaskThreadFactory

/**
 * Multi-purpose delegate: [kType] selects the role, [kIsChecked] holds the object wrapped for that role.
 */
class DelegatingHolder : WeChatManager.WeChatLoginCallback, RemoteCall<Any, Any>,
    JsonSerializationContext, JsonDeserializationContext,
    ShapeAppearancePathProvider.PathListener, IOIterator<Any?>, Authenticator, FloatDecayAnimationSpec,
    Animations, VectorizedFiniteAnimationSpec<MotionVector>, PlatformAutofillManager, ModelLoaderFactory<Any, Any>,
    Converter<ResponseBody, Any>, Backend, InputEventCallback2 {
    /**
     * Role selector fixed at construction, for example 11 for an iterator, 12 for a logger, 15 for
     * fling decay, 17 and 18 for springs, 20 for a vectorized spec, 23 and 24 for converters, 25
     * for an executor. Only `convert`, `get` and `toString` branch on it; the other methods rely
     * on the stored object's runtime type.
     */
    @JvmField
    val kType: Int

    /**
     * The wrapped delegate whose type must match `kType`. It is mutable and public, so replacing
     * it with an object of another type breaks the casts in every method of that role.
     */
    @JvmField
    var kIsChecked: Any? = null

    /**
     * Builds a default delegate for a few numeric roles: 7 a connection pool, 13 a sorted node set
     * used by `add`, `remove` and `toString`, 14 the system DNS used as the fallback in
     * `authenticate`, 22 the object that `build` wraps, 28 a linked hash set, 29 a thread-local
     * tag used by `setLogTag`. Type 8 leaves the delegate null, and any other value gets an empty
     * `LongObjectMap`, which is what `mapPointerChanges` expects.
     */
    constructor(kType: Int) {
        this.kType = kType
        when (kType) {
            7 -> kIsChecked = ConnectionPool(TaskRunner.INSTANCE)
            8 -> {}
            13 -> kIsChecked = SortedNodeSet(StateHelper.comparator)
            14 -> kIsChecked = Dns.SYSTEM
            22 -> kIsChecked = g_2(1)
            28 -> kIsChecked = LinkedHashSet<Any?>()
            29 -> kIsChecked = ThreadLocal<String?>()
            else -> kIsChecked = LongObjectMap(null)
        }
    }

    /**
     * Type 15: fling decay driven by a calculator that combines the screen density with the
     * default scroll friction; `getDurationNanos`, `getTargetValue`, `getValueFromNanos` and
     * `getVelocityFromNanos` read it.
     */
    constructor(density: Density) {
        this.kType = 15
        kIsChecked = FlingCalculator(density, FrictionDefaults.scrollFriction)
    }

    /**
     * Type 24: stores only the adapter; `convert` uses it for every type other than 23 to read the
     * response body as JSON.
     */
    constructor(gson: Gson, adapter: TypeAdapter<*>) {
        this.kType = 24
        kIsChecked = adapter
    }

    /**
     * Type 11: wraps an iterator for `hasNext`, `next` and `unwrap`. A null delegate fails at once
     * with a `NullPointerException` whose message is "delegate".
     */
    constructor(delegate: Iterator<*>?) {
        this.kType = 11
        Objects.requireNonNull(delegate, "delegate")
        kIsChecked = delegate
    }

    /**
     * Builds one row of arc segments for every interval between consecutive [times].
     */
    constructor(modes: IntArray, times: FloatArray, values: Array<FloatArray>) {
        // Needs `times.size` of at least 1, `modes` with at least `times.size - 1` entries and
        // `values` with `times.size` rows, because row i reads `values[i + 1]` and `times[i + 1]`.
        this.kType = 16
        // One row per interval: 4 time points give 3 rows, and a single time point gives an empty
        // array.
        val delegate = arrayOfNulls<Array<ArcSegment?>?>(times.size - 1)

        // last direction chosen by modes 1, 2 and 3; mode 3 flips it
        var arcDirection = 1
        // Segment type carried from interval to interval: modes 0, 4 and 5 set 3, 4 and 5, modes 1
        // to 3 set the arc direction, and an unknown mode keeps the previous interval's type.
        var segmentType = 1
        var i = 0
        while (i < delegate.size) {
            when (modes[i]) {
                0 -> { segmentType = 3 }
                1 -> {
                    arcDirection = 1
                    segmentType = arcDirection
                }
                2 -> {
                    arcDirection = 2
                    segmentType = arcDirection
                }
                3 -> {
                    // Mode 3 alternates the arc direction. Because the direction starts at 1,
                    // modes 3, 3, 1, 3 give types 2, 1, 1, 2.
                    arcDirection = if (arcDirection == 1) 2 else 1
                    segmentType = arcDirection
                }
                4 -> { segmentType = 4 }
                5 -> { segmentType = 5 }
                else -> {}
            }
            val yStep = values[i]
            val yTangent = values[i + 1]
            val xStart = times[i]
            val xEnd = times[i + 1]
            // Each segment consumes one pair of values from the start row and one pair from the
            // end row. A row of 4 values gives 2 segments built from indexes (0,1) and (2,3).
            val length = yStep.size / 2 + yStep.size % 2
            val splines = arrayOfNulls<ArcSegment>(length)
            for (j in 0 until length) {
                splines[j] = ArcSegment(
                    segmentType,
                    xStart,
                    xEnd,
                    yStep[j * 2],
                    yStep[j * 2 + 1],
                    yTangent[j * 2],
                    yTangent[j * 2 + 1]
                )
            }
            delegate[i] = splines
            i++
        }
        kIsChecked = delegate
    }

    /**
     * Type 12: the logger that `handleChallenge` and `handleAuthResult` write to. A null logger is
     * reported through `ArgumentErrors` and then rejected with a `NullPointerException`.
     */
    constructor(logger: Log?) {
        this.kType = 12
        if (logger == null) {
            ArgumentErrors.raise()
            throw NullPointerException()
        }
        kIsChecked = logger
    }

    /**
     * Type 5: wraps the view in a `TextViewHelper`.
     */
    constructor(view: TextView) {
        this.kType = 5
        kIsChecked = TextViewHelper(view)
    }

    constructor(text: EditText) {
        this.kType = 4
        kIsChecked = z_2(text)
    }

    /**
     * Type 6: copies the array into a new `MutableLongList` by appending all of its values at the
     * list's current end. A null array gives an empty list with capacity 16.
     */
    constructor(delegate1: LongArray?) {
        this.kType = 6
        val list: LongList
        if (delegate1 != null) {
            // The copy keeps later changes to the caller's array out of the list.
            val values = delegate1.copyOf()
            val mutableList = MutableLongList(values.size)
            val start = mutableList.count
            // A negative insert position is rejected through `Failures` before any element is
            // touched.
            if (start < 0) {
                Failures.raise("")
                throw NullPointerException()
            }
            if (values.size != 0) {
                val required = values.size + start
                val content = mutableList.content
                if (content.size < required) {
                    // Grows to the larger of the required size and 1.5 times the current capacity.
                    // With capacity 4 and 5 values to add, the new capacity is max(5, 6) = 6.
                    mutableList.content = content.copyOf(Math.max(required, content.size * 3 / 2))
                }
                val grown = mutableList.content
                val end = mutableList.count
                // Moves any elements at or after the insert position up by the number of new
                // values, so the new values can be written into the gap.
                if (start != end) {
                    grown.copyInto(grown, values.size + start, start, end)
                }
                values.copyInto(grown, start)
                mutableList.count += values.size
            }
            list = mutableList
        } else {
            list = MutableLongList(16)
        }
        kIsChecked = list
    }

    /**
     * Generic form for roles whose delegate is built elsewhere, such as an `AutofillManager`, a
     * `TextInputSession`, a `ShadowShapeDrawable`, a `TreeTypeAdapter`, a `RequestParcel` or an
     * inner `Converter` for type 23.
     */
    constructor(kType: Int, kIsChecked: Any?) {
        this.kType = kType
        this.kIsChecked = kIsChecked
    }

    /**
     * Type 25: an executor with no core threads and no upper thread limit. Idle threads die after
     * 60 seconds, and the `SynchronousQueue` holds no tasks, so each `execute` either reuses an
     * idle thread or starts a new one.
     */
    constructor(threadFactory: TaskThreadFactory) {
        this.kType = 25
        val queue = SynchronousQueue<Runnable>()
        val unit = TimeUnit.SECONDS
        kIsChecked = ThreadPoolExecutor(0, Int.MAX_VALUE, 60L, unit, queue, threadFactory)
    }

    /**
     * Type 20: wraps per-dimension springs (a type 17 holder) when a vector is given, or one
     * shared spring (a type 18 holder) otherwise. Its `get` supplies the spec for each dimension
     * to the `VectorizedFloatSpec`.
     */
    constructor(
        delegate1: Float,
        delegate2: Float,
        delegate3: MotionVector?
    ) {
        this.kType = 20
        val animations = if (delegate3 != null) {
            DelegatingHolder(delegate3, delegate1, delegate2)
        } else {
            DelegatingHolder(delegate1, delegate2)
        }
        kIsChecked = VectorizedFloatSpec(animations)
    }

    /**
     * Type 17: one `FloatSpring` per vector component, each taking that component's value as its
     * third argument. `get(index)` returns the spring at the same index.
     */
    constructor(
        variety: MotionVector,
        velocityBias: Float,
        valueDecay: Float
    ) {
        this.kType = 17
        val typeNums = variety.size()
        val anims = arrayOfNulls<FloatSpring>(typeNums)
        for (typeNum in 0 until typeNums) {
            anims[typeNum] = FloatSpring(velocityBias, valueDecay, variety.get(typeNum))
        }
        kIsChecked = anims
    }

    /**
     * Type 18: one spring built with a fixed third argument of 0.01f; `get` returns it for every
     * index.
     */
    constructor(dampingRatio: Float, stiffness: Float) {
        this.kType = 18
        kIsChecked = FloatSpring(dampingRatio, stiffness, 0.01f)
    }

    /**
     * An unattached node is only reported; it is still inserted into the type 13 set.
     */
    fun add(node: c_2) {
        if (!node.isAttached) {
            ErrorReporter.report("DepthSortedSet.add called on an unattached node")
        }
        (kIsChecked as SortedNodeSet).add(node)
    }

    /**
     * As in `add`, an unattached node is reported but the removal still runs, and the result is
     * the set's own.
     */
    fun remove(node: c_2): Boolean {
        if (!node.isAttached) {
            ErrorReporter.report("DepthSortedSet.remove called on an unattached node")
        }
        return (kIsChecked as SortedNodeSet).remove(node)
    }

    /**
     * Runs a one-way call on the connected service and then completes the task from `source`. The
     * connection state and the service are read under the client's lock so they cannot change
     * between the checks. State 5 raises `DeadObjectException`, a client that is not connected
     * raises `IllegalStateException`, and a connected client with a null service fails the
     * precondition.
     */
    override fun accept(client: Any, source: TaskCompletionSource<Any>) {
        val gmsClient: BaseClient = client as ServiceClient
        val service = synchronized(gmsClient.lock) {
            if (gmsClient.connectionState == 5) {
                throw DeadObjectException()
            }
            if (!gmsClient.isConnected) {
                throw IllegalStateException("Not connected. Call connect() and wait for onConnected() to be called.")
            }
            val connected = gmsClient.service
            Preconditions.checkNotNull(connected, "Client is connected but service is null")
            connected
        }
        val proxy = service as ServiceProxy
        val request = kIsChecked as RequestParcel?
        val parcel = Parcel.obtain()
        // Parcel layout: interface token, then 1 followed by the request, or 0 when the request is
        // null.
        parcel.writeInterfaceToken(proxy.descriptor)
        if (request == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            request.writeToParcel(parcel, 0)
        }
        try {
            // Code 1 with flag 1, the binder one-way flag, and a null reply parcel, so no result
            // is read back. The parcel is recycled even if the transaction throws.
            proxy.remote.transact(1, parcel, null, 1)
        } finally {
            parcel.recycle()
        }
        // Reached only after the transaction returns: the task is updated under its own lock and
        // then handed to `task.b`.
        val task = source.a
        synchronized(task.a) {
            task.a()
            task.c = true
            task.d = null
        }
        task.b.a(task)
    }

    /**
     * Answers HTTP 401 and 407 with Basic credentials from the JVM `java.net.Authenticator`. Any
     * other status parses no challenges and returns null.
     */
    @Throws(UnknownHostException::class)
    override fun authenticate(route: Route?, response: Response): Request? {
        val headers = response.headers
        val code = response.code
        val challenges: List<Challenge>
        if (code != 401 && code != 407) {
            challenges = emptyList()
        } else {
            // 401 reads server challenges and 407 reads proxy challenges. Header names are matched
            // without regard to case.
            val headerName = if (code == 401) "WWW-Authenticate" else "Proxy-Authenticate"
            val parsed = ArrayList<Challenge>()
            for (i in 0 until headers.size()) {
                if (headerName.equals(headers.name(i), ignoreCase = true)) {
                    val buffer = Buffer()
                    buffer.writeUtf8(headers.value(i))
                    try {
                        ChallengeParser.parseChallenges(buffer, parsed)
                    } catch (e: EOFException) {
                        // A header that cannot be parsed is logged at level 5 and skipped, so
                        // challenges from the remaining headers are still tried.
                        Platform.log(5, "Unable to parse challenge", e)
                    }
                }
            }
            challenges = parsed
        }

        val request = response.request
        val url = request.url
        val realProxy = response.code == 407
        val proxy = if (route != null) route.proxy else Proxy.NO_PROXY
        // Challenges are tried in header order. Non-Basic schemes are skipped, and the first
        // challenge that yields credentials wins; if none does, null is returned.
        for (challenge in challenges) {
            if (!"Basic".equals(challenge.scheme, ignoreCase = true)) {
                continue
            }

            // The route's DNS takes precedence; the delegate (system DNS for type 14) is used only
            // when there is no route or it carries no DNS.
            var dns: Dns? = null
            if (route != null) {
                dns = route.address.dns
            }
            if (dns == null) {
                dns = kIsChecked as Dns
            }

            val auth: PasswordAuthentication?
            if (realProxy) {
                val socketAddress = proxy.address() as InetSocketAddress
                val hostName = socketAddress.hostName
                val inetAddress = resolveProxyAddress(proxy, url, dns)
                val port = socketAddress.port
                val realm = challenge.authParams["realm"] as String?
                val requestUrl = try {
                    URL(url.url)
                } catch (e: MalformedURLException) {
                    throw RuntimeException(e)
                }
                auth = java.net.Authenticator.requestPasswordAuthentication(
                    hostName, inetAddress, port, url.scheme, realm, challenge.scheme, requestUrl,
                    java.net.Authenticator.RequestorType.PROXY)
            } else {
                val host = url.host
                val inetAddress = resolveProxyAddress(proxy, url, dns)
                val port = url.port
                val realm = challenge.authParams["realm"] as String?
                val requestUrl = try {
                    URL(url.url)
                } catch (e: MalformedURLException) {
                    throw RuntimeException(e)
                }
                auth = java.net.Authenticator.requestPasswordAuthentication(
                    host, inetAddress, port, url.scheme, realm, challenge.scheme, requestUrl,
                    java.net.Authenticator.RequestorType.SERVER)
            }

            if (auth != null) {
                val credential = if (realProxy) "Proxy-Authorization" else "Authorization"
                val username = auth.userName
                val password = String(auth.password)
                val charsetName = challenge.authParams["charset"] as String?
                val charset: Charset = try {
                    // Uses the challenge's charset parameter when it names a supported charset.
                    // Otherwise, and on any lookup error, it falls back to ISO-8859-1.
                    if (charsetName != null) Charset.forName(charsetName) else StandardCharsets.ISO_8859_1
                } catch (e: Exception) {
                    StandardCharsets.ISO_8859_1
                }
                val creds = "$username:$password"
                // User "a" with password "b" encodes "a:b" to "Basic YTpi". The value goes into
                // "Authorization", or into "Proxy-Authorization" for a 407, on a new request built
                // from the original.
                val toReturn = "Basic " + ByteString(creds.toByteArray(charset)).base64()
                val builder = request.newBuilder()
                builder.k(credential, toReturn)
                return builder.f()
            }
        }
        return null
    }

    /**
     * Reacts to an authentication challenge by either reusing the current scheme or choosing new
     * options, and updates `c1` to match. Returns true when another attempt with authentication
     * should follow. The logger comes from a type 12 holder.
     */
    fun handleChallenge(c: TargetHost, response: HttpResponse, strategy: AuthenticationStrategy, c1: AuthState, context: HttpContext): Boolean {
        val cacheable = kIsChecked as Log
        try {
            if (cacheable.isDebugEnabled) {
                cacheable.debug(c.toHostString() + " requested authentication")
            }
            val challenges = strategy.getChallenges(c, response, context)
            if (challenges.isEmpty()) {
                cacheable.debug("Response contains no authentication challenges")
                return false
            }
            val authScheme = c1.scheme
            // The index of the current state chooses the branch: 3 gives up, 4 resets and goes on
            // to option selection, and 0 to 2 try the scheme that is already set.
            val stateIndex = j_2.c(c1.state)
            when (stateIndex) {
                3 -> return false
                4 -> c1.reset()
                0, 1, 2 -> {
                    // From states 1 or 2 a missing scheme counts as a failure: the strategy is
                    // told, state becomes 4 and no retry follows.
                    if (stateIndex != 0 && authScheme == null) {
                        cacheable.debug("Auth scheme is null")
                        strategy.authFailed(c, null, context)
                        c1.reset()
                        c1.setState(4)
                        return false
                    }
                    if (authScheme != null) {
                        // The challenge is looked up by the scheme's name lowercased with
                        // `Locale.ROOT`, so the lookup does not depend on the device locale.
                        val challenge = challenges[authScheme.schemeName.lowercase(Locale.ROOT)]
                        if (challenge != null) {
                            cacheable.debug("Authorization challenge processed")
                            authScheme.processChallenge(challenge)
                            // A scheme that reports itself complete after processing this
                            // challenge is treated as failed; otherwise state 3 asks for a retry
                            // with the same scheme.
                            if (authScheme.complete) {
                                cacheable.debug("Authentication failed")
                                strategy.authFailed(c, c1.scheme, context)
                                c1.reset()
                                c1.setState(4)
                                return false
                            }
                            c1.setState(3)
                            return true
                        }
                        // Retry authentication with a different scheme
                        c1.reset()
                    }
                }
                else -> {}
            }

            // Reached for state 4, for states 0 to 2 when the current scheme has no matching
            // challenge, and for any other index. A non-empty option queue moves to state 2 and
            // clears the scheme and credentials so the next attempt picks from the options.
            val authOptions = strategy.select(challenges, c, response, context)
            if (authOptions != null && !authOptions.isEmpty()) {
                if (cacheable.isDebugEnabled) {
                    cacheable.debug("Selected authentication options: $authOptions")
                }
                c1.setState(2)
                Args.notEmpty(authOptions, "Queue of auth options")
                c1.options = authOptions
                c1.scheme = null
                c1.credentials = null
                return true
            }
            return false
        } catch (ex: MalformedChallengeException) {
            if (cacheable.isWarnEnabled) {
                cacheable.warn("Malformed challenge: " + ex.message)
            }
            c1.reset()
            return false
        }
    }

    /**
     * The task-runner hooks `beforeTask` and `teardown` do nothing for this backend.
     */
    override fun beforeTask(taskRunner: TaskRunner) {
    }

    /**
     * Type 22: wraps the stored delegate in a `WrappingModelLoader`. The factory argument is not
     * consulted.
     */
    override fun build(multiFactory: MultiModelLoaderFactory): ModelLoader<Any, Any> {
        return WrappingModelLoader(kIsChecked as g_2)
    }

    /**
     * This and the other autofill methods forward unchanged to an `AutofillManager` supplied
     * through the generic constructor.
     */
    override fun cancel() {
        (kIsChecked as AutofillManager).cancel()
    }

    override fun commit() {
        (kIsChecked as AutofillManager).commit()
    }

    /**
     * Type 23 wraps the inner converter's result in an `Optional`, so a null result becomes an
     * empty `Optional`. Every other type reads JSON with the stored `TypeAdapter`.
     */
    @Throws(IOException::class)
    override fun convert(value: ResponseBody): Any? {
        when (kType) {
            23 -> return Optional.ofNullable((kIsChecked as Converter<ResponseBody, Any?>).convert(value))
            else -> {
                var reader = value.reader
                // The reader is created once per body and cached on it. Its charset comes from the
                // content type, or UTF-8 when the type or its charset is absent.
                if (reader == null) {
                    val source = value.source()
                    val contentType = value.contentType()
                    val charset = contentType?.charset(Charsets.UTF_8) ?: Charsets.UTF_8
                    reader = BodyReader(source, charset)
                    value.reader = reader
                }
                val jsonReader = JsonReader(reader)
                jsonReader.o = 2
                return try {
                    val result = (kIsChecked as TypeAdapter<*>).read(jsonReader)
                    // The read counts as complete only when `W()` returns 10; otherwise `q_2` is
                    // thrown. The body is closed in both cases.
                    if (jsonReader.W() != 10) {
                        throw q_2("JSON document was not fully consumed.")
                    }
                    result
                } finally {
                    value.close()
                }
            }
        }
    }

    /**
     * Java's `Object.notify` requires the caller to hold the task runner's monitor, as does
     * `coordinatorWait`.
     */
    override fun coordinatorNotify(taskRunner: TaskRunner) {
        (taskRunner as Object).notify()
    }

    /**
     * Splits the timeout for `Object.wait`: 2,500,000 ns gives 2 ms plus 500,000 ns, so the
     * nanosecond part always stays below one million. A zero or negative timeout returns without
     * waiting.
     */
    override fun coordinatorWait(taskRunner: TaskRunner, totalNanos: Long) {
        val totalMillis = totalNanos / 1000000L
        val leftoverNanos = totalNanos - 1000000L * totalMillis
        if (totalMillis > 0L || totalNanos > 0L) {
            (taskRunner as Object).wait(totalMillis, leftoverNanos.toInt())
        }
    }

    /**
     * Both `deserialize` and the two `serialize` methods use the `Gson` instance of the stored
     * `TreeTypeAdapter`.
     */
    override fun <T> deserialize(json: JsonElement?, typeOfT: Type?): T {
        return (kIsChecked as TreeTypeAdapter).gson.fromJson(json, typeOfT)
    }

    /**
     * Type 25: every runnable goes to the cached thread pool.
     */
    override fun execute(runnable: Runnable) {
        (kIsChecked as ThreadPoolExecutor).execute(runnable)
    }

    /**
     * Handles the response to an attempt. If authentication is still requested it returns true,
     * and a `c1` state of 5 is first reported to the strategy as a failure. Otherwise indexes 1
     * and 2 record success with state 5, index 4 leaves the state alone, and any other index moves
     * to state 1.
     */
    fun handleAuthResult(c: TargetHost, response: HttpResponse, strategy: AuthenticationStrategy, c1: AuthState, context: HttpContext): Boolean {
        val cacheable = kIsChecked as Log
        if (strategy.isAuthenticationRequested(c, response, context)) {
            cacheable.debug("Authentication required")
            if (c1.state == 5) {
                strategy.authFailed(c, c1.scheme, context)
            }
            return true
        }
        when (j_2.c(c1.state)) {
            1, 2 -> {
                cacheable.debug("Authentication succeeded")
                c1.setState(5)
                strategy.authSucceeded(c, c1.scheme, context)
            }
            4 -> {
            }
            else -> {
                c1.setState(1)
            }
        }
        return false
    }

    /**
     * Type 17 returns the spring for that dimension, type 18 the same spring for every index, and
     * any other type its delegate as a `FloatAnimationSpec`.
     */
    override fun get(index: Int): FloatAnimationSpec {
        return when (kType) {
            17 -> (kIsChecked as Array<FloatSpring>)[index]
            18 -> kIsChecked as FloatSpring
            else -> kIsChecked as FloatAnimationSpec
        }
    }

    /**
     * Reports a fixed velocity threshold of 0.
     */
    override val absVelocityThreshold: Float
        get() = 0.0f

    /**
     * Duration is exp(decel / (rate - 1)) seconds, truncated to whole milliseconds before scaling
     * to nanoseconds. For example, 0.35 s becomes 350 ms and then 350,000,000 ns. The start value
     * `f1` does not affect it.
     */
    override fun getDurationNanos(f1: Float, f2: Float): Long {
        val calculator = kIsChecked as FlingCalculator
        return (Math.exp(calculator.splineDeceleration(f2) / (FlingConstants.decelerationRate - 1.0)) * 1000.0).toLong() * 1000000L
    }

    override fun getEndVelocity(o: MotionVector, o1: MotionVector, o2: MotionVector): MotionVector {
        return (kIsChecked as VectorizedFloatSpec).getEndVelocity(o, o1, o2)
    }

    /**
     * The fling distance exp(rate / (rate - 1) * decel) times friction times the physical
     * coefficient is applied in the velocity's direction from the start `f1`. A zero velocity
     * returns `f1`, since its sign is 0.
     */
    override fun getTargetValue(f1: Float, f2: Float): Float {
        val calculator = kIsChecked as FlingCalculator
        val splineDeceleration = calculator.splineDeceleration(f2)
        val decelerationRate = FlingConstants.decelerationRate
        val scale = calculator.friction * calculator.physicalCoefficient
        val distance = (Math.exp(decelerationRate / (decelerationRate - 1.0) * splineDeceleration) * scale).toFloat()
        return Math.signum(f2) * distance + f1
    }

    /**
     * Progress is the play time in milliseconds over the fling duration, or 1 when the duration is
     * 0. At 100 ms of a 400 ms fling, progress is 0.25, and the spline's distance coefficient at
     * that point scales the total distance.
     */
    override fun getValueFromNanos(l: Long, f1: Float, f2: Float): Float {
        val playTimeMillis = l / 1000000L
        val flingInfo = (kIsChecked as FlingCalculator).flingInfo(f2)
        val duration = flingInfo.duration
        val progress = if (duration > 0L) playTimeMillis.toFloat() / duration else 1.0f
        val distance = flingInfo.distance
        return Math.signum(flingInfo.initialVelocity) * distance * FlingSpline.flingPosition(progress).distanceCoefficient + f1
    }

    /**
     * The velocity coefficient times distance over the duration in milliseconds, times 1000, gives
     * velocity per second, in the direction of the initial velocity.
     */
    override fun getVelocityFromNanos(l: Long, f1: Float, f2: Float): Float {
        val playTimeMillis = l / 1000000L
        val flingInfo = (kIsChecked as FlingCalculator).flingInfo(f2)
        val duration = flingInfo.duration
        val velocityCoefficient = FlingSpline.flingPosition(
            if (duration > 0L) playTimeMillis.toFloat() / duration else 1.0f
        ).velocityCoefficient
        return Math.signum(flingInfo.initialVelocity) * velocityCoefficient * flingInfo.distance / duration * 1000.0f
    }

    /**
     * Turns raw pointer data into changes that carry each pointer's previous state, using the
     * `LongObjectMap` delegate from the default constructor as memory between calls. Each call
     * replaces the stored state of every pointer it sees.
     */
    fun mapPointerChanges(
        b2: b2_2,
        c0: c0_2
    ): InternalPointerEvent {
        val localMap = kIsChecked as LongObjectMap
        val updatedEntries = LongObjectMap((b2.b as List<*>).size)
        val pointerInputChanges = b2.b as List<*>
        val size = pointerInputChanges.size
        for (index in 0 until size) {
            val change = pointerInputChanges[index] as PointerInputData
            val pointerId = change.id
            val current = localMap.get(pointerId) as DragState?
            val previousUptime: Long
            val position: Long
            val previousPressed: Boolean
            // A pointer with no stored state counts as a new contact: its previous uptime and
            // position equal the current ones and it was not pressed before.
            if (current == null) { // Fresh contact
                previousUptime = change.uptime
                position = change.position
                previousPressed = false
            } else {
                // Already had contact
                previousUptime = current.uptime
                previousPressed = current.down
                // The stored position is kept in screen coordinates and converted back to local
                // coordinates here, so it stays correct if the layout has moved since the last
                // event.
                position = c0.screenToLocal_MK_Hz9U(current.positionOnScreen)
            }
            val p = change.id
            updatedEntries.put(
                p,
                PointerChange(
                    p, change.uptime, change.position, change.down, change.pressure,
                    previousUptime, position, previousPressed,
                    change.type, change.historical, change.scrollDelta, change.originalPosition
                )
            )

            // update map
            val isPressed = change.down
            // Pressed pointers are remembered for the next call; a released pointer is dropped, so
            // if the same id appears again it is treated as a new contact.
            if (isPressed) {
                localMap.put(pointerId, DragState(change.uptime, change.positionOnScreen, isPressed))
            } else { // Up
                localMap.remove(pointerId)
            }
        }
        return InternalPointerEvent(updatedEntries, b2)
    }

    /**
     * `hasNext`, `next` and `unwrap` serve the type 11 iterator.
     */
    override fun hasNext(): Boolean = (kIsChecked as Iterator<*>).hasNext()

    /**
     * `isInfinite` and the vectorized duration, value, velocity and end-velocity methods forward
     * to the type 20 spec.
     */
    override val isInfinite: Boolean
        get() = (kIsChecked as VectorizedFloatSpec).isInfinite

    /**
     * Sets the tag only for the calling thread in each registered logger; each logger's delegate
     * must be the type 29 `ThreadLocal`.
     */
    fun setLogTag(logTag: String?) {
        for (value in Analytics.LOGGERS) {
            (value.kIsChecked as ThreadLocal<String?>).set(logTag)
        }
    }

    override fun nanoTime(): Long {
        return System.nanoTime()
    }

    override fun next(): Any? {
        return (kIsChecked as Iterator<*>).next()
    }

    override fun notifyValueChanged(view: View, virtualId: Int, value: AutofillValue) {
        (kIsChecked as AutofillManager).notifyValueChanged(view, virtualId, value)
    }

    override fun notifyViewEntered(view: View, virtualId: Int, bounds: Rect) {
        (kIsChecked as AutofillManager).notifyViewEntered(view, virtualId, bounds)
    }

    override fun notifyViewExited(view: View, virtualId: Int) {
        (kIsChecked as AutofillManager).notifyViewExited(view, virtualId)
    }

    override fun notifyViewVisibilityChanged(view: View, virtualId: Int, isVisible: Boolean) {
        (kIsChecked as AutofillManager).notifyViewVisibilityChanged(view, virtualId, isVisible)
    }

    /**
     * Removes the first weak reference whose referent is this connection and stops there, so
     * shifting indexes after `removeAt` never matters. References that have already been cleared
     * are left in the list.
     */
    override fun onConnectionClosed(connection: RecordingInputConnection) {
        val connections = (kIsChecked as TextInputSession).connections
        val size = connections.size
        for (index in 0 until size) {
            if ((connections[index] as WeakReference<*>).get() == connection) {
                connections.removeAt(index)
                return
            }
        }
    }

    /**
     * Clears the incompatible-shadow flag for this corner and records the corner's shadow
     * operations. The connecting shadow is added before the copy so it is included. The matrix and
     * the operation list are copied, so later changes to `s` or `matrix` do not alter the stored
     * operation.
     */
    override fun onCornerPathCreated(s: ShapePath, matrix: Matrix, index: Int) {
        val drawable = kIsChecked as ShadowShapeDrawable
        drawable.containsIncompatibleShadowOp.set(index, false)
        val operations = drawable.cornerShadowOperations
        s.addConnectingShadow(s.endShadowAngle)
        val transform = Matrix(matrix)
        val shadowOperations = ArrayList(s.shadowOperations)
        operations[index] = PathShadowOperation(shadowOperations, transform)
    }

    /**
     * Same as the corner case but for edges, stored in the edge operation array.
     */
    override fun onEdgePathCreated(s: ShapePath, matrix: Matrix, index: Int) {
        val drawable = kIsChecked as ShadowShapeDrawable
        // edge flags follow the four corner flags
        drawable.containsIncompatibleShadowOp.set(index + 4, false)
        val operations = drawable.edgeShadowOperations
        s.addConnectingShadow(s.endShadowAngle)
        val transform = Matrix(matrix)
        val shadowOperations = ArrayList(s.shadowOperations)
        operations[index] = PathShadowOperation(shadowOperations, transform)
    }

    /**
     * `onEditCommands`, `onImeAction_KlQnJC8` and `onKeyEvent` forward to the callbacks and input
     * connection of the stored `TextInputSession`. The IME action code is wrapped in an
     * `ImeActionValue` first.
     */
    override fun onEditCommands(commands: List<*>) {
        (kIsChecked as TextInputSession).onEditCommand.invoke(commands)
    }

    override fun onImeAction_KlQnJC8(i: Int) {
        (kIsChecked as TextInputSession).onImeAction.invoke(ImeActionValue(i))
    }

    override fun onKeyEvent(event: KeyEvent) {
        ((kIsChecked as TextInputSession).baseInputConnection.value as BaseInputConnection).sendKeyEvent(event)
    }

    /**
     * Both failure callbacks show a fixed message; the failure code and text are ignored.
     */
    override fun onLoginCancel() {
        Messages.show("用户取消微信登录")
    }

    override fun onLoginFailure(i: Int, s: String) {
        Messages.show("微信登录处理失败")
    }

    /**
     * The login code is passed on as is to the view model's `wechatLoginRequest`.
     */
    override fun onLoginSuccess(str: String) {
        (kIsChecked as AliDialogVM).wechatLoginRequest(str)
    }

    override fun onRequestCursorAnchorInfo(immediate: Boolean,
                                           monitor: Boolean,
                                           includeLineBounds: Boolean,
                                           includeCharacterBounds: Boolean,
                                           includeEditorBounds: Boolean,
                                           includeInsertionMarker: Boolean) {
        // All flags are written under the controller's lock so a concurrent update sees a
        // consistent set.
        val controller = (kIsChecked as TextInputSession).cursorAnchorController
        synchronized(controller.lock) {
            controller.includeLineBounds = includeLineBounds
            controller.includeCharacterBounds = includeCharacterBounds
            controller.includeEditorBounds = includeEditorBounds
            controller.includeInsertionMarker = includeInsertionMarker
            // An immediate request is always marked pending, but an update is requested only while
            // an input connection exists.
            if (immediate) {
                controller.hasPendingImmediateRequest = true
                if (controller.inputConnection != null) {
                    controller.requestUpdate()
                }
            }
            controller.monitorEnabled = monitor
        }
    }

    override fun requestAutofill(view: View, virtualId: Int, globalBounds: Rect) {
        (kIsChecked as AutofillManager).requestAutofill(view, virtualId, globalBounds)
    }

    /**
     * Null becomes `JsonNull`. Otherwise the value's runtime class, not a declared type, chooses
     * the adapter.
     */
    override fun serialize(src: Any?): JsonElement {
        val gson = (kIsChecked as TreeTypeAdapter).gson
        if (src == null) {
            return JsonNull.INSTANCE
        }
        val type = src.javaClass
        val writer = JsonTreeWriter()
        gson.toJson(src, type, writer)
        return writer.get()
    }

    override fun teardown() {
    }

    /**
     * Type 13 shows the sorted node set's contents; every other type uses the default object text.
     */
    override fun toString(): String {
        return when (kType) {
            13 -> (kIsChecked as SortedNodeSet).toString()
            else -> super.toString()
        }
    }

    override fun unwrap(): Iterator<Any?> {
        return kIsChecked as Iterator<Any?>
    }

    override fun getDurationNanos(o: MotionVector, o1: MotionVector, o2: MotionVector): Long {
        return (kIsChecked as VectorizedFloatSpec).getDurationNanos(o, o1, o2)
    }

    /**
     * Unlike the one-argument form, this uses the declared type and has no null shortcut; null is
     * passed to `toJson` as is.
     */
    override fun serialize(src: Any?, typeOfSrc: Type?): JsonElement {
        val gson = (kIsChecked as TreeTypeAdapter).gson
        val writer = JsonTreeWriter()
        gson.toJson(src, typeOfSrc, writer)
        return writer.get()
    }

    override fun getValueFromNanos(
        l: Long,
        o: MotionVector,
        o1: MotionVector,
        o2: MotionVector
    ): MotionVector {
        return (kIsChecked as VectorizedFloatSpec).getValueFromNanos(l, o, o1, o2)
    }

    override fun getVelocityFromNanos(
        l: Long,
        o: MotionVector,
        o1: MotionVector,
        o2: MotionVector
    ): MotionVector {
        return (kIsChecked as VectorizedFloatSpec).getVelocityFromNanos(l, o, o1, o2)
    }

    companion object {
        /**
         * DIRECT routes resolve the URL host through `dns` and take the first address. Any other
         * proxy uses the address of its own socket address without a lookup.
         */
        @JvmStatic
        fun resolveProxyAddress(proxy: Proxy, uri: HttpUrl, dns: Dns): InetAddress {
            if (proxy.type() == Proxy.Type.DIRECT) {
                return dns.lookup(uri.host).first()
            }
            return (proxy.address() as InetSocketAddress).address
        }

        @JvmStatic
        fun logVerbose(vararg msg: Any?) {
            for (logger in Analytics.LOGGERS) {
                logVerbose(*msg)
            }
        }

        @JvmStatic
        fun logDebug(vararg msg: Any?) {
            for (logger in Analytics.LOGGERS) {
                logDebug(*msg)
            }
        }

        @JvmStatic
        fun logInfo(vararg msg: Any?) {
            for (logger in Analytics.LOGGERS) {
                logInfo(*msg)
            }
        }

        @JvmStatic
        fun logError(vararg msg: Any?) {
            for (logger in Analytics.LOGGERS) {
                logError(*msg)
            }
        }
    }
}
