// Stand-in for the Tencent X5 web view SDK, which no registry serves: hands on to android.webkit.
// Progress of an X5 kernel download or install.
package com.tencent.smtt.sdk;

public interface TbsListener {

    void onDownloadFinish(int errorCode);

    void onInstallFinish(int errorCode);

    void onDownloadProgress(int percent);
}
