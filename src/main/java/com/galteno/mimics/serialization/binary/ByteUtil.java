package com.galteno.mimics.serialization.binary;

import java.nio.CharBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CharsetEncoder;

/**
 * Utility methods for converting among {@link ByteBuffer}s, byte []s and
 * strings.
 */
public class ByteUtil {

    /**
     * Encodes <tt>int i</tt> into a byte[] of length four.
     */
    public static byte[] intToByteArray(int i) {
        // Big-endian: 0x01020304 becomes {1, 2, 3, 4}, with the most significant byte first.
        return intToByteArray(i, new byte[4], 0);
    }

    /**
     * Encodes <tt>int i</tt> into the <tt>buffer</tt> at <tt>start</tt> offset.
     */
    public static byte[] intToByteArray(int i, byte[] buffer, int start) {
        // Needs buffer.length >= start + 4, or this throws ArrayIndexOutOfBoundsException. The
        // buffer passed in is the one returned.
        buffer[start]     = (byte) (i >>> 24);
        buffer[start + 1] = (byte) (i >>> 16);
        buffer[start + 2] = (byte) (i >>>  8);
        buffer[start + 3] = (byte) i;
        return buffer;
    }

    /**
     * Encodes <tt>long i</tt> into a byte[] of length eight.
     */
    public static byte[] longToByteArray(long i) {
        return longToByteArray(i, new byte[8], 0);
    }

    /**
     * Encodes <tt>long i</tt> into <tt>buffer</tt> at <tt>start</tt> offset.
     */
    public static byte[] longToByteArray(long i, byte[] buffer, int start) {
        // Same big-endian order as the int form. Needs start + 8 bytes available in buffer.
        buffer[start++] = (byte) ((i >>> 56) & 0xFF);
        buffer[start++] = (byte) ((i >>> 48) & 0xFF);
        buffer[start++] = (byte) ((i >>> 40) & 0xFF);
        buffer[start++] = (byte) ((i >>> 32) & 0xFF);
        buffer[start++] = (byte) ((i >>> 24) & 0xFF);
        buffer[start++] = (byte) ((i >>> 16) & 0xFF);
        buffer[start++] = (byte) ((i >>>  8) & 0xFF);
        buffer[start] = (byte) (i & 0xFF);
        return buffer;
    }

    /**
     * Decode a four-element byte[] into a Java int.
     */
    public static final int byteArrayToInt(byte[] buf) {
        // The masks are required because byte is signed: without them 0xFF widens to -1 and sets
        // every higher bit. Only the first four elements are read.
        return (((buf[0] & 0xff) << 24) + ((buf[1] & 0xff) << 16) + ((buf[2] & 0xff) << 8) + (buf[3] & 0xff));
    }

    /**
     * Decode an eight-element byte[] into a Java long.
     */
    public static final long byteArrayToLong(byte[] buf, int offset) {
        // Each byte is widened to long before shifting. On an int, a shift by 56 would use 56 mod
        // 32 = 24 and land in the wrong place. Reads buf[offset] through buf[offset + 7].
        return ((((long) (buf[offset] & 0xff)) << 56) +
                (((long) (buf[offset + 1] & 0xff)) << 48) +
                (((long) (buf[offset + 2] & 0xff)) << 40) +
                (((long) (buf[offset + 3] & 0xff)) << 32) +
                (((long) (buf[offset + 4] & 0xff)) << 24) +
                (((long) (buf[offset + 5] & 0xff)) << 16) +
                (((long) (buf[offset + 6] & 0xff)) <<  8) +
                 ((long) (buf[offset + 7] & 0xff))
        );
    }

    /**
     * Encode a string into a UTF-8 byte array.
     */
    public final static byte[] getBytes(String s) {
       return  UTF8.fromString(s);
    }

    /**
     * Decode a string from a UTF-8 byte array.
     */
    public final static String getString(byte[] data) {
        return UTF8.toString(data);
    }

    /**
     * Construct a byte[] containing the first <tt>length</tt> bytes of the ByteBuffer.
     */
    public static byte[] bytesFromByteBuffer(ByteBuffer in, int length) {
        byte[] ret = new byte[length];
        in.rewind();
        in.getBytes(ret, 0, length);
        in.rewind();
        return ret;
    }

    /**
     * Construct a ByteBuffer from a byte array.
     */
    public static ByteBuffer byteBufferFromBytes(byte[] b) {
        return ByteBuffer.wrap(b);
    }

    /**
     * encode resets the encoder first, so one encoder can be reused across calls but not by two
     * threads at once. It throws when the encoder reports malformed or unmappable input.
     */
    public static final byte[] stringToByteArray(String s, CharsetEncoder typeEncoder) throws CharacterCodingException {
        java.nio.ByteBuffer buf = typeEncoder.encode(CharBuffer.wrap(s));
        // The encoder's backing array can be longer than its output, so the limit, not the array
        // length, gives the encoded byte count.
        int length = buf.limit();
        return bytesFromByteBuffer(ByteBuffer.wrap(buf), length);
    }

    public static final String byteArrayToString(byte[] s, CharsetDecoder typeDecoder) throws CharacterCodingException {
        CharBuffer chars = typeDecoder.decode(java.nio.ByteBuffer.wrap(s));
        return chars.toString();
    }



}
