/*
 * Groups the string and int constants used by ClassConfigManager: class types, teaching types,
 * device modes and frame mode flags.
 */
package com.garrora.xol.base.business.utility.split.config;

public interface SplitConstants {

    public interface ClassType {
        String ONE_TO_ONE = "one_to_one";

        String SMALL = "small";
        String COMBINE = "combine";
        String GROUPS = "groups";
        String X = "x";

        String LOCAL = "local";
        String NOT_SUPPORT = "not_support";
        String UNKNOWN = "unknown";
    }

    public interface TeachingType {
        String WHITE_BOARD = "white_board";
        String PPT = "ppt";
        String H5 = "h5";
        String CLASS_EXERCISES = "classExercise";
        String RTMP = "rtmp";
        String STAGE_GAME = "stage_game";
        String XYZ = "xyz";

        String NONE = "none";
    }

    public interface DeviceMode {
        String PERFORMANCE = "PERFORMANCE";
        String DOWNGRADING = "DOWNGRADING";
    }

    /**
     * 二进制，从低向高位赋值
     */
    public interface FrameMode {
        /**
         * Each non-zero value is a single bit, so modes combine with OR and are tested with AND;
         * ATTENTION | HIDE_OTHER is 3.
         */
        int NORMAL = 0;
        int ATTENTION = 1;
        int HIDE_OTHER = 2;
    }

}
