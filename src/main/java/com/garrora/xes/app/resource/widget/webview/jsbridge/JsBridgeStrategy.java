/*
 * Settings passed to BridgeWebView.initJsBridgeStrategy. The jsBridge field picks which transport
 * class is created, and the two flags are handed to that transport's init. The shared
 * defaultStrategy is a public, mutable static, so changing it affects every view set up with it
 * afterwards.
 */
package com.garrora.xes.app.resource.widget.webview.jsbridge;

public class JsBridgeStrategy {
    /**
     * 是否开启log
     */
    public boolean enableLog;
    /**
     * 是否启用ack响应
     */
    public boolean enableAck;
    /**
     * 可以通过jsBridge属性更改发消息的方式
     */
    public JsBridge jsBridge;

    /**
     * 默认策略
     */
    public static JsBridgeStrategy defaultStrategy;

    static {
        defaultStrategy = new JsBridgeStrategy(JsBridgeStrategy.JsBridge.NativeApi, true, true);
    }

    /**
     * Arguments come in the order transport, ack, log, while toString prints log before ack.
     */
    public JsBridgeStrategy(JsBridge jsBridge, boolean enableAck, boolean enableLog) {
        this.jsBridge = jsBridge;
        this.enableAck = enableAck;
        this.enableLog = enableLog;
    }

    @Override
    public String toString() {
        return "jsBridge=" + jsBridge +
                ", enableLog=" + enableLog +
                ", enableAck=" + enableAck;
    }

    /**
     * native发消息到js的方式
     */
    public enum JsBridge {
        IFrame,
        NativeApi,
    }
}
