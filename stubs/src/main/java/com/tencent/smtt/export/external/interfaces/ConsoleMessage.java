// Stand-in for the Tencent X5 web view SDK, which no registry serves: hands on to android.webkit.
package com.tencent.smtt.export.external.interfaces;

public interface ConsoleMessage {

    enum MessageLevel {
        TIP, LOG, WARNING, ERROR, DEBUG
    }

    MessageLevel messageLevel();

    String message();

    String sourceId();

    int lineNumber();
}
