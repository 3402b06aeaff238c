// Stand-in for the outside SDK class com.aliyun.sls.android.producer.LogProducerException (no registry serves it): only the members the app calls.
package com.aliyun.sls.android.producer;

public class LogProducerException extends Exception {
}
