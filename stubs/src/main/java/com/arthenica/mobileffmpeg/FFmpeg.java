// Stand-in for mobile-ffmpeg (com.arthenica.mobileffmpeg.FFmpeg; the registry no longer serves it, and its engine is
// native ffmpeg). Plain stand-in: there is no ffmpeg here, so every command fails with
// the generic error code 1, and callers take their conversion-failed branch.
package com.arthenica.mobileffmpeg;

public class FFmpeg {
    public static final int RETURN_CODE_SUCCESS = 0;
    public static final int RETURN_CODE_CANCEL = 255;
    /** What every command returns here: no ffmpeg ran. */
    public static final int RETURN_CODE_NO_ENGINE = 1;

    private FFmpeg() {
    }

    public static int execute(String[] arguments) {
        return RETURN_CODE_NO_ENGINE;
    }

    public static int execute(String command) {
        return RETURN_CODE_NO_ENGINE;
    }
}
