/*
 * Copies asset files into app-specific external storage so the engine can open them by file path.
 * The three-argument overload copies one asset into tal/<dir> and records that directory in the
 * static mDirPath. The array overload runs it for each name and returns mDirPath, so callers get
 * the directory, not a file. The two-argument overload copies one root asset into tal/record
 * through a temporary file that is then renamed. Each overload skips copying when the target file
 * already exists.
 */
package com.garrora.xol.newclass.online.voiceeval;

import android.content.Context;
import android.util.Log;

import androidx.core.content.ContextCompat;

import com.garrora.xol.base.business.global.AppGlobal;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class TalAssessUtils {

    private static String mDirPath;
    private static final String TAG = "TalAssessUtils";
    /**
     * 将assets目录下的资源文件拷贝到外部文件目录中并生成完整路径给引擎使用
     */
    public  String getFilePath(Context context, String name) {
        // 获得文件目录path
        File fileDir = null;
        // Uses the first external files directory; an empty array makes the method return null.
        File[] dirs = ContextCompat.getExternalFilesDirs(AppGlobal.application, null);
        if (dirs.length > 0) {
            fileDir = new File(dirs[0], "tal/record");
        }
        if (fileDir == null)
            return null;
        if (!fileDir.exists()) {
            fileDir.mkdirs();
        }
        File file = new File(fileDir, name);
        if (!file.exists()) {
            // The copy goes to name.tmp and is renamed only after every byte is written, so an
            // interrupted copy never appears under the final name.
            File tempFile = new File(fileDir, name + ".tmp");
            InputStream is = null;
            FileOutputStream fos = null;
            try {
                is = context.getAssets().open(name);
                fos = new FileOutputStream(tempFile);
                byte[] buffer = new byte[10 * 1024];
                int size;
                while ((size = is.read(buffer)) != -1) {
                    fos.write(buffer, 0, size);
                }
                tempFile.renameTo(file);
            } catch (IOException e) {
                e.printStackTrace();
            }

        }
        return file.getPath();
    }

    public String getFilePath(Context context, String name, String dir) {
        // An empty type argument gives the app's root external files directory.
        File fileDir = new File(context.getExternalFilesDir(""), "tal/" + dir);
        if (!fileDir.exists()) {
            fileDir.mkdirs();
        }
        // Set even when the file already exists, so the array overload returns the directory of
        // the last call.
        mDirPath = fileDir.getPath();
        File file = new File(fileDir, name);
        if (!file.exists()) {
            InputStream is = null;
            FileOutputStream fos = null;
            try {
                String path = dir + File.separator + name;
                is = context.getAssets().open(path);
                fos = new FileOutputStream(file);
                byte[] buffer = new byte[1024];
                int size;
                while ((size = is.read(buffer)) != -1) {
                    fos.write(buffer, 0, size);
                }
            } catch (IOException e) {
                Log.d(TAG, "getFilePath e:" + e);
                // Deletes a partial copy so the next call retries instead of finding an existing
                // file.
                file.delete();
            } finally {
                try {
                    if (is != null) {
                        is.close();
                    }
                } catch (IOException e) {
                    Log.d(TAG, "getFilePath finally e:" + e);
                }
                try {
                    if (fos != null) {
                        fos.close();
                    }
                } catch (IOException e) {
                    Log.d(TAG, "getFilePath finally e:" + e);
                }
            }
        }
        return file.getPath();
    }

    /**
     * mDirPath is static and shared by all instances. With an empty names array the method returns
     * whatever an earlier call left there, or null.
     */
    public String getFilePath(Context context, String[] names, String dir) {
        String str = "";
        for (String name : names) {
            str = getFilePath(context, name, dir);
            Log.d(TAG, "path:" + str);
        }
        return mDirPath;
    }

}
