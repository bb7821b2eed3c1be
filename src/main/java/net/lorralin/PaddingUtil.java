/*
 * Computes how much of a frame length remains after removing padding, throwing IOException when
 * the padding exceeds what is left.
 */
package net.lorralin;

import java.io.IOException;

public abstract class PaddingUtil {
    public static int unpaddedLength(int length, int flags, int padding) throws IOException {
        // When flag bit 0x8 is set, one byte is subtracted first. For example, length 10, flags 8
        // and padding 4 give 9 - 4 = 5, while padding 10 throws.
        if ((flags & 8) != 0) {
            length--;
        }
        if (padding > length) {
            throw new IOException(androidx.activity.b_2.i("PROTOCOL_ERROR padding ", padding, " > remaining length ", length));
        }
        return length - padding;
    }
}
