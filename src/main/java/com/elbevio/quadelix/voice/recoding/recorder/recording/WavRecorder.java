/*
 * Records through BaseDataRecorder and, once the base class has stopped, overwrites the start of
 * the file with a WAV header built from the config and the final file length, making the written
 * samples a WAV file.
 */
package com.elbevio.quadelix.voice.recoding.recorder.recording;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;

public class WavRecorder extends BaseDataRecorder {

    public WavRecorder(File file, AudioRecordConfig config, PullTransport transport) {
        super(file, config, transport);
    }

    @Override
    public void stopRecording() {
        // Any failure, in the base stop or in the header write, is only printed, so callers of
        // stopRecording are never told of it.
        try {
            super.stopRecording();
            writeWavHeader();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void writeWavHeader() throws IOException {
        RandomAccessFile wavFile = randomAccessFile(getFile());
        try {
            wavFile.seek(0); // to the beginning
            wavFile.write(new WavHeader(getConfig(), getFile().length()) .toBytes());
        } finally {
            wavFile.close();
        }
    }

    private RandomAccessFile randomAccessFile(File file) throws FileNotFoundException {
        return new RandomAccessFile(file, "rw");
    }
}
