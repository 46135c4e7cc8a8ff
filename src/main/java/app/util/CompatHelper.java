/*
 * Bundles many small platform and library callbacks into one class, whose int kind picks the
 * variant for the callbacks that differ: object construction, pooled object creation and byte
 * scanning. Static helpers cover font matching by weight and slant, emoji-aware deletion around
 * the cursor, snapshot handling for read observers, and package-signature checks. Instance methods
 * implement plain socket creation and connection with timeouts, a Host-header request interceptor,
 * DNS lookup, typeface loading and several callbacks with fixed answers. createTypeface builds one
 * FontFamily per list entry through createFontFamily and asks selectBestFont for the style.
 * restoreSnapshot undoes what takeSnapshot set up, telling a reused snapshot from a new one by
 * identity.
 */
package app.util;

import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.fonts.Font;
import android.graphics.fonts.FontStyle;
import android.support.v4.media.r_2;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.compose.animation.core.VectorizedDurationBasedAnimationSpec;
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection;
import androidx.compose.ui.text.font.FontFamilyTypefaceAdapter;
import androidx.compose.ui.text.font.PlatformFontLoader;
import androidx.compose.ui.text.font.TypefaceResult;
import androidx.compose.ui.window.PopupLayoutHelper;
import androidx.emoji2.text.EmojiSpan;
import androidx.lifecycle.viewmodel.CreationExtras$Key;
import androidx.profileinstaller.ProfileInstaller$DiagnosticsCallback;

import animation.AnimationValue;

import app.font.AppSettings;
import app.font.DefaultFontFamily;
import app.font.FontDefaults;
import app.font.FontFamilies;
import app.font.NamedFontFamily;
import app.font.TypefaceResultImpl;

import checks.ModifierHelper;

import com.bumptech.glide.Glide$RequestOptionsFactory;
import com.bumptech.glide.load.engine.y_2;
import com.bumptech.glide.util.pool.FactoryPools$Factory;
import com.google.api.client.util.Clock;
import com.google.gson.internal.ObjectConstructor;

import connection.ConnectTimeoutException;

import debug.Debug;

import emoji.EmojiInputConnection;

import http.HttpProtocolException;
import http.HttpProtocolVersion;
import http.HttpVersions;
import http.Messages;
import http.TargetHost;

import io.netty.buffer.ByteBufProcessor;
import io.netty.buffer.r0_2;
import io.netty.channel.ChannelHandlerContext;
import io.netty.handler.codec.http2.Http2Headers;
import io.netty.handler.codec.http2.Http2PromisedRequestVerifier;
import io.netty.util.ByteProcessor;
import io.netty.util.UncheckedBooleanSupplier;
import io.netty.util.internal.ObjectPool$Handle;
import io.netty.util.internal.ObjectPool$ObjectCreator;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayDeque;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import mapparcel.ThreadPool;

import okhttp3.Dns;
import okhttp3.logging.HttpLoggingInterceptor$Logger;

import org.apache.http.HttpConnection;
import org.apache.http.HttpInetConnection;
import org.apache.http.HttpRequest;
import org.apache.http.HttpRequestInterceptor;
import org.apache.http.conn.scheme.SchemeSocketFactory;
import org.apache.http.conn.scheme.SocketFactory;
import org.apache.http.params.HttpParams;
import org.apache.http.protocol.HttpContext;

import platform.LogPlatform;

import protocol.ClientContext;

import request.ImageRequestOptions;

import runtime.ComposableLambdaFactory;

import snapshot.IdGenerator;
import snapshot.NestedTransparentSnapshot;
import snapshot.ObserverHandle;
import snapshot.Subscriber;
import snapshot.TransparentSnapshot;

/**
 * Api 29+ 实现
 */
