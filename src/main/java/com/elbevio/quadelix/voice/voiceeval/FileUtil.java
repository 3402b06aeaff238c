package com.elbevio.quadelix.voice.voiceeval;

import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;

/** File helpers of the voice evaluation. */
public class FileUtil {

    public interface FileOperation {
        void fileToByte(byte[] bytes);
    }

    /** Reads the whole file at path and hands its bytes on; a file that cannot be read is logged and not handed on. */
    public static void file2Bytes(String path, FileOperation fileOperation) {
        byte[] buffer = new byte[1024];
        try (FileInputStream fis = new FileInputStream(path);
             ByteArrayOutputStream bos = new ByteArrayOutputStream(1024)) {
            int len;
            while ((len = fis.read(buffer)) != -1) {
                bos.write(buffer, 0, len);
            }
            fileOperation.fileToByte(bos.toByteArray());
        } catch (IOException e) {
            Log.d("TalFileUtil", "e:" + e.getMessage());
        }
    }
}
