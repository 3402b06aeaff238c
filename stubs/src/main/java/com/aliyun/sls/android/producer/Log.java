// Stand-in for the outside SDK class com.aliyun.sls.android.producer.Log (no registry serves it): only the members the app calls.
// A log entry: its key/value content in the order put.
package com.aliyun.sls.android.producer;

import java.util.LinkedHashMap;
import java.util.Map;

public class Log {
    private final Map<String, String> content = new LinkedHashMap<>();

    public Map<String, String> getContent() { return content; }
    public void putContent(String a0, String a1) { content.put(a0, a1); }
    public void putContent(String a0, long a1) { putContent(a0, String.valueOf(a1)); }
}