public class CompatHelper
implements CreationExtras$Key, FontFamilyTypefaceAdapter, HttpLoggingInterceptor$Logger,
Glide$RequestOptionsFactory, FactoryPools$Factory, Clock, ObjectConstructor, ProfileInstaller$DiagnosticsCallback,
HttpRequestInterceptor, ObjectPool$ObjectCreator, ByteBufProcessor, Http2PromisedRequestVerifier, ByteProcessor,
UncheckedBooleanSupplier, Dns, NestedScrollConnection, PopupLayoutHelper, VectorizedDurationBasedAnimationSpec,
SocketFactory, SchemeSocketFactory {

    /**
     * Picks the variant used by newObject, construct and process(byte); values not matched there
     * fall through to each method's default branch.
     */
    public final int kind;

    /**
     * The no-argument form always gets kind 1, which matches no case label, so every kind-based
     * method takes its default branch.
     */
    public CompatHelper() {
        this.kind = 1;
        new ConcurrentHashMap<>();
    }

    public CompatHelper(int kind) {
        this.kind = kind;
    }

    /**
     * 选择一个最匹配的字体
     * 根据斜体需求和粗体需求选择一个最匹配需求的字体
     * @param families 字体集合
     * @param style 样式需求
     * @return 字体
     */
    public static android.graphics.fonts.Font selectBestFont(android.graphics.fonts.FontFamily families, int style) {
        // Bit 1 of style asks for weight 700 (otherwise 400) and bit 2 for slant 1 (otherwise 0);
        // other bits are ignored.
        FontStyle fontStyle = new FontStyle(((style & 1) != 0) ? 700 : 400, ((style & 2) != 0) ? 1 : 0);
        // The family must hold at least one font, because index 0 is read before the loop; with a
        // single font, that font is returned.
        android.graphics.fonts.Font existingFont = families.getFont(0);
        int minDistance = styleDistance(fontStyle, existingFont.getStyle());
        for (int i = 1; i < families.getSize(); i++) {
            android.graphics.fonts.Font newFont = families.getFont(i);
            int newDistance = styleDistance(fontStyle, newFont.getStyle());
            // The comparison is strict, so on a tie the font with the lower index is kept.
            if (newDistance < minDistance) {
                minDistance = newDistance;
                existingFont = newFont;
            }
        }
        return existingFont;
    }

    /**
     * 计算距离
     * 先通过是否是斜体加权一个距离，然后再通过粗体加权另一个距离
     * @param style1 需求样式
     * @param style2 满足样式
     * @return 满足样式的权值
     */
    public static int styleDistance(FontStyle style1, FontStyle style2) {
        // For a wanted 700 upright font, a 400 italic font scores 2 + 3 = 5, a 700 italic one 2 +
        // 0 = 2 and a 400 upright one 0 + 3 = 3, so a slant mismatch costs as much as 200 weight
        // units.
        int slantDistance = (style1.getSlant() == style2.getSlant()) ? 0 : 2;
        return slantDistance + Math.abs(style1.getWeight() - style2.getWeight()) / 100;
    }

    /**
     * Returns whatever the shared snapshot holder currently holds, cast to ObserverHandle; a null
     * holder value comes back as null.
     */
    public static ObserverHandle currentSnapshot() {
        return (ObserverHandle) IdGenerator.snapshotHolder.get();
    }

    public static Path createLinePath(float startX, float startY, float endX, float endY) {
        Path path = new Path();
        path.moveTo(startX, startY);
        path.lineTo(endX, endY);
        return path;
    }

    /**
     * Deletes the text around a collapsed cursor, widened to cover every EmojiSpan it touches, so
     * an emoji is removed whole instead of leaving part of it. Returns true only when it deleted
     * something; it returns false and leaves the text alone when there are no emoji spans in range
     * or when the input is rejected.
     */
    public static boolean deleteEmojiSpans(EmojiInputConnection inputConnection, Editable editable, int beforeLength, int afterLength, boolean inCodePoints) {
        int end;
        // A null editable or a negative length ends the call at once.
        if (editable == null || beforeLength < 0 || afterLength < 0) {
            return false;
        }
        int selectionStart = Selection.getSelectionStart(editable);
        int selectionEnd = Selection.getSelectionEnd(editable);
        // Only a collapsed cursor is handled; a missing selection or a selected range returns
        // false.
        if (selectionStart == -1 || selectionEnd == -1 || selectionStart != selectionEnd) {
            return false;
        }
        if (inCodePoints) {
            // Walk back over code points; a surrogate pair counts as one, a broken pair gives -1
            int remainingBefore = Math.max(beforeLength, 0);
            int length = editable.length();
            findStart: {
                // A cursor outside the text skips the walk and reaches the -1 assignment below,
                // which makes the method return false.
                if (selectionStart >= 0 && length >= selectionStart && remainingBefore >= 0) {
                    invalidStart: while (true) {
                        boolean waitingForHighSurrogate = false;
                        while (true) {
                            if (remainingBefore == 0) {
                                break findStart;
                            }
                            // Running past index 0 clamps the start to 0, unless a low surrogate
                            // is still waiting for its high half, which counts as a broken pair.
                            if (--selectionStart < 0) {
                                if (waitingForHighSurrogate) {
                                    break invalidStart;
                                }
                                selectionStart = 0;
                                break findStart;
                            }
                            char charAt = editable.charAt(selectionStart);
                            if (waitingForHighSurrogate) {
                                // Walking backwards, a low surrogate must be preceded by a high
                                // one; the pair then counts as one code point. Example: in "a"
                                // plus an emoji, with the cursor at 3 and beforeLength 1, index 2
                                // is the low half, index 1 the high half, and the start becomes 1.
                                if (!Character.isHighSurrogate(charAt)) {
                                    break invalidStart;
                                }
                                remainingBefore--;
                                break;
                            }
                            if (!Character.isSurrogate(charAt)) {
                                remainingBefore--;
                                continue;
                            }
                            // A high surrogate met while no low one is pending has no partner on
                            // this side, so the range is treated as invalid.
                            if (Character.isHighSurrogate(charAt)) {
                                break invalidStart;
                            }
                            waitingForHighSurrogate = true;
                        }
                    }
                }
                // Only reached when the walk found a broken surrogate pair or the cursor was out
                // of range.
                selectionStart = -1;
            }
            // Walk forward over code points the same way
            int remainingAfter = Math.max(afterLength, 0);
            end = editable.length();
            findEnd: {
                if (selectionEnd >= 0 && end >= selectionEnd && remainingAfter >= 0) {
                    invalidEnd: while (true) {
                        boolean waitingForLowSurrogate = false;
                        while (true) {
                            if (remainingAfter == 0) {
                                // Once every requested code point is consumed, the end is the
                                // position just past the last one.
                                end = selectionEnd;
                                break findEnd;
                            }
                            // Hitting the end of the text leaves end at editable.length(),
                            // clamping the range, unless a high surrogate is still open.
                            if (selectionEnd >= end) {
                                if (waitingForLowSurrogate) {
                                    break invalidEnd;
                                }
                                break findEnd;
                            }
                            char charAt2 = editable.charAt(selectionEnd);
                            if (waitingForLowSurrogate) {
                                if (!Character.isLowSurrogate(charAt2)) {
                                    break invalidEnd;
                                }
                                remainingAfter--;
                                selectionEnd++;
                                break;
                            }
                            if (!Character.isSurrogate(charAt2)) {
                                remainingAfter--;
                                selectionEnd++;
                                continue;
                            }
                            // A low surrogate with no high half before it means the text is
                            // malformed at this point.
                            if (Character.isLowSurrogate(charAt2)) {
                                break invalidEnd;
                            }
                            // The high half is stepped over first; the code point is counted only
                            // after its matching low half is seen.
                            selectionEnd++;
                            waitingForLowSurrogate = true;
                        }
                    }
                }
                end = -1;
            }
            // Either side failing makes the whole call fail; nothing is deleted in that case.
            if (selectionStart == -1 || end == -1) {
                return false;
            }
        } else {
            // In char units the range is just clamped to the text. For example, cursor 2, before 5
            // and after 1 in a 4-char text gives the range 0 to 3.
            selectionStart = Math.max(selectionStart - beforeLength, 0);
            end = Math.min(selectionEnd + afterLength, editable.length());
        }
        // Only spans overlapping the computed range matter. If none are found, nothing is deleted,
        // even though a range was computed.
        EmojiSpan[] emojiSpans = editable.getSpans(selectionStart, end, EmojiSpan.class);
        if (emojiSpans != null && emojiSpans.length > 0) {
            for (EmojiSpan emojiSpan : emojiSpans) {
                int spanStart = editable.getSpanStart(emojiSpan);
                int spanEnd = editable.getSpanEnd(emojiSpan);
                // The range grows to the union of the original range and every span found, so a
                // partly covered emoji is removed in full.
                selectionStart = Math.min(spanStart, selectionStart);
                end = Math.max(spanEnd, end);
            }
            int max = Math.max(selectionStart, 0);
            int min = Math.min(end, editable.length());
            // Wrapping the delete in a batch edit lets the input connection treat it as a single
            // edit.
            inputConnection.beginBatchEdit();
            editable.delete(max, min);
            inputConnection.endBatchEdit();
            return true;
        }
        return false;
    }

    /**
     * 创建快照
     * @param applying 当前的快照
     * @return 快照
     */
    public static ObserverHandle takeSnapshot(ObserverHandle applying) {
        // A transparent snapshot owned by the current thread, of either transparent type, is
        // reused as it is, with its read observer cleared. restoreSnapshot later recognises it
        // because the same object comes back.
        if (applying instanceof TransparentSnapshot) {
            TransparentSnapshot globalSnapshot = (TransparentSnapshot) applying;
            if (globalSnapshot.key == ComposableLambdaFactory.currentThreadId()) {
                globalSnapshot.readObserver = null;
                return globalSnapshot;
            }
        }
        if (applying instanceof NestedTransparentSnapshot) {
            NestedTransparentSnapshot mutableSnapshot = (NestedTransparentSnapshot) applying;
            if (mutableSnapshot.key == ComposableLambdaFactory.currentThreadId()) {
                mutableSnapshot.readObserver = null;
                return mutableSnapshot;
            }
        }
        // Otherwise a new transparent snapshot is opened on top of applying and made current;
        // restoreSnapshot must later dispose it.
        ObserverHandle snapshot = IdGenerator.takeTransparentSnapshot(applying, null, false);
        snapshot.makeCurrent();
        return snapshot;
    }

    /**
     * 运行一个使用快照观察者的方法
     * @param block 方法
     * @param onReadState 快照观察
     * @return 返回值
     */
    public static Object runWithSnapshotObserver(Function0 block, Function1 onReadState) {
        // With no observer to add, the block runs directly, with no snapshot work at all.
        if (onReadState == null) {
            return block.invoke();
        }
        ObserverHandle previousSnapshot = (ObserverHandle) IdGenerator.snapshotHolder.get();
        if (previousSnapshot instanceof TransparentSnapshot) {
            TransparentSnapshot transparentSnapshot = (TransparentSnapshot) previousSnapshot;
            // A transparent snapshot that belongs to this thread is patched in place: its read
            // observer becomes a merge of onReadState and the old one for the block's duration.
            if (transparentSnapshot.key == ComposableLambdaFactory.currentThreadId()) {
                Function1 lastSource = transparentSnapshot.readObserver;
                Function1 lastWrite = transparentSnapshot.writeObserver;
                try {
                    ((TransparentSnapshot) previousSnapshot).readObserver = IdGenerator.mergedReadObserver(onReadState, lastSource, true);
                    ((TransparentSnapshot) previousSnapshot).writeObserver = lastWrite;
                    return block.invoke();
                } finally {
                    // Both observers are put back even if the block throws, so the merged observer
                    // never outlives the call.
                    transparentSnapshot.readObserver = lastSource;
                    transparentSnapshot.writeObserver = lastWrite;
                }
            }
        }
        // Otherwise a scope is opened: a nested snapshot of a current snapshot that is not a
        // Subscriber, or else a new TransparentSnapshot over the current value, which may be null.
        ObserverHandle snapshot = previousSnapshot != null && (previousSnapshot instanceof Subscriber) == false
                ? previousSnapshot.takeNestedSnapshot(onReadState) : new TransparentSnapshot((Subscriber) previousSnapshot, onReadState, null, true, false);
        try {
            ObserverHandle previous = snapshot.makeCurrent();
            try {
                return block.invoke();
            } finally {
                // The previous snapshot is restored before dispose runs in the outer finally, so
                // the disposed snapshot is never left current.
                ObserverHandle.restoreCurrent(previous);
            }
        } finally {
            snapshot.dispose();
        }
    }

    /**
     * 应用快照
     * @param applying 当前的快照
     * @param snapshot 替换的快照
     */
    public static void restoreSnapshot(ObserverHandle applying, ObserverHandle snapshot, Function1 onCommit) {
        // Reference equality shows that takeSnapshot reused an existing snapshot; its read
        // observer is then set to onCommit and nothing is disposed.
        if (applying == snapshot) {
            if (applying instanceof TransparentSnapshot) {
                ((TransparentSnapshot) applying).readObserver = onCommit;
            } else if (applying instanceof NestedTransparentSnapshot) {
                ((NestedTransparentSnapshot) applying).readObserver = onCommit;
            } else {
                // Only a transparent snapshot can be reused, so any other type reaching this
                // branch is reported through Debug.fail.
                Debug.fail(applying, "Non-transparent snapshot was reused: ");
            }
        } else {
            // Throws NullPointerException when snapshot is null, before the current snapshot is
            // changed.
            snapshot.getClass();
            // Makes applying current again first, then disposes the snapshot that takeSnapshot
            // created.
            ObserverHandle.restoreCurrent(applying);
            snapshot.dispose();
        }
    }

    /**
     * Returns the first candidate equal to the package's only signature. It returns null when the
     * package has no signature array, when that array's length is not one, or when nothing
     * matches.
     */
    public final static ChannelFailed findMatchingSignature(PackageInfo info, ChannelFailed ...pointerEventItems) {
        Signature[] signatures = info.signatures;
        if (signatures != null) {
            if (signatures.length != 1) {
                Log.w("GoogleSignatureVerifier", "Package has more than one signature.");
                return null;
            }
            // The signature bytes are wrapped in a PointerEventItem, so the comparison relies on
            // that type's equals with each candidate.
            PointerEventItem pointerEventItem = new PointerEventItem(info.signatures[0].toByteArray());
            for (int i = 0; i < pointerEventItems.length; i++) {
                if (pointerEventItems[i].equals(pointerEventItem)) {
                    return pointerEventItems[i];
                }
            }
        }
        return null;
    }

    /**
     * Returns false for a null info or an info without signatures. Otherwise the result depends on
     * the package name and the application flags.
     */
    public final static boolean isGoogleSignedPackage(PackageInfo info) {
        if (info != null && info.signatures != null) {
            if ("com.android.vending".equals(info.packageName) || "com.google.android.gms".equals(info.packageName)) {
                ApplicationInfo applicationInfo = info.applicationInfo;
                // Store and Play services only match every known signature when installed as system apps
                if (applicationInfo == null || (applicationInfo.flags & 129) == 0) {
                    // In that case only the first entry of knownSignatures is accepted.
                    return findMatchingSignature(info, LazyListController.knownSignatures[0]) != null;
                }
            }
            // Every other package, and either of those two packages when the flag test passes, is
            // checked against all known signatures.
            return findMatchingSignature(info, LazyListController.knownSignatures) != null;
        }
        return false;
    }

    public static CompatHelper instance;

    @Override
    public
    Socket connectSocket(Socket sock, String host, int port, InetAddress localAddress, int localPort, HttpParams params)
    throws IOException {
        // A local address is bound only when an address is given or the port is positive; a port
        // of zero or less becomes 0, leaving port choice to the system.
        InetSocketAddress local = (localAddress == null && localPort <= 0) ? null
                : new InetSocketAddress(localAddress, (localPort <= 0) ? 0 : localPort);
        // The host name is resolved here, so a failed lookup surfaces as UnknownHostException
        // before any socket work.
        return connectSocket(sock, new InetSocketAddress(InetAddress.getByName(host), port), local, params);
    }

    @Override
    public
    Socket createSocket() {
        return new Socket();
    }

    @Override
    public
    Socket createSocket(final HttpParams params) {
        return new Socket();
    }

    @Override
    public
    Socket connectSocket(Socket sock, InetSocketAddress remoteAddress, InetSocketAddress localAddress, HttpParams params)
    throws IOException {
        ModifierHelper.notNull(remoteAddress, "Remote address");
        ModifierHelper.notNull(params, "HTTP parameters");
        // A socket passed in is reused; a null one is replaced by a new unconnected socket.
        Socket socket = (sock != null) ? sock : new Socket();
        if (localAddress != null) {
            // Reuse-address must be set before bind to take effect; it defaults to off when the
            // parameter is absent.
            socket.setReuseAddress(params.getBooleanParameter("http.socket.reuseaddr", false));
            socket.bind(localAddress);
        }
        // Both timeouts default to 0, which Socket treats as no limit.
        int connTimeout = params.getIntParameter("http.connection.timeout", 0);
        int socketTimeout = params.getIntParameter("http.socket.timeout", 0);
        try {
            // The read timeout is set before connecting, so it is already in force for the first
            // read on the returned socket.
            socket.setSoTimeout(socketTimeout);
            socket.connect(remoteAddress, connTimeout);
            return socket;
        } catch (SocketTimeoutException e) {
            // A connect that times out is rethrown as ConnectTimeoutException naming the remote
            // address; other IOExceptions pass through unchanged.
            throw new ConnectTimeoutException("Connect to " + remoteAddress + " timed out");
        } 
    }

    @Override
    public 
    boolean isSecure(Socket sock) {
        // Sockets from this factory are plain, so they are never reported as secure.
        return false;
    }

    /**
     * All three pushed-promise checks answer true for any headers, so no promised request is
     * refused by this verifier.
     */
    @Override
    public
    boolean isAuthoritative(ChannelHandlerContext ctx, Http2Headers headers) {
        return true;
    }

    @Override
    public
    boolean isCacheable(Http2Headers headers) {
        return true;
    }

    @Override
    public
    boolean isSafe(Http2Headers headers) {
        return true;
    }

    @Override
    public
    void process(final HttpRequest request, final HttpContext context) throws HttpProtocolException {
        ModifierHelper.notNull(request, "HTTP request");
        ModifierHelper.notNull(context, "HTTP context");
        // A plain HttpContext is wrapped so its attributes can be read with type checks.
        final ClientContext clientContext = (context instanceof ClientContext) ?
        (ClientContext)context : new ClientContext(context);

        final HttpProtocolVersion ver = request.getRequestLine().getProtocolVersion();

        // A CONNECT request at HTTP/1.0 or lower is left without a Host header.
        if (request.getRequestLine().getMethod().equalsIgnoreCase("CONNECT") &&
        ver.lessEquals(HttpVersions.HTTP_1_0)) {
            return;
        }

        // An existing Host header is kept. Otherwise the host comes from the context's target
        // host, then from the connection's remote address and port.
        if (!request.containsHeader("Host")) {
            TargetHost targhost =(TargetHost)clientContext.getAttribute(TargetHost.class, "http.target_host");
            if (targhost == null) {
                final HttpConnection conn = (HttpConnection)clientContext.getAttribute(HttpConnection.class, "http.connection");
                if (conn instanceof HttpInetConnection) {
                    final InetAddress address = ((HttpInetConnection)conn).getRemoteAddress();
                    final int port = ((HttpInetConnection)conn).getRemotePort();
                    if (address != null) {
                        // getHostName may cause a reverse lookup when the address was built
                        // without a name.
                        targhost = new TargetHost(address.getHostName(), port, null);
                    }
                }
                if (targhost == null) {
                    // With no host found, HTTP/1.1 and later requests fail, while HTTP/1.0 ones go
                    // out without a Host header.
                    if (!ver.lessEquals(HttpVersions.HTTP_1_0)) {
                        throw new HttpProtocolException(Messages.get("Target host missing"));
                    }
                    return;
                }
            }
            request.addHeader("Host", targhost.toHostString());
        }
    }

    @Override
    public
    List lookup(String host) throws UnknownHostException {
        try {
            // All addresses the resolver returns are listed in its order.
            return ArraysKt.toList(InetAddress.getAllByName(host));
        } catch (NullPointerException e) {
            UnknownHostException ex = new UnknownHostException(r_2.o("Broken system behaviour for dns lookup of ", host));
            ex.initCause(e);
            throw ex;
        } 
    }

    @Override
    public
    void onResultReceived(int resultCode, Object resultData) {

    }

    @Override
    public
    void onDiagnosticReceived(int code, Object data) {

    }

    @Override
    public
    ImageRequestOptions build() {
        return new ImageRequestOptions();
    }

    @Override
    public
    TypefaceResult resolve(AppSettings settings, PlatformFontLoader loader, Function1 onAsyncCompletion, Function1 createDefaultTypeface) {
        android.graphics.Typeface typeface;
        FontFamilies family = settings.family;
        int i = settings.weight;
        FontDefaults defaults = settings.defaults;
        // A null or default family loads the platform default typeface for the requested weight
        // and defaults.
        if (family == null || (family instanceof DefaultFontFamily)) {
            typeface = ThreadPool.loadTypeface(null, defaults, i);
        } else {
            // Any other family type gets null instead of a result, and no typeface is loaded.
            if (!(family instanceof NamedFontFamily)) {
                return null;
            }
            typeface = ThreadPool.loadTypeface(((NamedFontFamily) family).familyName, defaults, i);
        }
        return new TypefaceResultImpl(typeface);
    }

    @Override
    public
    void updateViewLayout(WindowManager wm, View positionerView, ViewGroup.LayoutParams layoutParams) {
        wm.updateViewLayout(positionerView, layoutParams);
    }

    @Override
    public
    void getWindowVisibleDisplayFrame(View positionerView, Rect rect) {
        positionerView.getWindowVisibleDisplayFrame(rect);
    }

    @Override
    public
    void setGestureExclusionRects(View positionerView, int width, int height) {
        View view = positionerView;
        // The exclusion rectangle starts at the view's origin and spans width by height, so system
        // gestures are held off over that whole area.
        view.setSystemGestureExclusionRects(CollectionsKt.mutableListOf(new Rect(0, 0, width, height)));
    }

    @Override
    public
    int getDurationMillis() {
        return 0;
    }

    @Override
    public
    int getDelayMillis() {
        return 0;
    }

    @Override
    public
    AnimationValue getValueFromNanos(long j, AnimationValue v1, AnimationValue v2, AnimationValue v3) {
        // With zero duration and zero delay, the result is v1 only for negative times and v2 from
        // time zero on, so the value jumps at once.
        return (j < (long) 0 * 1000000L) ? v1 : v2;
    }

    @Override
    public
    AnimationValue getVelocityFromNanos(long j, AnimationValue v1, AnimationValue v2, AnimationValue v3) {
        // The velocity is always v3, unchanged, at every time.
        return v3;
    }

    @Override
    public void log(String message) {
        // Throws NullPointerException on a null message before anything is logged; messages go out
        // at level 6.
        message.getClass();    
        LogPlatform platform = LogPlatform.INSTANCE;
        LogPlatform.log(LogPlatform.INSTANCE, message, 6);
    }

    @Override
    public
    boolean get() {
        // Always answers false.
        return false;
    }

    @Override
    public
    Object newObject(ObjectPool$Handle handle) {
        // Kind 16 creates one pooled type and every other kind the other, both built with the pool
        // handle.
        switch (kind) {
case 16:
        return new io.netty.buffer.j_2(handle);
default:
        return new r0_2(handle);
        }
    }

    @Override
    public
    Object create() {
        return new y_2();
    }

    @Override
    public  
    Object construct() {
        // Kind 10 constructs an empty ArrayDeque; every other kind an empty LinkedHashMap, which
        // keeps insertion order.
        switch (kind) {
case 10:
        return new ArrayDeque();
default:
        return new LinkedHashMap();
        }
    }

    @Override
    public
    boolean process(byte value) {
        // In Netty a scan stops at the first byte for which this returns false. Kind 17 therefore
        // passes over bytes equal to 13 and stops at anything else. Kind 18 stops at the first 32
        // or 9, and every other kind at the first 13 or 10.
        switch (kind) {
case 17:
        return value == 13;
case 18:
        return !(value == 32 || value == 9);
default:
        return !(value == 13 || value == 10);
        }
    }

    @Override
    public
    long currentTimeMillis() {
        return System.currentTimeMillis();
    }

    /**
     * Each list entry is an array of font items that becomes one FontFamily: the first sets the
     * style, the rest become fallbacks. Any exception, including an empty list, is logged and
     * gives null.
     */
    public android.graphics.Typeface createTypeface(Context context, java.util.List list, int style) {
        android.content.ContentResolver resolver = context.getContentResolver();
        try {
            android.graphics.fonts.FontFamily targetFontFamily = createFontFamily((androidx.core.provider.k[]) list.get(0), resolver);
            // If no font of the first entry loads, there is no typeface, whatever the later
            // entries hold.
            if (targetFontFamily == null) {
                return null;
            }

            //<p>For supporting multiple font families</p>
            Typeface.CustomFallbackBuilder builder = new Typeface.CustomFallbackBuilder(targetFontFamily);
            // Fallbacks are added in list order; entries with no loadable font are skipped.
            for (int i = 1; i < list.size(); ++i) {
                android.graphics.fonts.FontFamily fallback = createFontFamily((androidx.core.provider.k[]) list.get(i), resolver);
                if (fallback != null) {
                    builder.addCustomFallback(fallback);
                }
            }

            // The style is taken from the first family only, as the closest match to the requested
            // bold and italic bits.
            Font bestFont = selectBestFont(targetFontFamily, style);

            return builder.setStyle(bestFont.getStyle()).build();
        } catch (Exception e) {
            Log.w("TypefaceCompatApi29Impl", "Font load failed", e);
            return null;
        }
    }

    /**
     * Builds a family from every item that loads, in array order, and skips items that fail.
     * Returns null when none loads, including for an empty array.
     */
    public android.graphics.fonts.FontFamily createFontFamily(androidx.core.provider.k[] fonts, ContentResolver resolver) {
        android.graphics.fonts.FontFamily.Builder familyBuilder = null;
        for (androidx.core.provider.k item : fonts) {
            android.graphics.fonts.Font unwrappedFont;
            // Items with the systemfont scheme go to loadSystemFont, whose exception is not caught
            // here and so reaches createTypeface.
            if (Objects.equals(item.a.getScheme(), "systemfont")) {
                unwrappedFont = loadSystemFont(item);
            } else {
                // The file is opened read-only and closed by try-with-resources once the font is
                // built; a null descriptor skips the item.
                try (android.os.ParcelFileDescriptor parcelFileDescriptor = resolver.openFileDescriptor(item.a, "r", null)) {
                    if (parcelFileDescriptor == null) {
                        unwrappedFont = null;
                    } else {
                        android.graphics.fonts.Font.Builder fontBuilder = new android.graphics.fonts.Font.Builder(parcelFileDescriptor)
                            .setWeight(item.c)
                            .setSlant(item.d ? FontStyle.FONT_SLANT_ITALIC : FontStyle.FONT_SLANT_UPRIGHT)
                            .setTtcIndex(item.b);
                        String variationSettings = item.e;
                        // Variation settings are applied only when non-empty; a null or empty
                        // string leaves the font's defaults.
                        if (!TextUtils.isEmpty(variationSettings)) {
                            fontBuilder.setFontVariationSettings(variationSettings);
                        }
                        unwrappedFont = fontBuilder.build();
                    }
                } catch (java.io.IOException e) {
                    unwrappedFont = null;
                    Log.w("TypefaceCompatApi29Impl", "Font load failed", e);
                }
            }
            if (unwrappedFont != null) {
                // The first loaded font starts the builder, because FontFamily.Builder needs a
                // font in its constructor.
                if (familyBuilder == null) {
                    familyBuilder = new android.graphics.fonts.FontFamily.Builder(unwrappedFont);
                } else {
                    familyBuilder.addFont(unwrappedFont);
                }
            }
        }
        if (familyBuilder == null) {
            return null;
        }
        return familyBuilder.build();
    }

    public android.graphics.fonts.Font loadSystemFont(androidx.core.provider.k file) {
        // Always throws, so any systemfont item makes createTypeface return null.
        throw new UnsupportedOperationException("Getting font from Typeface is not supported before API31");
    }
}
