// Stand-in for the outside SDK class com.aliyun.sls.android.producer.LogProducerClient (no registry serves it; the real
// client is a native library): only the members the app calls. Logs are gathered into packets by the config's packet
// count and timeout and delivered on a sender thread to the in-process log service (LocalLogService) under the config's
// project and log store; each delivered packet is reported to the callback as a send with result 0.
package com.aliyun.sls.android.producer;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class LogProducerClient {
    private final LogProducerConfig config;
    private final LogProducerCallback callback;
    private final ScheduledExecutorService sender = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "log-producer-sender");
        t.setDaemon(true);
        return t;
    });
    private List<Map<String, String>> packet = new ArrayList<>();
    private boolean destroyed;

    public LogProducerClient(com.aliyun.sls.android.producer.LogProducerConfig a0) { this(a0, (LogProducerCallback) null); }
    public LogProducerClient(com.aliyun.sls.android.producer.LogProducerConfig a0, com.aliyun.sls.android.producer.LogProducerCallback a1) {
        config = a0;
        callback = a1;
    }
    public LogProducerClient(com.aliyun.sls.android.producer.LogProducerConfig a0, Object a1) {
        this(a0, a1 instanceof LogProducerCallback ? (LogProducerCallback) a1 : null);
    }

    public void addLog(com.aliyun.sls.android.producer.Log a0) { addLog(a0, 0); }

    /** flush 1 sends the packet at once; otherwise it goes when full or when the packet timeout ends. */
    public synchronized void addLog(com.aliyun.sls.android.producer.Log a0, int a1) {
        if (destroyed || a0 == null) return;
        packet.add(new LinkedHashMap<>(a0.getContent()));
        if (a1 == 1 || packet.size() >= config.packetLogCount) {
            sender.execute(this::send);
        } else if (packet.size() == 1) {
            sender.schedule(this::send, config.packetTimeout, TimeUnit.MILLISECONDS);
        }
    }

    private void send() {
        List<Map<String, String>> logs;
        synchronized (this) {
            if (packet.isEmpty()) return;
            logs = packet;
            packet = new ArrayList<>();
        }
        int bytes = LocalLogService.put(config.project, config.logStore, logs);
        if (callback != null) callback.onCall(0, UUID.randomUUID().toString(), "", bytes, bytes);
    }

    /** Sends what is gathered, then stops. */
    public void destroyLogProducer() {
        synchronized (this) {
            if (destroyed) return;
            destroyed = true;
        }
        sender.execute(this::send);
        sender.shutdown();
    }
}
