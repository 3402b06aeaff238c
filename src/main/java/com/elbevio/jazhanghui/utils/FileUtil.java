package com.elbevio.jazhanghui.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.ExifInterface;

import com.elbevio.jazhanghui.config.AppConfig2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.DecimalFormat;

/**
 * 聊天用的文件工具: 图片/语音目录, 文件大小描述, 照片方向, 下载保存.
 */
public class FileUtil {

    /** 1.2M, 35K, 800B 这样的大小描述 */
    public static String getFileSize(long size) {
        DecimalFormat df = new DecimalFormat("#.#");
        if (size >= 1024 * 1024) {
            return df.format(size / 1024.0 / 1024.0) + "M";
        } else if (size >= 1024) {
            return df.format(size / 1024.0) + "K";
        }
        return size + "B";
    }

    /** 语音目录, 外部存储不可用时放在应用的文件目录下 */
    public static String getVoiceDir(Context context) {
        return ensureDir(context, AppConfig2.voiceDir, "voice");
    }

    public static String getImageDir(Context context) {
        return ensureDir(context, AppConfig2.imageDir, "images");
    }

    private static String ensureDir(Context context, String preferred, String fallback) {
        File dir = new File(preferred);
        if (dir.isDirectory() || dir.mkdirs()) {
            return dir.getPath();
        }
        dir = new File(context.getFilesDir(), fallback);
        dir.mkdirs();
        return dir.getPath();
    }

    /** 照片 EXIF 里记录的旋转角度 */
    public static int readPictureDegree(String path) {
        try {
            ExifInterface exif = new ExifInterface(path);
            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException e) {
            return 0;
        }
    }

    /** 按角度旋转图片; 角度为 0 或图片为空时原样返回 */
    public static Bitmap rotaingImageView(int angle, Bitmap bitmap) {
        if (bitmap == null || angle == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /** 下载消息里的图片到目录, 返回本地路径, 失败时返回 "" */
    public static String saveImage(Context context, String url, File dir) {
        return download(url, dir);
    }

    /** 下载语音到目录, 返回本地路径, 失败时返回 "" */
    public static String saveVoice(String url, File dir) {
        return download(url, dir);
    }

    private static String download(String url, File dir) {
        if (StringUtil.isNullOrEmpty(url) || dir == null) {
            return "";
        }
        if (!dir.isDirectory() && !dir.mkdirs()) {
            return "";
        }
        File file = new File(dir, MD5.getMD5(url));
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(url).openConnection();
            InputStream in = conn.getInputStream();
            try {
                OutputStream out = new FileOutputStream(file);
                try {
                    byte[] buf = new byte[8192];
                    int n;
                    while ((n = in.read(buf)) != -1) {
                        out.write(buf, 0, n);
                    }
                } finally {
                    out.close();
                }
            } finally {
                in.close();
            }
            return file.getPath();
        } catch (IOException e) {
            file.delete();
            return "";
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }
}
