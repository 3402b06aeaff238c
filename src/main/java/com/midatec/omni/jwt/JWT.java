package com.midatec.omni.jwt;

import android.util.Base64;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/** The claims of a JSON web token's payload; the signature is not checked. */
public class JWT {
    private final Map<String, Claim> mClaims = new HashMap<>();

    /** Throws IllegalArgumentException when the token has no readable JSON payload. */
    public JWT(String token) {
        String[] parts = token == null ? new String[0] : token.split("\\.");
        if (parts.length < 2) {
            throw new IllegalArgumentException("not a JWT");
        }
        try {
            byte[] json = Base64.decode(parts[1], Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
            JSONObject payload = new JSONObject(new String(json, StandardCharsets.UTF_8));
            Iterator<String> keys = payload.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                mClaims.put(key, new Claim(payload.opt(key)));
            }
        } catch (Exception e) {
            throw new IllegalArgumentException("bad JWT payload", e);
        }
    }

    public Map<String, Claim> getClaims() { return mClaims; }
}
