package com.garrora.xes.app.common.utils.storeage;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * File and directory helpers. Null or empty paths are treated as missing files.
 */
public class FileUtil {

    /**
     * Units for formatFileSize. The value is divided by the unit's byte count.
     */
    public enum SizeUnit {
        B(1L, "B"),
        KB(1024L, "KB"),
        MB(1024L * 1024L, "MB"),
        GB(1024L * 1024L * 1024L, "GB");

        final long bytes;
        final String label;

        SizeUnit(long bytes, String label) {
            this.bytes = bytes;
            this.label = label;
        }
    }

    private static File toFile(String path) {
        return path == null || path.length() == 0 ? null : new File(path);
    }

    public static boolean isFileExists(String path) {
        return isFileExists(toFile(path));
    }

    public static boolean isFileExists(File file) {
        return file != null && file.exists();
    }

    public static boolean isFileExist(String path) {
        return isFileExists(path);
    }

    public static boolean isDir(String path) {
        File file = toFile(path);
        return file != null && file.isDirectory();
    }

    public static boolean isFile(String path) {
        File file = toFile(path);
        return file != null && file.isFile();
    }

    /**
     * Makes the parent directories and an empty file when none is there yet, and returns the
     * file. exists() on the result is false only when the file could not be created.
     */
    public static File create(String path) {
        File file = new File(path);
        if (!file.exists()) {
            File parent = file.getParentFile();
            if (parent != null && !parent.exists()) {
                parent.mkdirs();
            }
            try {
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return file;
    }

    /**
     * True when the directory exists afterwards; false when a plain file stands in its place.
     */
    public static boolean createOrExistsDir(File dir) {
        if (dir == null) {
            return false;
        }
        return dir.exists() ? dir.isDirectory() : dir.mkdirs();
    }

    /**
     * Deletes a file, or a directory with everything in it.
     */
    public static boolean delete(String path) {
        File file = toFile(path);
        if (file == null || !file.exists()) {
            return false;
        }
        return file.isDirectory() ? deleteDir(path) : file.delete();
    }

    public static boolean deleteFile(String path) {
        return deleteFile(toFile(path));
    }

    /**
     * Only plain files are deleted; a directory is left alone.
     */
    public static boolean deleteFile(File file) {
        return file != null && file.isFile() && file.delete();
    }

    public static boolean deleteDir(String path) {
        return deleteDir(path, true);
    }

    /**
     * Deletes everything inside the directory, and the directory itself when deleteRoot is true.
     */
    public static boolean deleteDir(String path, boolean deleteRoot) {
        File dir = toFile(path);
        if (dir == null || !dir.exists()) {
            return false;
        }
        if (!dir.isDirectory()) {
            return false;
        }
        boolean ok = deleteFilesInDir(dir);
        if (deleteRoot) {
            ok &= dir.delete();
        }
        return ok;
    }

    public static boolean deleteFilesInDir(String path) {
        return deleteFilesInDir(toFile(path));
    }

    private static boolean deleteFilesInDir(File dir) {
        if (dir == null || !dir.isDirectory()) {
            return false;
        }
        boolean ok = true;
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                if (child.isDirectory()) {
                    ok &= deleteFilesInDir(child) & child.delete();
                } else {
                    ok &= child.delete();
                }
            }
        }
        return ok;
    }

    public static boolean cleanCustomCache(String path) {
        return cleanCustomCache(toFile(path));
    }

    /**
     * Empties the cache directory but keeps it; true when everything inside was deleted.
     */
    public static boolean cleanCustomCache(File dir) {
        return dir != null && dir.exists() && deleteFilesInDir(dir);
    }

    /**
     * The files directly in the directory; empty when it is missing.
     */
    public static List<File> listFilesInDir(String path) {
        List<File> list = new ArrayList<>();
        File dir = toFile(path);
        if (dir != null && dir.isDirectory()) {
            File[] children = dir.listFiles();
            if (children != null) {
                for (File child : children) {
                    list.add(child);
                }
            }
        }
        return list;
    }

    /**
     * Total bytes of all files under the directory, or the file's own length.
     */
    public static long getFolderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getFolderSize(child);
            }
        }
        return size;
    }

    /**
     * e.g. 1572864 bytes in MB gives "1.50MB".
     */
    public static String formatFileSize(Context context, long size, SizeUnit unit) {
        return formatFileSizeWithoutB(context, size, unit) + unit.label;
    }

    /**
     * The number alone, two decimals, e.g. 1572864 bytes in MB gives "1.50".
     */
    public static String formatFileSizeWithoutB(Context context, long size, SizeUnit unit) {
        return String.format(Locale.US, "%.2f", (double) size / unit.bytes);
    }

    public static boolean copyFile(File src, File dest) {
        if (src == null || dest == null || !src.isFile()) {
            return false;
        }
        File parent = dest.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        try (InputStream in = new FileInputStream(src); OutputStream out = new FileOutputStream(dest)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Writes the bitmap as JPEG at quality 100, recycling it afterwards when asked.
     */
    public static boolean saveBitmap(Bitmap bitmap, String path, boolean recycle) {
        if (bitmap == null || bitmap.isRecycled() || path == null) {
            return false;
        }
        File file = create(path);
        boolean ok;
        try (OutputStream out = new FileOutputStream(file)) {
            ok = bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
            ok = false;
        }
        if (recycle) {
            bitmap.recycle();
        }
        return ok;
    }

    private static String timeStampName() {
        return "IMG_" + new SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.US).format(new Date()) + ".jpg";
    }

    /**
     * A new jpg file under the app's own pictures directory, or null without external storage.
     */
    public static File getPhotoFileInApp(Context context) {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (!createOrExistsDir(dir)) {
            return null;
        }
        return new File(dir, timeStampName());
    }

    /**
     * A new jpg file in the shared camera directory, or null when it cannot be made.
     */
    public static File getDCIMDirectory() {
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera");
        if (!createOrExistsDir(dir)) {
            return null;
        }
        return new File(dir, timeStampName());
    }
}
