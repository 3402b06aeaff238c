/*
 * Holds relative directory paths that callers append to a base directory plus a separator; each
 * one sits under the private root prefix, which is joined in once when the class initializes.
 */
package com.evrirex.jiuzhang.modules.utils;

import java.io.File;

public class FileConfig {
    private static String downPathRootDir = "ubiqask" + File.separator;
    public static String downPathImageDir = downPathRootDir + "cache_images" + File.separator;
    public static String savePathImageDir = downPathRootDir + "save_images" + File.separator;
    public static String catchPathImageDir = downPathRootDir + "tmp_images" + File.separator;
    public static String appUpdateDownloadDir = downPathRootDir + "download" + File.separator;
    public static String savePathVoiceDir = downPathRootDir + "save_voice" + File.separator;
    public static String downDatumDir = downPathRootDir + "datum" + File.separator;
    public static String downLoadEnglishBookDir = downPathRootDir + "testenglish" + File.separator;
    /**
     * Unlike the entries above, this one and ASR_DEBUG_DIR have no trailing separator, so a file
     * name appended to either needs one added.
     */
    public static String ircPassWayDir = downPathRootDir + "passWaySdk";

    public static String ASR_DEBUG_DIR = downPathRootDir + "ASRDebug";
}
