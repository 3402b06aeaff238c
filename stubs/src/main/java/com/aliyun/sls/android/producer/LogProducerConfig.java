// Stand-in for the outside SDK class com.aliyun.sls.android.producer.LogProducerConfig (no registry serves it): only the members the app calls.
// Keeps where the logs go (project, log store) and the packet limits the client gathers by.
package com.aliyun.sls.android.producer;

public class LogProducerConfig {
    final String endpoint;
    final String project;
    final String logStore;
    int packetLogCount = 1024;
    int packetTimeout = 3000;

    public LogProducerConfig(String a0, String a1, String a2, String a3, String a4, String a5) {
        endpoint = a0;
        project = a1;
        logStore = a2;
    }
    public void resetSecurityToken(String a0, String a1, String a2) {}
    public void setConnectTimeoutSec(int a0) {}
    public void setDropDelayLog(int a0) {}
    public void setMaxBufferLimit(int a0) {}
    public void setPacketLogBytes(int a0) {}
    public void setPacketLogCount(int a0) { if (a0 > 0) packetLogCount = a0; }
    public void setPacketTimeout(int a0) { if (a0 >= 0) packetTimeout = a0; }
    public void setPersistent(int a0) {}
    public void setPersistentFilePath(String a0) {}
    public void setPersistentForceFlush(int a0) {}
    public void setPersistentMaxFileCount(int a0) {}
    public void setPersistentMaxFileSize(int a0) {}
    public void setPersistentMaxLogCount(int a0) {}
    public void setSendThreadCount(int a0) {}
    public void setSendTimeoutSec(int a0) {}
    public void setTopic(String a0) {}
}
