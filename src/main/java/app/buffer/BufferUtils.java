/*
 * Copies as many bytes from src into dest as dest has room for, and returns how many bytes moved.
 */
package app.buffer;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public class BufferUtils {

    private BufferUtils(){}

    public static int transfer(ByteBuffer src,ByteBuffer dest) {
         if (src == null || dest == null) {
             throw new IllegalArgumentException();
         }

        final int srcRemain = src.remaining();
        final int destRemain = dest.remaining();
        // When src holds more than dest can take, src's limit is cut to position plus dest's room
        // and restored after the put, e.g. 10 vs 4 copies 4 bytes and leaves 6 unread.
        if (srcRemain > destRemain) {
            int length = Math.min(srcRemain,destRemain);
            int limit = src.limit();
            ((Buffer) src).limit(src.position() + length);
            dest.put(src);
            ((Buffer) src).limit(limit);
        } else {
            dest.put(src);
            return srcRemain;
        }
        return destRemain;
     }

     public static ByteBuffer emptyBuffer() {
        return ByteBuffer.allocate(0);
     }
}
