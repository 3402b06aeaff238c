package com.garrora.xes.app.common.utils.diff;

import org.apache.commons.compress.compressors.bzip2.BZip2CompressorInputStream;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;

/**
 * Applies a bsdiff patch (BSDIFF40 format: header, then bzip2 control, diff and extra blocks)
 * to an old file, writing the new file. Used to update a downloaded resource from a small diff
 * instead of a full package.
 */
public class DiffUtils {

    private static final byte[] MAGIC = "BSDIFF40".getBytes();

    /**
     * @throws IOException when a file cannot be read or written, or the patch is corrupt
     */
    public static void bsPatch(String oldPath, String patchPath, String newPath) throws IOException {
        byte[] oldData = readAll(new File(oldPath));
        byte[] patch = readAll(new File(patchPath));
        if (patch.length < 32) {
            throw new IOException("corrupt patch: too short");
        }
        for (int i = 0; i < MAGIC.length; i++) {
            if (patch[i] != MAGIC[i]) {
                throw new IOException("corrupt patch: bad magic");
            }
        }
        long ctrlLen = offtin(patch, 8);
        long diffLen = offtin(patch, 16);
        long newSize = offtin(patch, 24);
        if (ctrlLen < 0 || diffLen < 0 || newSize < 0 || 32 + ctrlLen + diffLen > patch.length
                || newSize > Integer.MAX_VALUE) {
            throw new IOException("corrupt patch: bad header");
        }
        byte[] newData = new byte[(int) newSize];
        try (DataInputStream ctrl = block(patch, 32, ctrlLen);
             DataInputStream diff = block(patch, 32 + ctrlLen, diffLen);
             DataInputStream extra = block(patch, 32 + ctrlLen + diffLen, patch.length - 32 - ctrlLen - diffLen)) {
            int oldPos = 0;
            int newPos = 0;
            byte[] buf = new byte[24];
            while (newPos < newSize) {
                ctrl.readFully(buf);
                long add = offtin(buf, 0);
                long copy = offtin(buf, 8);
                long seek = offtin(buf, 16);
                if (add < 0 || copy < 0 || newPos + add > newSize) {
                    throw new IOException("corrupt patch: bad control");
                }
                diff.readFully(newData, newPos, (int) add);
                for (int i = 0; i < add; i++) {
                    if (oldPos + i >= 0 && oldPos + i < oldData.length) {
                        newData[newPos + i] += oldData[oldPos + i];
                    }
                }
                newPos += add;
                oldPos += add;
                if (newPos + copy > newSize) {
                    throw new IOException("corrupt patch: bad control");
                }
                extra.readFully(newData, newPos, (int) copy);
                newPos += copy;
                oldPos += seek;
            }
        }
        try (FileOutputStream out = new FileOutputStream(newPath)) {
            out.write(newData);
        }
    }

    private static DataInputStream block(byte[] patch, long offset, long length) throws IOException {
        InputStream in = new ByteArrayInputStream(patch, (int) offset, (int) length);
        return new DataInputStream(new BZip2CompressorInputStream(in));
    }

    /**
     * bsdiff's signed 64-bit number: little-endian magnitude with the sign in the top bit.
     */
    static long offtin(byte[] buf, int offset) {
        long y = buf[offset + 7] & 0x7F;
        for (int i = 6; i >= 0; i--) {
            y = (y << 8) | (buf[offset + i] & 0xFF);
        }
        return (buf[offset + 7] & 0x80) != 0 ? -y : y;
    }

    private static byte[] readAll(File file) throws IOException {
        try (RandomAccessFile raf = new RandomAccessFile(file, "r")) {
            byte[] data = new byte[(int) raf.length()];
            raf.readFully(data);
            return data;
        }
    }
}
