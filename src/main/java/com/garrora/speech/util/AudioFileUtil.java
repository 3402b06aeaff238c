// Part of the speech evaluation SDK (com.garrora.speech) whose other classes the first commit holds; written from its
// callers. The SDK's engine (native offline decoder and its models) and its licence platform are not in the tree: the
// licence check stays in force and, with no licence server to grant it, always refuses (see TalAuthClient).
package com.garrora.speech.util;

import java.io.ByteArrayOutputStream;

/** The audio of the running evaluation, collected so it can be saved when the evaluation ends. */
public final class AudioFileUtil {
    private static final ByteArrayOutputStream AUDIO = new ByteArrayOutputStream();

    private AudioFileUtil() {
    }

    public static synchronized void append(byte[] data, int len) {
        AUDIO.write(data, 0, Math.min(len, data.length));
    }

    public static synchronized byte[] getAudioData() {
        return AUDIO.toByteArray();
    }

    public static synchronized void clear() {
        AUDIO.reset();
    }
}
