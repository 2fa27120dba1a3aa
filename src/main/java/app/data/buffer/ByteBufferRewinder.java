/*
 * Lets Glide reread one ByteBuffer: each rewindAndGet moves the position back to zero and returns
 * that same buffer, and the nested factory wraps each buffer in a new rewinder.
 */
package app.data.buffer;

import com.bumptech.glide.load.data.DataRewinder;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class ByteBufferRewinder implements DataRewinder<ByteBuffer> {
    public final ByteBuffer buffer;

    public ByteBufferRewinder(ByteBuffer buffer) {
        super();
        this.buffer = buffer;
    }

    @Override
    public void cleanup() {
        // Nothing to release.
    }

    @Override
    public ByteBuffer rewindAndGet() {
        // The Buffer cast calls the base position method, avoiding the covariant ByteBuffer
        // overload older runtimes lack; limit is untouched.
        ByteBuffer buffer = this.buffer;
        ((Buffer) buffer).position(0);
        return buffer;
    }

    public final static class Factory implements DataRewinder.Factory<ByteBuffer> {
        @Override
        public Class<ByteBuffer> getDataClass() {
            return ByteBuffer.class;
        }

        @Override
        public DataRewinder<ByteBuffer> build(ByteBuffer data) {
            return new ByteBufferRewinder(data);
        }
    }
}
