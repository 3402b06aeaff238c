package com.midatec.omni.jwt;

/** One claim of a {@link JWT}. */
public class Claim {
    private final Object mValue;

    Claim(Object value) { mValue = value; }

    /** The claim as text, or null when it is JSON null. */
    public String asString() {
        return mValue == null || mValue == org.json.JSONObject.NULL ? null : String.valueOf(mValue);
    }

    /** The claim as a number; 0 when it is neither a number nor numeric text. */
    public int asInt() {
        if (mValue instanceof Number) return ((Number) mValue).intValue();
        try {
            return Integer.parseInt(String.valueOf(mValue));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
