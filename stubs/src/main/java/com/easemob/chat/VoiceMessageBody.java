// Stand-in for the Easemob 2.x chat SDK, which no registry serves: a local, in-memory chat with
// no server (sent messages are stored and reported sent; nothing arrives from outside).
package com.easemob.chat;

import java.io.File;

public class VoiceMessageBody extends FileMessageBody {
    private final int length;

    /** length: seconds of speech */
    public VoiceMessageBody(File file, int length) {
        super(file);
        this.length = length;
    }

    public int getLength() {
        return length;
    }
}
