// Stand-in for the Easemob 2.x chat SDK, which no registry serves: a local, in-memory chat with
// no server (sent messages are stored and reported sent; nothing arrives from outside).
package com.easemob.chat;

import com.easemob.EMCallBack;

import java.io.File;

/** A body that carries a file: kept at a local path, with the server url once uploaded. */
public abstract class FileMessageBody extends MessageBody {
    protected String localUrl;
    protected String remoteUrl;
    protected String secret;
    protected EMCallBack downloadCallback;

    FileMessageBody(File file) {
        this.localUrl = file == null ? null : file.getAbsolutePath();
    }

    public String getLocalUrl() {
        return localUrl;
    }

    public String getRemoteUrl() {
        return remoteUrl;
    }

    /** Access key of the file on the server. */
    public String getSecret() {
        return secret;
    }

    /** Told when the file has been fetched; a local file is there already. */
    public void setDownloadCallback(EMCallBack callback) {
        this.downloadCallback = callback;
        if (callback != null && localUrl != null && new File(localUrl).exists()) {
            callback.onSuccess();
        }
    }
}
