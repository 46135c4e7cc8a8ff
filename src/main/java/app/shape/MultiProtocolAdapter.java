/*
 * Gathers many small callbacks for unrelated libraries into one class, and the int type field
 * picks the behavior in finalize and in the byte processor. Static helpers build ByteStrings from
 * hex or UTF-8 text and register a network callback, keeping the connectivity manager and request
 * in static fields. Instance methods cover SOCKS5 address decoding, Apache HTTP route planning and
 * default headers, Glide GIF encoding and error logging, Netty string hashing, channel health and
 * pooled objects, and a protobuf enum converter. Apart from type, instance methods share no state;
 * only registerNetworkCallback touches the static fields.
 */
package app.shape;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkRequest;
import android.util.Log;

import androidx.lifecycle.viewmodel.CreationExtras;

import bytes.ByteBufferWriter;

import checks.ModifierHelper;

import com.amap.api.mapcore.util.m4_2;
import com.amap.api.mapcore.util.o4_2;
import com.amap.api.mapcore.util.z4_2;
import com.bumptech.glide.load.EncodeStrategy;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceEncoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.executor.GlideExecutor;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.load.resource.gif.j_2;
import com.bumptech.glide.util.pool.FactoryPools;
import com.google.api.client.http.HttpBackOffUnsuccessfulResponseHandler;
import com.google.api.client.util.Sleeper;
import com.google.gson.internal.ObjectConstructor;
import com.google.protobuf.Internal;

import conn.ManagedConnection;

import coroutine.CoroutineRunner;

import data.ByteString;
import data.Debug;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufProcessor;
import io.netty.buffer.o0_2;
import io.netty.buffer.u_2;
import io.netty.channel.Channel;
import io.netty.channel.pool.ChannelHealthChecker;
import io.netty.handler.codec.DefaultHeaders;
import io.netty.handler.codec.http.websocketx.extensions.WebSocketExtensionFilter;
import io.netty.handler.codec.socksx.v5.Socks5AddressDecoder;
import io.netty.util.AsciiString;
import io.netty.util.ByteProcessor;
import io.netty.util.CharsetUtil;
import io.netty.util.HashingStrategy;
import io.netty.util.NetUtil;
import io.netty.util.concurrent.Future;
import io.netty.util.internal.ObjectPool;
import io.netty.util.internal.logging.InternalLogger;

import java.io.File;
import java.io.IOException;
import java.net.Inet4Address;
import java.nio.ByteOrder;
import java.util.Collection;
import java.util.Iterator;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.concurrent.TimeUnit;

import kotlin.text.Charsets;

import model.TextFieldContent;

import net.CouponTipFetcher;
import net.HttpResponse2;
import net.Request;

import okhttp3.Authenticator;

import org.apache.http.ExceptionLogger;
import org.apache.http.Header;
import org.apache.http.HttpRequest;
import org.apache.http.HttpRequestInterceptor;
import org.apache.http.conn.ClientConnectionManager;
import org.apache.http.conn.ClientConnectionRequest;
import org.apache.http.conn.ManagedClientConnection;
import org.apache.http.conn.routing.HttpRouteDirector;
import org.apache.http.conn.routing.RouteInfo;
import org.apache.http.protocol.HttpContext;

import routing.HttpRoute;

import scheme.SchemeRegistry;

import socks.AddressType;

import websocket.Frame;

public class MultiProtocolAdapter implements CreationExtras.Key, ClientConnectionManager, FactoryPools.Resetter, ResourceEncoder, HttpBackOffUnsuccessfulResponseHandler.BackOffRequired, Sleeper, ObjectConstructor, ExceptionLogger, ChannelHealthChecker, ByteBufProcessor, ObjectPool.ObjectCreator, DefaultHeaders.NameValidator, HashingStrategy, ByteProcessor, WebSocketExtensionFilter, Authenticator, HttpRequestInterceptor, Socks5AddressDecoder, GlideExecutor.UncaughtThrowableStrategy, HttpRouteDirector, Internal.ListAdapter.Converter {
    public static volatile MultiProtocolAdapter instance;
    /**
     * Written by registerNetworkCallback; once it is non-null, later calls to that method register
     * nothing.
     */
    public static ConnectivityManager connectivityManager;
    public static NetworkRequest networkRequest;
    /**
     * Selects behavior in finalize (case 3) and in process(byte) (cases 16, 17 and default); other
     * methods ignore it.
     */
    public final int type;

    public MultiProtocolAdapter(int i) {
        this.type = i;
    }

