package com.midatec.omni.utils;

/** Longs to and from the 8-byte fields of stream messages. */
public class DataUtils {
    /** Big-endian bytes of value. */
    public static byte[] LongToBytes(long value) {
        byte[] out = new byte[8];
        for (int i = 7; i >= 0; i--) {
            out[i] = (byte) (value & 0xff);
            value >>= 8;
        }
        return out;
    }

    /** The long in data[offset..offset+8): little-endian when littleEndian, else big-endian. */
    public static long longFrom8Bytes(byte[] data, int offset, boolean littleEndian) {
        long value = 0;
        for (int i = 0; i < 8; i++) {
            int index = littleEndian ? offset + 7 - i : offset + i;
            value = (value << 8) | (data[index] & 0xff);
        }
        return value;
    }
}
