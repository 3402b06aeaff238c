package com.cytato.commonutils.io;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/** Zips a file or a directory tree. */
public class ZipUtils {
    /**
     * Writes sourcePath (a file, or a directory with everything under it) into the zip file
     * zipPath, entries named under rootName. A zip file inside the source directory is not added to
     * itself. Returns false when the source is missing or writing fails.
     */
    public static boolean zipFileAtPath(String sourcePath, String zipPath, String rootName) {
        File source = new File(sourcePath);
        File zip = new File(zipPath);
        if (!source.exists()) {
            return false;
        }
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
            add(out, source, rootName == null || rootName.isEmpty() ? source.getName() : rootName, zip);
            return true;
        } catch (IOException e) {
            zip.delete();
            return false;
        }
    }

    private static void add(ZipOutputStream out, File file, String name, File zip) throws IOException {
        if (file.equals(zip)) {
            return;
        }
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            out.putNextEntry(new ZipEntry(name + "/"));
            out.closeEntry();
            if (children != null) {
                for (File child : children) {
                    add(out, child, name + "/" + child.getName(), zip);
                }
            }
            return;
        }
        out.putNextEntry(new ZipEntry(name));
        try (InputStream in = new FileInputStream(file)) {
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
        }
        out.closeEntry();
    }
}
