package com.elbevio.english;

/**
 * Compile-time constants for the annotations of this package's views (ButterKnife form); the bound
 * views themselves are looked up by R ids in the _ViewBinding classes.
 */
public final class R2 {
    public static final class id {
        public static final int back_img = 0x00005101;
        public static final int footer_channel = 0x00005102;
        public static final int four = 0x00005103;
        public static final int headerView = 0x00005104;
        public static final int lottie_jump_audio_main = 0x00005105;
        public static final int one = 0x00005106;
        public static final int refreshLayout = 0x00005107;
        public static final int refresh_book_audio = 0x00005108;
        public static final int refresh_footer = 0x00005109;
        public static final int rlTitle = 0x0000510a;
        public static final int rl_audio_book_view = 0x0000510b;
        public static final int rl_back_view = 0x0000510c;
        public static final int rv_book_audio = 0x0000510d;
        public static final int rv_subject_channel = 0x0000510e;
        public static final int three = 0x0000510f;
        public static final int tvChannelNone = 0x00005110;
        public static final int tvTitle = 0x00005111;
        public static final int tv_none_view = 0x00005112;
        public static final int tv_title = 0x00005113;
        public static final int two = 0x00005114;
        public static final int vertical_progress = 0x00005115;
    }
}