    /**
     * Builds one byte from each pair of characters, with the first character as the high four
     * bits. For example, if digitValue gives 4 and 10, the byte is (4 << 4) + 10 = 74. Odd-length
     * input is reported through Debug.fail and gives null if that call returns.
     */
    public static ByteString fromHex(String str) {
        if (str.length() % 2 != 0) {
            Debug.fail("Unexpected hex string: " + str);
            return null;
        }
        byte[] bArr = new byte[str.length() / 2];
        for (int i = 0; i < bArr.length; i++) {
            int i3 = i * 2;
            bArr[i] = (byte) ((CoroutineRunner.digitValue(str.charAt(i3 + 1)) + (CoroutineRunner.digitValue(str.charAt(i3)) << 4)) & 255);
        }
        return new ByteString(bArr);
    }

    /**
     * Keeps the original text in the utf8 field next to its UTF-8 bytes.
     */
    public static ByteString encodeUtf8(String text) {
        ByteString textContainer = new ByteString(text.getBytes(Charsets.UTF_8));
        textContainer.utf8 = text;
        return textContainer;
    }

    /**
     * Registers only when the o4_2.A check passes, the context is non-null and no manager is
     * stored yet. The assignment inside the condition stores the connectivity service, and a null
     * service skips registration and leaves the field null for a later try.
     */
    public static void registerNetworkCallback(Context context) {
        if (o4_2.A(context, z4_2.l("AYW5kcm9pZC5wZXJtaXNzaW9uLkFDQ0VTU19ORVRXT1JLX1NUQVRF")) && context != null
                && MultiProtocolAdapter.connectivityManager == null
                && (MultiProtocolAdapter.connectivityManager = (ConnectivityManager) context.getSystemService("connectivity")) != null) {
            // The request asks for capabilities 0 and 1, and m4_2 receives the callbacks for
            // matching networks.
            MultiProtocolAdapter.networkRequest = new NetworkRequest.Builder().addCapability(0).addCapability(1).build();
            MultiProtocolAdapter.connectivityManager.registerNetworkCallback(MultiProtocolAdapter.networkRequest, new m4_2());
        }
    }

    /**
     * Returns null for every response, so this authenticator never supplies a follow-up request.
     */
    @Override
    public Request authenticate(CouponTipFetcher pair, HttpResponse2 dummyData) {
        return null;
    }

    @Override
    public void closeExpiredConnections() {
        throw null;
    }

    @Override
    public void closeIdleConnections(long n, TimeUnit pattern) {
        throw null;
    }

    /**
     * Each call gives Gson a new sorted, concurrent map.
     */
    @Override // com.google.gson.internal.ObjectConstructor
    public Object construct() {
        return new ConcurrentSkipListMap();
    }

    /**
     * The (int) cast unboxes an Integer, so a null or non-Integer argument throws. The values 0 to
     * 3 map to the four listed constants, and any other value, such as 7, becomes null and then
     * UNRECOGNIZED.
     */
    @Override // com.google.protobuf.Internal.ListAdapter.Converter
    public Object convert(Object value) {
        TextFieldContent obj2;
        switch ((int) value) {
            case 0:
                obj2 = TextFieldContent.TIME_SERIES_RESOURCE_HIERARCHY_LEVEL_UNSPECIFIED;
                break;
            case 1:
                obj2 = TextFieldContent.PROJECT;
                break;
            case 2:
                obj2 = TextFieldContent.ORGANIZATION;
                break;
            case 3:
                obj2 = TextFieldContent.FOLDER;
                break;
            default:
                obj2 = null;
                break;
        }
        return obj2 == null ? TextFieldContent.UNRECOGNIZED : obj2;
    }

