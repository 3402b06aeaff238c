package com.garrora.xes.app.net.cache;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

/**
 * A size-bounded cache of files in one directory: each key holds valueCount files named
 * "key.index". Writes go to a temporary file that commit moves into place; reads mark the entry
 * as recently used, and after each commit the least recently used files are removed until the
 * directory fits maxSize. A change of appVersion empties the cache.
 */
public class DiskLruCache {
    private static final String VERSION_FILE = "cache.version";
    private final File directory;
    private final int valueCount;
    private final long maxSize;

    private DiskLruCache(File directory, int valueCount, long maxSize) {
        this.directory = directory;
        this.valueCount = valueCount;
        this.maxSize = maxSize;
    }

    public static DiskLruCache open(File directory, int appVersion, int valueCount, long maxSize) throws IOException {
        if (maxSize <= 0 || valueCount <= 0) {
            throw new IllegalArgumentException("maxSize and valueCount must be positive");
        }
        if (!directory.exists() && !directory.mkdirs()) {
            throw new IOException("cannot create " + directory);
        }
        File version = new File(directory, VERSION_FILE);
        String expected = String.valueOf(appVersion);
        String stored = version.exists() ? new String(readAll(version), StandardCharsets.UTF_8) : null;
        if (!expected.equals(stored)) {
            File[] files = directory.listFiles();
            if (files != null) {
                for (File f : files) {
                    if (f.isFile()) f.delete();
                }
            }
            try (OutputStream out = new FileOutputStream(version)) {
                out.write(expected.getBytes(StandardCharsets.UTF_8));
            }
        }
        return new DiskLruCache(directory, valueCount, maxSize);
    }

    public File getDirectory() {
        return directory;
    }

    private File file(String key, int index) {
        return new File(directory, key + "." + index);
    }

    public synchronized Editor edit(String key) throws IOException {
        return new Editor(key);
    }

    /** The entry's snapshot, or null when any of its files is missing. */
    public synchronized Snapshot get(String key) throws IOException {
        long now = System.currentTimeMillis();
        for (int i = 0; i < valueCount; i++) {
            if (!file(key, i).exists()) return null;
        }
        for (int i = 0; i < valueCount; i++) {
            file(key, i).setLastModified(now);
        }
        return new Snapshot(key);
    }

    public synchronized boolean remove(String key) {
        boolean removed = false;
        for (int i = 0; i < valueCount; i++) {
            removed |= file(key, i).delete();
        }
        return removed;
    }

    public synchronized void flush() throws IOException {
        trimToSize();
    }

    private void trimToSize() {
        File[] files = directory.listFiles(f -> f.isFile() && !f.getName().equals(VERSION_FILE) && !f.getName().endsWith(".tmp"));
        if (files == null) return;
        long size = 0;
        for (File f : files) size += f.length();
        List<File> byAge = new ArrayList<>(Arrays.asList(files));
        byAge.sort(Comparator.comparingLong(File::lastModified));
        for (File f : byAge) {
            if (size <= maxSize) break;
            size -= f.length();
            f.delete();
        }
    }

    private static byte[] readAll(File f) throws IOException {
        try (InputStream in = new FileInputStream(f)) {
            byte[] buf = new byte[(int) f.length()];
            int off = 0, n;
            while (off < buf.length && (n = in.read(buf, off, buf.length - off)) > 0) off += n;
            return buf;
        }
    }

    /** Writes the values of one entry; nothing is visible to get until commit. */
    public final class Editor {
        private final String key;

        private Editor(String key) {
            this.key = key;
        }

        public OutputStream newOutputStream(int index) throws IOException {
            return new FileOutputStream(new File(directory, key + "." + index + ".tmp"));
        }

        public void commit() throws IOException {
            synchronized (DiskLruCache.this) {
                for (int i = 0; i < valueCount; i++) {
                    File tmp = new File(directory, key + "." + i + ".tmp");
                    File target = file(key, i);
                    if (tmp.exists()) {
                        target.delete();
                        if (!tmp.renameTo(target)) throw new IOException("cannot commit " + target);
                    }
                }
                trimToSize();
            }
        }

        public void abort() {
            for (int i = 0; i < valueCount; i++) {
                new File(directory, key + "." + i + ".tmp").delete();
            }
        }
    }

    /** The committed values of one entry at the time of get. */
    public final class Snapshot {
        private final String key;

        private Snapshot(String key) {
            this.key = key;
        }

        public InputStream getInputStream(int index) throws IOException {
            return new FileInputStream(file(key, index));
        }

        /** The path of the entry's file for this value. */
        public String getFile(int index) {
            return file(key, index).getAbsolutePath();
        }
    }
}
