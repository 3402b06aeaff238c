/*
 * Compresses and decompresses byte arrays in the gzip format entirely in memory, copying through a
 * 4 KiB buffer. Both directions return null instead of throwing when the stream fails, so callers
 * must check the result. isGziped looks only at the two-byte gzip header and does not validate the
 * rest.
 */
package com.elbevio.jazhanghui.utils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public class GZipUtil {

    private static final int BUFFER_SIZE = 1024 * 4;
    /**
     * Used only to size the output buffer in gzip: a 10,000-byte input starts with a 2,000-byte
     * buffer, which grows if compression turns out poorer.
     */
    private static final int EXPECTED_COMPRESSION_RATIO = 5;

    /**
     * Decompresses len bytes starting at offset. It returns null when the bytes are not a valid
     * gzip stream or reading fails, because the IOException is swallowed.
     */
    public static byte[] ungzip(byte[] data, int offset, int len) {
        byte[] result = null;
        GZIPInputStream gunzip = null;
        ByteArrayInputStream bais = null;
        ByteArrayOutputStream baos = null;
        try {
            bais = new ByteArrayInputStream(data, offset, len);
            gunzip = new GZIPInputStream(bais);
            // The initial capacity is the whole input array's length, not len. It is only a
            // starting size and grows as the output exceeds it.
            baos = new ByteArrayOutputStream(data.length);
            byte[] buffer = new byte[BUFFER_SIZE];

            int n = 0;
            // read returns -1 at end of stream, and each positive count is appended in order.
            while (n != -1) {
                n = gunzip.read(buffer, 0, buffer.length);
                if (n != -1) {
                    baos.write(buffer, 0, n);
                }
            }
            result = baos.toByteArray();
        } catch (IOException e) {
        } finally {
            try {
                if (gunzip != null) {
                    gunzip.close();
                }
                if (bais != null) {
                    bais.close();
                }
                if (baos != null) {
                    baos.close();
                }
            } catch (IOException ex) {
            }
        }
        return result;
    }

    public static byte[] ungzip(byte[] data) {
        return ungzip(data, 0, data.length);
    }

    public static byte[] gzip(byte[] data, int offset, int len) {
        GZIPOutputStream gzip = null;
        ByteArrayOutputStream baos = null;
        byte[] output = null;
        try {
            baos = new ByteArrayOutputStream(data.length / EXPECTED_COMPRESSION_RATIO);
            gzip = new GZIPOutputStream(baos);
            gzip.write(data, offset, len);
            // The gzip stream must be closed before toByteArray, because closing flushes the
            // remaining deflated data and writes the trailer; reading baos earlier would give a
            // truncated stream.
            gzip.close();
            output = baos.toByteArray();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (gzip != null) {
                    gzip.close();
                }
                if (baos != null) {
                    baos.close();
                }
            } catch (IOException ex) {
            }
        }
        return output;
    }

    public static byte[] gzip(byte[] data) {
        return gzip(data, 0, data.length);
    }

    /**
     * Reads data[0] and data[1] directly, so the array must hold at least two bytes.
     */
    public static boolean isGziped(byte[] data) {
        // gzip streams start with the bytes 0x1f 0x8b
        int firstByte = data[0] & 0xff;
        int secondByte = data[1] & 0xff;
        // Masking with 0xff turns Java's signed byte -117 into 139, so the unsigned values 31 and
        // 139 can be compared.
        return firstByte == 31 && secondByte == 139;
    }
}