    /**
     * Returns the address of the given SOCKS5 type as text, taking its bytes from byteBuf.
     */
    @Override
    public String decodeAddress(AddressType socks5AddressType, ByteBuf byteBuf) {
        if (socks5AddressType == AddressType.IPV4) {
            InternalLogger logger = u_2.a;
            int address;
            if (byteBuf.G() == ByteOrder.BIG_ENDIAN) {
                address = byteBuf.I();
            } else {
                address = Integer.reverseBytes(byteBuf.I());
            }
            Inet4Address localhost = NetUtil.a;
            return new StringBuilder(15).append(address >> 24 & 0xff).append('.').append(address >> 16 & 0xff).append('.')
                    .append(address >> 8 & 0xff).append('.').append(address & 0xff).toString();
        }
        if (socks5AddressType == AddressType.DOMAIN) {
            // The value from J() is used as the name length both for the read through a0 and for
            // Y.
            short readUnsignedByte = byteBuf.J();
            String str = byteBuf.a0(byteBuf.L(), readUnsignedByte, CharsetUtil.d);
            byteBuf.Y(readUnsignedByte);
            return str;
        }
        // Any type other than IPv4, domain and IPv6 raises e_2, with the type's value masked to
        // 0–255 in the message.
        if (socks5AddressType != AddressType.IPV6) {
            throw new io.netty.handler.codec.e_2("unsupported address type: " + (255 & socks5AddressType.value));
        }
        // When s() is true, the 16 bytes are formatted straight from the array given by a(), at
        // b() plus the index from L(), after M moves that index forward by 16. Otherwise they are
        // first copied into a new 16-byte array.
        if (byteBuf.s()) {
            int b = byteBuf.L();
            byteBuf.M(b + 16);
            byte[] a = byteBuf.a();
            return NetUtil.b(byteBuf.b() + b, 16, a);
        }
        byte[] bArr = new byte[16];
        byteBuf.H(bArr);
        return NetUtil.b(0, 16, bArr);
    }

    @Override // com.bumptech.glide.load.ResourceEncoder, com.bumptech.glide.load.Encoder
    public boolean encode(Object obj, File file, Options option) {
        try {
            ByteBufferWriter.writeToFile(((j_2) ((GifDrawable) ((Resource) obj).get()).a.b).a.d.asReadOnlyBuffer(), file);
            return true;
        } catch (IOException exception) {
            if (!Log.isLoggable("GifEncoder", 5)) {
                return false;
            }
            Log.w("GifEncoder", "Failed to encode GIF drawable data", exception);
            return false;
        }
    }

    @Override // io.netty.util.HashingStrategy
    public boolean equals(Object obj, Object obj3) {
        CharSequence charSequence = (CharSequence) obj;
        CharSequence charSequence2 = (CharSequence) obj3;
        if (charSequence != null && charSequence2 != null) {
            if (charSequence instanceof AsciiString) {
                return ((AsciiString) charSequence).b(charSequence2);
            }
            if (charSequence2 instanceof AsciiString) {
                return ((AsciiString) charSequence2).b(charSequence);
            }
            if (charSequence.length() != charSequence2.length()) {
                return false;
            }
            for (int i = 0; i < charSequence.length(); i++) {
                if (charSequence.charAt(i) != charSequence2.charAt(i)) {
                    return false;
                }
            }
            return true;
        }
        return charSequence == charSequence2;
    }

