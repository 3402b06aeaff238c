package com.elbevio.jazhanghui.im.nim.utils;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.widget.Toast;

import com.elbevio.jazhanghui.activity.JzhApplication;
import com.elbevio.jazhanghui.utils.MD5;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Copies a downloaded chat picture into the public Pictures folder and tells the gallery.
 */
public class PictureSaveUtils {

    public static void savePicture(File file, String url) {
        if (file == null || !file.exists()) {
            Toast.makeText(JzhApplication.context, "图片保存失败", Toast.LENGTH_SHORT).show();
            return;
        }
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        File target = new File(dir, MD5.getMD5(url) + ".jpg");
        try {
            dir.mkdirs();
            try (InputStream in = new FileInputStream(file);
                 OutputStream out = new FileOutputStream(target)) {
                byte[] buf = new byte[8192];
                int n;
                while ((n = in.read(buf)) != -1) {
                    out.write(buf, 0, n);
                }
            }
        } catch (IOException e) {
            Toast.makeText(JzhApplication.context, "图片保存失败", Toast.LENGTH_SHORT).show();
            return;
        }
        JzhApplication.context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(target)));
        Toast.makeText(JzhApplication.context, "图片已保存到" + target.getParent(), Toast.LENGTH_SHORT).show();
    }
}
