package com.elbevio.quadelix.bcmpt.utils;

import com.elbevio.quadelix.bcmpt.constant.LoginConstant;

import java.io.File;

/**
 * Where compressed pictures go when the caller names no folder: under the app's own files.
 */
public class BitmapUtil {

    public static final String NEW_PATH = LoginConstant.SD_SAVE_PATH + File.separator + "compress" + File.separator;
}
