package com.elbevio.quadelix.voice.ws;

/**
 * The control message that opens an evaluation on the socket: what the audio is (16 kHz, 16-bit, mono) and the
 * reference text with its evaluation type. The audio follows as binary frames, then the text frame "end".
 */
public class EvalParam {
    public String type = "start";
    public String audio_format;
    public int sample_rate = 16000;
    public int sample_bytes = 2;
    public int channel = 1;
    public AssessRef assess_ref;

    public static class AssessRef {
        public String text;
        public String core_type;
    }

    /** A control message for WAV audio scoring text as coreType, e.g. "en.word.score". */
    public static EvalParam createWav(String text, String coreType) {
        EvalParam param = new EvalParam();
        param.audio_format = "wav";
        param.assess_ref = new AssessRef();
        param.assess_ref.text = text;
        param.assess_ref.core_type = coreType;
        return param;
    }
}
