package com.garrora.xes.app.download.util;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Unpacks downloaded zip packages.
 */
public class ZipUtils {

    /**
     * Extracts every entry of the zip file under dstPath, creating folders as needed.
     */
    public static void decompressFile(String zipPath, String dstPath) throws IOException {
        File dstDir = new File(dstPath);
        if (!dstDir.exists() && !dstDir.mkdirs()) {
            throw new IOException("cannot create " + dstPath);
        }
        try (ZipInputStream zip = new ZipInputStream(new BufferedInputStream(new FileInputStream(zipPath)))) {
            ZipEntry entry;
            byte[] buffer = new byte[8192];
            String basePath = dstDir.getCanonicalPath();
            while ((entry = zip.getNextEntry()) != null) {
                File out = new File(dstDir, entry.getName());
                String outPath = out.getCanonicalPath();
                if (!outPath.equals(basePath) && !outPath.startsWith(basePath + File.separator)) {
                    throw new IOException("entry outside target folder: " + entry.getName());
                }
                if (entry.isDirectory()) {
                    if (!out.exists() && !out.mkdirs()) {
                        throw new IOException("cannot create " + out);
                    }
                    continue;
                }
                File parent = out.getParentFile();
                if (parent != null && !parent.exists() && !parent.mkdirs()) {
                    throw new IOException("cannot create " + parent);
                }
                try (OutputStream os = new FileOutputStream(out)) {
                    copy(zip, os, buffer);
                }
            }
        }
    }

    private static void copy(InputStream in, OutputStream out, byte[] buffer) throws IOException {
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
    }
}
