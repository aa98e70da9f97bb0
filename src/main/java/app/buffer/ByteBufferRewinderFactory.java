/*
 * Tells Glide's rewinder registry that ByteBuffer data is rewound by ByteBufferRewinder, creating
 * one wrapper per buffer.
 */
package app.buffer;

import com.bumptech.glide.load.resource.bytes.ByteBufferRewinder;
import com.bumptech.glide.load.data.DataRewinder;

import java.nio.ByteBuffer;

public final class ByteBufferRewinderFactory implements DataRewinder.Factory {

    @Override
    public final DataRewinder build(Object obj) {
        // Relies on Glide calling this only for the data class returned below; any other object
        // makes the cast throw.
        ByteBuffer byteBuffer = (ByteBuffer) obj;
        return new ByteBufferRewinder(byteBuffer);
    }

    @Override
    public final Class getDataClass() {
        return ByteBuffer.class;
    }
}
