// Stand-in for the outside SDK class com.aliyun.sls.android.producer.LogProducerConfig (no registry serves it): only the members the app calls.
package com.aliyun.sls.android.producer;

public class LogProducerConfig {
    public LogProducerConfig(String a0, String a1, String a2, String a3, String a4, String a5) {}
    public void resetSecurityToken(String a0, String a1, String a2) {}
    public void setConnectTimeoutSec(int a0) {}
    public void setDropDelayLog(int a0) {}
    public void setMaxBufferLimit(int a0) {}
    public void setPacketLogBytes(int a0) {}
    public void setPacketLogCount(int a0) {}
    public void setPacketTimeout(int a0) {}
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
