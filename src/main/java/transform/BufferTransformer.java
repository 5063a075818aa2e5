/*
 * Turns a decoded image resource into a byte-array resource that holds the decoder's raw data, or
 * returns the input unchanged when mode is 0. On the non-zero path it reads the decoder's byte
 * buffer and either reuses its backing array or copies the bytes into a new one.
 */
package transform;

import buffers.ArrayBufferInfo;

import load.Options;

import engine.Resource;

import bytes.ByteArrayResource;

import image.ImageData;
import image.ImageWrapper;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicReference;

import util.PoolHolder;

public final class BufferTransformer implements Transformer {
    /**
     * Shared pass-through instance.
     */
    public static final BufferTransformer identity = new BufferTransformer(0);
    public final int mode;

    public BufferTransformer(int mode) {
        this.mode = mode;
    }

    @Override
    public Resource transform(Resource resource, Options options) {
        switch (mode) {
            case 0: {
                return resource;
            }
            default: {
                ByteBuffer buffer = ((ImageData) ((ImageWrapper) resource.get()).state.frameLoader).decoder.data.asReadOnlyBuffer();
                // touches the shared buffer holder
                AtomicReference bufferRef = PoolHolder.bufferRef;
                ArrayBufferInfo info;
                // A backing array is only considered for buffers that are writable and
                // array-backed.
                if (!buffer.isReadOnly() && buffer.hasArray()) {
                    info = new ArrayBufferInfo(buffer.array(), buffer.arrayOffset(), buffer.limit());
                } else {
                    info = null;
                }
                byte[] byteArray;
                // The array is reused as it is only if it starts at offset 0 and the limit spans
                // its whole length; otherwise bytes from 0 up to the limit are copied. For
                // example, offset 0 and limit 100 on a 120-byte array force a copy of 100 bytes.
                if (info == null || info.offset != 0 || info.limit != ((byte[]) info.data).length) {
                    ByteBuffer readOnly = buffer.asReadOnlyBuffer();
                    byteArray = new byte[readOnly.limit()];
                    ((Buffer) readOnly).position(0);
                    readOnly.get(byteArray);
                } else {
                    byteArray = buffer.array();
                }
                return new ByteArrayResource(byteArray);
            }
        }
    }
}
