/*
 * Copies model files from the app's assets into its external files folder so the engine can load
 * them from disk. The array overload runs the per-folder overload for each named file. That
 * overload records the target folder in a static field, which the array overload then returns. A
 * file that already exists is not copied again.
 */
package com.elbevio.quadelix.voice.voiceeval;

import android.content.Context;
import android.util.Log;

import androidx.core.content.ContextCompat;

import com.elbevio.quadelix.voice.TalVoiceEvalManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 工具类：从asset中拷贝评测模型
 *
 */
public class TalAssessUtils {

    private static final String TAG = "TalAssessUtils";

    /**
     * Static and overwritten by every per-folder copy, so it holds the folder of the latest copy
     * across all instances.
     */
    private static String mDirPath;

    public TalAssessUtils() {

    }

    /**
     * Writes to a .tmp file and renames it only after the full copy, so an interrupted copy never
     * leaves a partial file under the final name. The target folder comes from the manager's
     * context, but the asset is read through the given one.
     */
    public String getFilePath(Context context, String assetsFilePath) {
        File[] files = ContextCompat.getExternalFilesDirs(
                TalVoiceEvalManager.getInstance().getContext(), null);
        File dir = null;
        if (files.length > 0) {
            dir = new File(files[0], "tal/record");
        }
        if (dir == null) {
            return null;
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }

        File file = new File(dir, assetsFilePath);
        if (!file.exists()) {
            File tempFile = new File(dir, assetsFilePath + ".tmp");
            try (InputStream is = context.getAssets().open(assetsFilePath);
                 FileOutputStream fos = new FileOutputStream(tempFile)) {
                byte[] buffer = new byte[1024 * 10];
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

    public String getFilePath(Context context, String assetsFilePath, String ModelName) {
        File dir = new File(context.getExternalFilesDir(""), "tal/" + ModelName);
        if (!dir.exists()) {
            dir.mkdirs();
        }

        mDirPath = dir.getPath();
        File file = new File(dir, assetsFilePath);
        if (!file.exists()) {
            InputStream is = null;
            FileOutputStream fos = null;
            try {
                String path = ModelName + File.separator + assetsFilePath;
                is = context.getAssets().open(path);
                fos = new FileOutputStream(file);
                byte[] buffer = new byte[1024];
                int size;
                while ((size = is.read(buffer)) != -1) {
                    fos.write(buffer, 0, size);
                }

            } catch (IOException e) {
                Log.d(TAG, "getFilePath e:" + e);
                file.delete();
            } finally {
                if (is != null) {
                    try {
                        is.close();
                    } catch (IOException e) {
                        Log.d(TAG, "getFilePath finally e:" + e);
                    }
                }
                if (fos != null) {
                    try {
                        fos.close();
                    } catch (IOException e) {
                        Log.d(TAG, "getFilePath finally e:" + e);
                    }
                }
            }
        }

        return file.getPath();
    }

    /**
     * Returns the folder, not a file: for models/offline_v2.13.0.cn it ends in
     * tal/models/offline_v2.13.0.cn, and the caller appends the config name.
     */
    public String getFilePath(Context context, String[] modeName, String ModelName) {
        for (String filename : modeName) {
            String filePath = getFilePath(context, filename, ModelName);
            Log.d(TAG, "path:" + filePath);
        }
        return mDirPath;
    }


}
