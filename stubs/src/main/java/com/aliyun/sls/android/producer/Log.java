// Stand-in for the outside SDK class com.aliyun.sls.android.producer.Log (no registry serves it): only the members the app calls.
package com.aliyun.sls.android.producer;

public class Log {
    public void getContent() {}
    public void putContent(String a0, String a1) {}
}
