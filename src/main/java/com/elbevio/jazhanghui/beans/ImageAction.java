/*
 * Image pick action: once a file is picked, MessageBuilder turns it into an image message for the
 * current account and session, which is then sent.
 */
package com.elbevio.jazhanghui.beans;

import com.netease.nimlib.sdk.msg.MessageBuilder;

import java.io.File;

public class ImageAction extends PickImageAction {

    public ImageAction(int requestCode, int id) {
        super(requestCode, id, true);
    }

    @Override
    protected void onPicked(File file) {
        sendMessage(MessageBuilder.createImageMessage(getAccount(), getSessionType(), file, file.getName()));
    }
}
