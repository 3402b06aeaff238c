// Stand-in for MP3Recorder (com.czt.mp3recorder, not served by a registry here), whose engine is the native LAME
// encoder fed from the microphone. Plain stand-in: there is no MP3 encoder here, so start() only creates the target
// file (empty) and marks the recorder running; stop() ends it. Callers get their file path back with no audio in it.
package com.czt.mp3recorder;

import java.io.File;
import java.io.IOException;

public class MP3Recorder {
    private final File mRecordFile;
    private boolean mIsRecording;

    public MP3Recorder(File recordFile) {
        mRecordFile = recordFile;
    }

    public void start() throws IOException {
        if (mIsRecording) {
            return;
        }
        File parent = mRecordFile.getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
        mRecordFile.createNewFile();
        mIsRecording = true;
    }

    public void stop() {
        mIsRecording = false;
    }
}
