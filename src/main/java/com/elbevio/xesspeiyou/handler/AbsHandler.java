package com.elbevio.xesspeiyou.handler;

import android.content.Context;

import com.elbevio.xesspeiyou.parser.ResponseParser;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;

/**
 * A handler that reads the whole response as UTF-8 text and parses that text.
 */
public abstract class AbsHandler implements ResponseParser {

    public abstract Object parseResponse(String responseStr) throws Exception;

    @Override
    public Object parse(Context ctx, InputStream is) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        while ((n = is.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return parseResponse(out.toString("UTF-8"));
    }
}
