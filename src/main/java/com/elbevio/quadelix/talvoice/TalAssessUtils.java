/*
 * Copies a bundled asset from assets/<type>/<name> to <external files dir>/tal/<type>/<name> and
 * returns the path on disk. A file that already exists by that name is left as it is and not
 * compared with the asset. The array overload copies each name in turn and returns the directory,
 * which it takes from the static mDirPath set by the single-file overload.
 */
package com.elbevio.quadelix.talvoice;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class TalAssessUtils {
    private static final String TAG = "TalAssessUtils";
    /**
     * Overwritten on every single-file call, and read back by the array overload.
     */
    private static String mDirPath;

    // 1复制;2返回文件路径
    public static String getFilePath(Context context, String filename, String type) {
        File file;
        File dir = new File(context.getExternalFilesDir(""), "tal/" + type);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        mDirPath = dir.getPath();
        file = new File(dir, filename);

        if (!file.exists()) {
            InputStream inputStream = null;
            FileOutputStream fileOutputStream = null;
            try {
                inputStream = context.getAssets().open(type + File.separator + filename);// 创建输入流
                fileOutputStream = new FileOutputStream(file);// 创建输出流
                // Copies in 1 KB chunks until read returns -1 at end of stream.
                byte[] buffer = new byte[1024];
                int len; // 每次读到的数据长度
                while ((len = inputStream.read(buffer)) != -1) {
                    fileOutputStream.write(buffer, 0, len);  // 将数据写出
                }
            } catch (IOException e) {
                Log.d(TAG, "getFilePath e:" + e);
                // Removes a partly written file so a later call copies it again. The path is still
                // returned even though the file no longer exists.
                file.delete();
            } finally {
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (IOException e) {
                        Log.d(TAG, "getFilePath finally e:" + e);
                    }
                }
                if (fileOutputStream != null) {
                    try {
                        fileOutputStream.close();
                    } catch (IOException e) {
                        Log.d(TAG, "getFilePath finally e:" + e);
                    }
                }
            }
        }
        return file.getPath();
    }

    /**
     * For an empty array no copy runs. It then returns the directory from an earlier call, or null
     * if there was none.
     */
    public static String getFilePath(Context context, String[] filearr, String type) {
        for (String filename : filearr) {
            Log.d(TAG, "path:" + getFilePath(context, filename, type));
        }
        return mDirPath;
    }
}
