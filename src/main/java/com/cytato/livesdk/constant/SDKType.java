/*
 * String names of the streaming engines, plus StreamService, a StringDef with source retention
 * that lint checks and that leaves nothing at run time.
 */
package com.cytato.livesdk.constant;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class SDKType {

    public static final String ZEGO = "ZEGO";
    @Deprecated
    public static final String AGORA = "AGORA";
    public static final String RTC = "RTC";
    public static final String TM = "TM";
    public static final String TALRTC = "TALRTC";

    /**
     * 输入的sdkType
     */
    @StringDef({ZEGO, AGORA, RTC, TM, TALRTC})
    @Retention(RetentionPolicy.SOURCE)
    public @interface StreamService {

    }
}
