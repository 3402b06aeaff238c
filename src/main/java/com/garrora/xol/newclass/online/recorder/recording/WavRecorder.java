/*
 * Records raw audio through the base data recorder and, once recording stops, writes a WAV header
 * over the start of the output file, sized from the file's length.
 */
package com.garrora.xol.newclass.online.recorder.recording;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * 录音结束时在文件开头写入 WAV 头
 */
public class WavRecorder extends BaseDataRecorder {

    public WavRecorder(File outputFile, AudioRecordConfig config, PullTransport pullTransport) {
        super(outputFile, config, pullTransport);
    }

    @Override
    public void stopRecording() {
        try {
            // The header goes in only after the base stop returns, so file.length() counts all
            // written data; a failure in either step is printed, not thrown.
            super.stopRecording();
            writeWavHeader();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void writeWavHeader() throws IOException {
        final RandomAccessFile wavFile = randomAccessFile(file);
        try {
            wavFile.seek(0); // to the beginning
            wavFile.write(new WavHeader(config, file.length()).toBytes());
        } finally {
            wavFile.close();
        }
    }

    private RandomAccessFile randomAccessFile(File file) throws FileNotFoundException {
        return new RandomAccessFile(file, "rw");
    }

}
