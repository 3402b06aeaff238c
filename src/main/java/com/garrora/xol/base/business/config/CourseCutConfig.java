/*
 * Holds a configuration tree read with Gson, whose SerializedName annotations map numeric JSON
 * keys onto fields. A lookup walks device type, then aspect key "43" or "169", then resolution key
 * "1080" or "720", then playBack, reaching a teacher rectangle and a courseware rectangle given as
 * x, y, width and height. Keys missing from the JSON leave objects null and numbers zero, so each
 * level needs a null check before it is used.
 */
package com.garrora.xol.base.business.config;

import com.google.gson.annotations.SerializedName;

public class CourseCutConfig {

    public PhoneDTO phone;
    public PadDTO pad;
    //手机端开关是否开启
    public boolean aPhoneEnable;
    //pad端开关是否开启
    public boolean aPadEnable;
    //课件最大模式,即不裁切
    public boolean playbackCoursewareMax;

    public static class PhoneDTO {
        /**
         * JSON keys made of digits cannot be Java field names, so SerializedName binds "43" to
         * dTO_4_3 and "169" to dTO_16_9.
         */
        @SerializedName("43")
        public hdDTO dTO_4_3;
        @SerializedName("169")
        public hdDTO dTO_16_9;

    }

    public static class PadDTO {
        @SerializedName("43")
        public hdDTO dTO_4_3;
        @SerializedName("169")
        public hdDTO dTO_16_9;

    }

    public static class hdDTO {
        /**
         * A config that lists only the "720" key leaves ratio_1080 null.
         */
        @SerializedName("1080")
        public Ratio ratio_1080;
        @SerializedName("720")
        public Ratio ratio_720;

    }

    public static class Ratio {
        @SerializedName("playBack")
        public PlayBackDTO playBack;
    }

    public static class PlayBackDTO {
        public TeacherDTO teacher;
        public CoursewareDTO courseware;

    }

    public static class TeacherDTO {
        /**
         * Values are kept exactly as read; nothing in this class checks that they are non-negative
         * or within any bound.
         */
        public int x;
        public int width;
        public int y;
        public int height;

        @Override
        public String toString() {
            return "TeacherDTO{" +
                    "x=" + x +
                    ", width=" + width +
                    ", y=" + y +
                    ", height=" + height +
                    '}';
        }
    }

    public static class CoursewareDTO {
        public int x;
        public int width;
        public int y;
        public int height;
        @Override
        public String toString() {
            return "CoursewareDTO{" +
                    "x=" + x +
                    ", width=" + width +
                    ", y=" + y +
                    ", height=" + height +
                    '}';
        }

    }
}
