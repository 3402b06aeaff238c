/*
 * Describes one playback line for display, giving its name and whether it is the chosen one, with
 * a toString for logging.
 */
package com.garrora.xol.newclass.business.classroom.submodules.lecturelive.view;

/**
 * desc: 用于展示的线路bundle
 */

public class LectureLiveViewBundle {
    public String lineName;
    public boolean isSelected;

    @Override
    public String toString() {
        return "LectureLiveViewBundle{" +
                "lineName='" + lineName + '\'' +
                ", isSelected=" + isSelected +
                '}';
    }
}
