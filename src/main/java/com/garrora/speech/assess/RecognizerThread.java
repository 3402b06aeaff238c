// Part of the speech evaluation SDK (com.garrora.speech) whose other classes the first commit holds; written from its
// callers. The SDK's engine (native offline decoder and its models) and its licence platform are not in the tree: the
// licence check stays in force and, with no licence server to grant it, always refuses (see TalAuthClient).
package com.garrora.speech.assess;

import com.garrora.speech.util.AudioFileUtil;

import android.os.HandlerThread;

import java.io.FileOutputStream;
import java.io.IOException;

/** Base of the SDK's work threads: a looper thread that collects the audio it handles. */
public class RecognizerThread extends HandlerThread {

    /** Saves the audio of an evaluation to the path the caller set (TalConstants.getLocalSavePath). */
    public interface LocalFileSaver {
        void saveFile(byte[] data, String path);
    }

    /** Set while the caller asked for the audio to be saved (a non-empty saveFilePath); null otherwise. */
    protected static LocalFileSaver localFileSaver;

    public static final LocalFileSaver RAW_FILE_SAVER = new LocalFileSaver() {
        @Override
        public void saveFile(byte[] data, String path) {
            if (path == null || path.isEmpty()) {
                return;
            }
            try (FileOutputStream out = new FileOutputStream(path)) {
                out.write(data);
            } catch (IOException e) {
                android.util.Log.d("RecognizerThread", "saveFile e:" + e);
            }
        }
    };

    public RecognizerThread(String name) {
        super(name);
        AudioFileUtil.clear();
    }

    public static void setLocalFileSaver(LocalFileSaver saver) {
        localFileSaver = saver;
    }

    protected void appendAudio(byte[] data, int len) {
        AudioFileUtil.append(data, len);
    }
}
