/*
 * Carries update-notice text in public fields plus an integer code. The class constants list codes
 * 1000 to 1005, but setCode stores any int unchecked, and an unset code is 0.
 */
package com.elbevio.quadelix.bcmpt.bean;

import java.io.Serializable;

public class UpdateEventBusBean implements Serializable {

    public final static int UPDATE_BACKGROUND = 1001;
    public final static int UPDATE_FREE_INSTALL = 1002;
    public final static int UPDATE_UPGRADING = 1003;
    public final static int UPDATE_ONLINE_NOTICATION = 1004;
    public final static int UPDATE_ONLINE_ERROR = 1005;
    public final static int UPDATE_CLOSE = 1000;

    public String version;
    public String content;
    public String title;
    public String upgradeType;
    private int code;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

}
