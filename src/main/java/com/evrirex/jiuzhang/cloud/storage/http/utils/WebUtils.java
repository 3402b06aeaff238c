package com.evrirex.jiuzhang.cloud.storage.http.utils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

public final class WebUtils {

    private static final String DEFAULT_CHARSET = "UTF-8";

    private WebUtils() {
    }

    /**
     * The headers as sorted "name:value" lines (names lower-cased, values trimmed) joined by "\n".
     */
    public static String buildCanonicalRequestHeaderQuery(Map<String, String> headers) {
        TreeMap<String, String> sorted = new TreeMap<>();
        for (Map.Entry<String, String> e : headers.entrySet()) {
            sorted.put(e.getKey().toLowerCase(Locale.US), e.getValue() == null ? "" : e.getValue().trim());
        }
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> e : sorted.entrySet()) {
            if (sb.length() > 0) {
                sb.append('\n');
            }
            sb.append(e.getKey()).append(':').append(e.getValue());
        }
        return sb.toString();
    }

    /**
     * The charset named in a Content-Type, UTF-8 when none is.
     */
    public static String getResponseCharset(String contentType) {
        if (contentType != null) {
            for (String part : contentType.split(";")) {
                String p = part.trim();
                if (p.toLowerCase(Locale.US).startsWith("charset=")) {
                    String charset = p.substring("charset=".length()).trim();
                    if (!charset.isEmpty()) {
                        return charset;
                    }
                }
            }
        }
        return DEFAULT_CHARSET;
    }

    public static String getStreamAsString(InputStream stream, String charset) throws IOException {
        try (InputStream in = stream) {
            return new String(inputStreamToByte(in), charset);
        }
    }

    public static byte[] inputStreamToByte(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int len;
        while ((len = in.read(buffer)) != -1) {
            out.write(buffer, 0, len);
        }
        return out.toByteArray();
    }
}
