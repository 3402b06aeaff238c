package com.elbevio.quadelix.voice.online;

import org.json.JSONObject;

/**
 * The control message that opens an English online evaluation: the audio's form and the reference (text, core
 * type, rank and the four score weights, which stay null unless the caller's JSON gives them).
 */
public class OnlineControlBean {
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
        public Float pron_weight;
        public Float integrity_weight;
        public Float fluency_weight;
        public Float volume_weight;
    }

    /** From the online evaluation JSON (ConversionTool.oldEvalJsonToOnline); throws when it is not JSON. */
    public static OnlineControlBean createWavControlBean(String evalJson) {
        try {
            JSONObject json = new JSONObject(evalJson);
            OnlineControlBean bean = new OnlineControlBean();
            bean.assess_ref.text = json.optString("text");
            bean.assess_ref.core_type = json.optString("core_type");
            if (json.has("rank")) {
                bean.assess_ref.rank = json.optInt("rank", 100);
            }
            bean.assess_ref.pron_weight = weight(json, "pron_weight");
            bean.assess_ref.integrity_weight = weight(json, "integrity_weight");
            bean.assess_ref.fluency_weight = weight(json, "fluency_weight");
            bean.assess_ref.volume_weight = weight(json, "volume_weight");
            return bean;
        } catch (org.json.JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    private static Float weight(JSONObject json, String key) {
        return json.has(key) ? (float) json.optDouble(key, 1.0d) : null;
    }
}
