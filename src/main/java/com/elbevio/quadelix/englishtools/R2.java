package com.elbevio.quadelix.englishtools;

/**
 * Compile-time constants for the annotations of this package's views (ButterKnife form); the bound
 * views themselves are looked up by R ids in the _ViewBinding classes.
 */
public final class R2 {
    public static final class id {
        public static final int btn_control_my_sound = 0x00005301;
        public static final int btn_control_record = 0x00005302;
        public static final int btn_control_voicLine = 0x00005303;
        public static final int btn_control_waveLine = 0x00005304;
        public static final int ivBadge = 0x00005305;
        public static final int iv_next = 0x00005306;
        public static final int ll_add_integral = 0x00005307;
        public static final int userBadge = 0x00005308;
        public static final int userScore = 0x00005309;
    }
}
