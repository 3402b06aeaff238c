package com.elbevio.quadelix.voice.online;

import org.json.JSONObject;

/** The control message that opens a Chinese online evaluation: the audio's form, text, core type and rank. */
public class OnlineCnControlBean {
    public String type = "start";
    public String audio_format = "pcm";
    public int sample_rate = 16000;
    public int sample_bytes = 2;
    public int channel = 1;
    public AssessRef assess_ref = new AssessRef();

    public static class AssessRef {
        public String text;
        public String core_type;
        public Integer rank;
    }

    /** From the online evaluation JSON; throws when it is not JSON. */
    public static OnlineCnControlBean createWavControlBean(String evalJson) {
        try {
            JSONObject json = new JSONObject(evalJson);
            OnlineCnControlBean bean = new OnlineCnControlBean();
            bean.assess_ref.text = json.optString("text");
            bean.assess_ref.core_type = json.optString("core_type");
            if (json.has("rank")) {
                bean.assess_ref.rank = json.optInt("rank", 100);
            }
            return bean;
        } catch (org.json.JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
