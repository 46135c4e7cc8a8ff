/*
 * Glide DataRewinder factory for ByteBuffer data: getDataClass reports ByteBuffer, and build casts
 * its argument and wraps it in a ByteBufferRewinder, throwing ClassCastException for anything
 * else.
 */
package app.data;

import com.bumptech.glide.load.data.DataRewinder;

import java.nio.ByteBuffer;

import com.bumptech.glide.load.resource.bytes.ByteBufferRewinder;

// 工厂：为 ByteBuffer 构造 DataRewinder。
public final class ByteBufferRewinderFactory implements DataRewinder.Factory {
    @Override
    public final DataRewinder build(Object obj) {
        return new ByteBufferRewinder((ByteBuffer) obj);
    }

    @Override
    public final Class getDataClass() {
        return ByteBuffer.class;
    }
}
