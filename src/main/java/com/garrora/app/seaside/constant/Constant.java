package com.garrora.app.seaside.constant;

import android.os.Environment;

/**
 * Folders of the app's files and keys of stored values.
 */
public class Constant {

    public static final String ROOTPATH = Environment.getExternalStorageDirectory().getAbsolutePath() + "/seaside";

    public static final String IMAGE_PATH = ROOTPATH + "/image";

    public static final String TEMP_PATH = ROOTPATH + "/temp";

    public static final String AUDIO_CACHE_PATH = ROOTPATH + "/audio";

    public static final String SPEECH_CACHE_PATH = ROOTPATH + "/speech";

    /** Preference key of the token for uploads to the file store. */
    public static final String QINIU_TOKEN_KEY = "sea_qiniu_token";
}
