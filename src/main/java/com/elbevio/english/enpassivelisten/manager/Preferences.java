/*
 * Stores four integer playback and display settings in the shared-preference file
 * "passive_listen", using the app-wide context from BcmptInitor. Each setting has a save and get
 * pair on the same key. Every getter returns 0 when nothing has been stored.
 */
package com.elbevio.english.enpassivelisten.manager;

import com.elbevio.quadelix.bcmpt.base.BcmptInitor;
import com.elbevio.quadelix.bcmpt.utils.CommonUtils;

public class Preferences {

    private static final String PLAY_POSITION = "play_position";
    private static final String PLAY_MODE = "play_mode";
    private static final String TEXT_SHOW_MODE = "text_mode";
    private static final String SHOW_BALLOON_BG = "show_balloon";

    /**
     * A result of 0 comes back both before the first save and after position 0 was saved, so the
     * two cases look the same.
     */
    public static int getPlayPosition () {
        return  (int) CommonUtils.getMySP(BcmptInitor.context, "passive_listen", PLAY_POSITION, Integer.class, 0);

    }

    public static void savePlayPosition(int position) {
        CommonUtils.setMySP(BcmptInitor.context, "passive_listen", PLAY_POSITION, position);
    }

    public static int getPlayMode() {
        return (int) CommonUtils.getMySP(BcmptInitor.context, "passive_listen", PLAY_MODE, Integer.class, 0);
    }

    public static void savePlayMode (int mode) {
        CommonUtils.setMySP(BcmptInitor.context, "passive_listen", PLAY_MODE, mode);
    }

    public static int getTextShowMode() {
        return (int) CommonUtils.getMySP(BcmptInitor.context, "passive_listen", TEXT_SHOW_MODE, Integer.class, 0);
    }

    public static void saveTextShowMode (int mode) {
        CommonUtils.setMySP(BcmptInitor.context, "passive_listen", TEXT_SHOW_MODE, mode);
    }

    /**
     * The balloon switch is stored as an int, not a boolean, so an unset switch reads as 0.
     */
    public static void saveSwitchBallon(int show) {
        CommonUtils.setMySP(BcmptInitor.context, "passive_listen", SHOW_BALLOON_BG, show);
    }

    public static int getSwitchBallon() {
        return (int) CommonUtils.getMySP(BcmptInitor.context, "passive_listen", SHOW_BALLOON_BG, Integer.class, 0);
    }
}
