// Stand-in for the outside SDK class com.aliyun.sls.android.producer.LogProducerClient (no registry serves it): only the members the app calls.
package com.aliyun.sls.android.producer;

public class LogProducerClient {
    // A plain stand-in: logs are taken and dropped, nothing is sent, so no send result is ever called back.
    public LogProducerClient(com.aliyun.sls.android.producer.LogProducerConfig a0) {}
    public LogProducerClient(com.aliyun.sls.android.producer.LogProducerConfig a0, com.aliyun.sls.android.producer.LogProducerCallback a1) {}
    public LogProducerClient(com.aliyun.sls.android.producer.LogProducerConfig a0, Object a1) {}
    public void addLog(com.aliyun.sls.android.producer.Log a0) {}
    public void addLog(com.aliyun.sls.android.producer.Log a0, int a1) {}
    public void destroyLogProducer() {}
    public void onCall(int resultCode, String reqId, String errorMessage, int logBytes, int compressedBytes) {}
}