    @Override // java.lang.Object
    public void finalize() {
        try {
            switch (this.type) {
                case 3:
                    try {
                        throw null;
                    } finally {
                        super.finalize();
                    }
                default:
                    super.finalize();
                    return;
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override // com.bumptech.glide.load.ResourceEncoder
    public EncodeStrategy getEncodeStrategy(Options option) {
        return EncodeStrategy.SOURCE;
    }

    @Override
    public SchemeRegistry getSchemeRegistry() {
        return null;
    }

    @Override // com.bumptech.glide.load.engine.executor.GlideExecutor.UncaughtThrowableStrategy
    public void handle(Throwable exception) {
        if (exception != null && Log.isLoggable("GlideExecutor", 6)) {
            Log.e("GlideExecutor", "Request threw uncaught throwable", exception);
        }
    }

    @Override // io.netty.util.HashingStrategy
    public int hashCode(Object obj) {
        return AsciiString.e((CharSequence) obj);
    }

    @Override
    public int nextStep(RouteInfo routeTrackerInfo, RouteInfo routeTrackerInfo2) {
        ModifierHelper.notNull(routeTrackerInfo, "Planned route");
        if (routeTrackerInfo2 != null && routeTrackerInfo2.getHopCount() >= 1) {
            // A plan of one hop falls to the else branch. It gives 0 only when the current route
            // is also direct, has the same target and security and, if the plan fixes a local
            // address, has that same address.
            if (routeTrackerInfo.getHopCount() > 1) {
                // A proxied plan needs a proxied current route with the same target and no more
                // hops than the plan, and each hop before the current route's last must match the
                // plan.
                if (routeTrackerInfo2.getHopCount() > 1 && routeTrackerInfo.getTargetHost().equals(routeTrackerInfo2.getTargetHost()) && routeTrackerInfo.getHopCount() >= routeTrackerInfo2.getHopCount()) {
                    for (int i3 = 0; i3 < routeTrackerInfo2.getHopCount() - 1; i3++) {
                        if (!routeTrackerInfo.getHopTarget(i3).equals(routeTrackerInfo2.getHopTarget(i3))) {
                            return -1;
                        }
                    }
                    // The plan still has more hops, so the next proxy is tunnelled to (4). For
                    // example, a 3-hop plan against a 2-hop current route returns 4.
                    if (routeTrackerInfo.getHopCount() > routeTrackerInfo2.getHopCount()) {
                        return 4;
                    }
                    // With equal hop counts, tunnelling or layering present only in the current
                    // route cannot be undone, so the result is -1. When present only in the plan,
                    // tunnelling (3) comes before layering (5), and after that security must agree
                    // for 0.
                    if ((!routeTrackerInfo2.isTunnelled() || routeTrackerInfo.isTunnelled()) && (!routeTrackerInfo2.isLayered() || routeTrackerInfo.isLayered())) {
                        if (routeTrackerInfo.isTunnelled() && !routeTrackerInfo2.isTunnelled()) {
                            return 3;
                        }
                        if (routeTrackerInfo.isLayered() && !routeTrackerInfo2.isLayered()) {
                            return 5;
                        }
                        if (routeTrackerInfo.isSecure() != routeTrackerInfo2.isSecure()) {
                            return -1;
                        }
                        return 0;
                    }
                    return -1;
                }
            } else if (routeTrackerInfo2.getHopCount() <= 1 && routeTrackerInfo.getTargetHost().equals(routeTrackerInfo2.getTargetHost()) && routeTrackerInfo.isSecure() == routeTrackerInfo2.isSecure() && (routeTrackerInfo.getLocalAddress() == null || routeTrackerInfo.getLocalAddress().equals(routeTrackerInfo2.getLocalAddress()))) {
                return 0;
            }
            return -1;
        }
        return routeTrackerInfo.getHopCount() > 1 ? 2 : 1;
    }

    @Override // org.apache.http.HttpRequestInterceptor
    public void process(HttpRequest httpRequest, HttpContext httpContext) {
        ModifierHelper.notNull(httpRequest, "HTTP request");
        if (httpRequest.getRequestLine().getMethod().equalsIgnoreCase("CONNECT")) {
            return;
        }
        Collection collection = (Collection) httpRequest.getParams().getParameter("http.default-headers");
        if (collection == null) {
            collection = null;
        }
        if (collection != null) {
            Iterator it = ((Iterable) collection).iterator();
            while (it.hasNext()) {
                httpRequest.addHeader((Header) it.next());
            }
        }
    }

    @Override
    public void releaseConnection(ManagedClientConnection managedClientConnection, long j, TimeUnit timeUnit) {
        // Checks the instanceof result with a mismatch message before the cast on the next line.
        ModifierHelper.check("Connection class mismatch, connection not obtained from this manager", managedClientConnection instanceof ManagedConnection);
        ManagedConnection connection = (ManagedConnection) managedClientConnection;
        synchronized (connection) {
        }
    }

    @Override // com.bumptech.glide.util.pool.FactoryPools.Resetter
    public void reset(Object obj) {
    }

    @Override
    public ClientConnectionRequest requestConnection(HttpRoute routeInfo, Object obj) {
        throw null;
    }

    @Override
    public void shutdown() {
        throw null;
    }

    @Override // com.google.api.client.util.Sleeper
    public void sleep(long millis) throws InterruptedException {
        Thread.sleep(millis);
    }

    @Override // io.netty.util.internal.ObjectPool.ObjectCreator
    public Object newObject(ObjectPool.Handle handle) {
        return new o0_2(handle);
    }

    @Override // io.netty.util.ByteProcessor
    public boolean process(byte b) {
        int i = this.type;
        switch (i) {
            case 16:
                return b != 0;
            case 17:
                return b == 10;
            default:
                return b != 32 && b != 9;
        }
    }

    @Override
    public void validateName(Object obj) {
        io.netty.util.internal.e_2.b(obj, "name");
    }

    @Override
    public void log(Exception exc) {
    }

    @Override
    public boolean mustSkip(Frame frame) {
        return false;
    }

    @Override
    public boolean isRequired(com.google.api.client.http.HttpResponse response) {
        throw null;
    }

    @Override // io.netty.channel.pool.ChannelHealthChecker
    public Future isHealthy(Channel channel) {
        return channel.eventLoop().newSucceededFuture(channel.isActive() ? Boolean.TRUE : Boolean.FALSE);
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so the original throwable is thrown unchanged. The return
        // type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
