/*
 * Reads id-keyed payloads stored in an APK's signing block. getString decodes one entry as UTF-8,
 * and get copies that entry out of its ByteBuffer. getAll opens the file read-only and asks
 * ApkUtil to locate the signing block and parse its id-value pairs, then closes the file. An I/O
 * error, a missing signing block or an absent id each come back as null rather than as an
 * exception.
 */
package com.garrora.xes.app.common.utils.walle;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.util.Arrays;
import java.util.Map;

public final class PayloadReader {

    private PayloadReader() {
    }

    public static String getString(File file, int id) {
        byte[] bytes = get(file, id);
        if (bytes == null) {
            return null;
        }
        String text;
        try {
            text = new String(bytes, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return null;
        }
        return text;
    }

    public static byte[] get(File file, int id) {
        // The whole file is reopened and parsed on every call, so reading several ids repeats that
        // work each time.
        Map<Integer, ByteBuffer> payloadMap = getAll(file);
        if (payloadMap == null) {
            return null;
        }
        ByteBuffer byteBuffer = payloadMap.get(id);
        if (byteBuffer == null) {
            return null;
        }
        return getBytes(byteBuffer);
    }

    private static byte[] getBytes(ByteBuffer byteBuffer) {
        byte[] array = byteBuffer.array();
        int arrayOffset = byteBuffer.arrayOffset();
        // Only the remaining bytes are copied, shifted by the backing array's offset; with offset
        // 4, position 2 and limit 10, array indices 6 through 13 are copied, which is eight bytes.
        return Arrays.copyOfRange(array, byteBuffer.position() + arrayOffset, arrayOffset + byteBuffer.limit());
    }

    private static Map<Integer, ByteBuffer> getAll(File file) {
        RandomAccessFile randomAccessFile = null;
        FileChannel channel = null;
        Map<Integer, ByteBuffer> idValues = null;
        try {
            randomAccessFile = new RandomAccessFile(file, "r");
            channel = randomAccessFile.getChannel();
            // A checked exception from this lookup leaves idValues null, while runtime exceptions
            // still propagate.
            idValues = ApkUtil.findIdValues(ApkUtil.findApkSigningBlock(channel).getFirst());
        } catch (IOException ignored) {
        } catch (SignatureNotFoundException ignored) {
        } finally {
            // The channel and the file are closed in every case, and close failures are ignored so
            // they cannot mask the result.
            if (channel != null) {
                try {
                    channel.close();
                } catch (IOException ignored) {
                }
            }
            if (randomAccessFile != null) {
                try {
                    randomAccessFile.close();
                } catch (IOException ignored) {
                }
            }
        }
        return idValues;
    }

}
