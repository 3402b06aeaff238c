/*
 * Exposes the SDK version string held in TalConstants.VERSION_OS.
 */
package com.garrora.speech.util;

import com.garrora.speech.speechrecognizer.TalConstants;

/**
 * 版本号
 */

public class SdkVersion {
    public String getVersion(){
        return TalConstants.VERSION_OS;
    }
}
