/*
 * Holds one network sniff result and converts it to and from a JSON string. It stores lostRate
 * under lossRate and rtt under delay, while the other fields keep their own names.
 */
package com.garrora.mediasdk;

import org.json.JSONException;
import org.json.JSONObject;

public class SniffInfo {
    public String id;
    public String continent;
    public String ccode;
    public String icode;
    public String pcode;
    public String division;
    public int rtt;
    public int lostRate;

    /**
     * JSONObject.put drops fields left null, so the output omits those keys.
     */
    public String toJson() throws JSONException {
        JSONObject object = new JSONObject();
        object.put("lossRate", lostRate);
        object.put("delay", this.rtt);
        object.put("id", this.id);
        object.put("continent", this.continent);
        object.put("ccode", this.ccode);
        object.put("icode", this.icode);
        object.put("pcode", this.pcode);
        object.put("division", this.division);

        return object.toString();
    }

    /**
     * Missing keys become 0 for the ints and an empty string for text. A null field written by
     * toJson therefore reads back as an empty string, not null. Malformed JSON throws
     * JSONException.
     */
    public static SniffInfo pareJson(String json) throws JSONException {
        JSONObject object = new JSONObject(json);

        SniffInfo sniffInfo = new SniffInfo();
        sniffInfo.lostRate = object.optInt("lossRate");
        sniffInfo.rtt = object.optInt("delay");
        sniffInfo.id = object.optString("id");
        sniffInfo.continent = object.optString("continent");
        sniffInfo.ccode = object.optString("ccode");
        sniffInfo.icode = object.optString("icode");
        sniffInfo.pcode = object.optString("pcode");
        sniffInfo.division = object.optString("division");

        return sniffInfo;
    }
}
