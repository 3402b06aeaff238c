/*
 * Tests whether the microphone can be opened: it creates a 44.1kHz mono recorder, briefly starts
 * it, checks its state and then releases it, and any exception counts as unavailable.
 */
package com.elbevio.quadelix.bcmpt.utils;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

public class CheckAudioAndVideoUtils {
  public static boolean validateMicAvailability(){
    Boolean available = true;
    AudioRecord recorder =
      new AudioRecord(MediaRecorder.AudioSource.MIC, 44100,AudioFormat.CHANNEL_IN_MONO,AudioFormat.ENCODING_DEFAULT, 44100);
    try{
      // A fresh recorder that does not report the stopped state marks the mic unavailable.
      if(recorder.getRecordingState() != AudioRecord.RECORDSTATE_STOPPED ){
        available = false;
      }

      recorder.startRecording();
      if(recorder.getRecordingState() != AudioRecord.RECORDSTATE_RECORDING){
        recorder.stop();
        available = false;
      }

      recorder.stop();
    } catch (Exception e){
      available = false;
    }finally {
      // Release runs on every path, so the recorder is freed even after a failure.
      recorder.release();
    }

    return available;
  }
}
