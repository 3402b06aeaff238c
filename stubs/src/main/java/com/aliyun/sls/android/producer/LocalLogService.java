// Not part of the Aliyun SDK: the in-process log service the LogProducerClient stand-in delivers to, in place of the
// SLS server. Keeps the logs each project's log store received, in the order they arrived.
package com.aliyun.sls.android.producer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class LocalLogService {
    private static final Map<String, List<Map<String, String>>> stores = new HashMap<>();

    private LocalLogService() {}

    /** Stores a packet of logs; returns its size in bytes (keys and values). */
    static synchronized int put(String project, String logStore, List<Map<String, String>> logs) {
        stores.computeIfAbsent(project + "/" + logStore, k -> new ArrayList<>()).addAll(logs);
        int bytes = 0;
        for (Map<String, String> log : logs) {
            for (Map.Entry<String, String> e : log.entrySet()) {
                bytes += e.getKey().length() + (e.getValue() == null ? 0 : e.getValue().length());
            }
        }
        return bytes;
    }

    /** The logs the project's log store has received so far. */
    public static synchronized List<Map<String, String>> logs(String project, String logStore) {
        List<Map<String, String>> logs = stores.get(project + "/" + logStore);
        return logs == null ? new ArrayList<>() : new ArrayList<>(logs);
    }
}
