// Stand-in for the outside SDK class com.aliyun.sls.android.producer.LogProducerCallback (no registry serves it): only the members the app calls.
package com.aliyun.sls.android.producer;

public interface LogProducerCallback {
    public default void onCall(int resultCode, String errorMessage, String logBytes, int compressedBytes, int count) {}
}
