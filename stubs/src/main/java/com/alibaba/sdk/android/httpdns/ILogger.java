// Stand-in for the outside SDK class com.alibaba.sdk.android.httpdns.ILogger (no registry serves it): only the members the app calls.
package com.alibaba.sdk.android.httpdns;

public interface ILogger {
    public default void log(String s) {}
}
