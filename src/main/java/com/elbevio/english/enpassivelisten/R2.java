package com.elbevio.english.enpassivelisten;

/**
 * Compile-time constants for the annotations of this package's views (ButterKnife form); the bound
 * views themselves are looked up by R ids in the _ViewBinding classes.
 */
public final class R2 {
    public static final class id {
        public static final int appbar = 0x00005201;
        public static final int btn_channel_back = 0x00005202;
        public static final int btn_listen_back = 0x00005203;
        public static final int cl_header = 0x00005204;
        public static final int cl_play_title = 0x00005205;
        public static final int collasps_toolbar_layout = 0x00005206;
        public static final int footer_channel = 0x00005207;
        public static final int img_bg = 0x00005208;
        public static final int inventory_img = 0x00005209;
        public static final int item_audiotime = 0x0000520a;
        public static final int item_audiotitle = 0x0000520b;
        public static final int item_play = 0x0000520c;
        public static final int iv_play_all = 0x0000520d;
        public static final int lottie_jump_audio = 0x0000520e;
        public static final int refresh_channel = 0x0000520f;
        public static final int rl_chanelNoData = 0x00005210;
        public static final int rl_title = 0x00005211;
        public static final int rv_channel = 0x00005212;
        public static final int rv_listen = 0x00005213;
        public static final int scv_desc = 0x00005214;
        public static final int title = 0x00005215;
        public static final int tool_bar = 0x00005216;
        public static final int tv_audio_list_desc = 0x00005217;
        public static final int tv_audio_title = 0x00005218;
        public static final int tv_common_name = 0x00005219;
        public static final int tv_common_time = 0x0000521a;
        public static final int tv_goto_map = 0x0000521b;
        public static final int tv_item_num = 0x0000521c;
        public static final int tv_item_title = 0x0000521d;
        public static final int tv_noData = 0x0000521e;
        public static final int tv_nums = 0x0000521f;
        public static final int tv_play_all = 0x00005220;
        public static final int tv_prompt = 0x00005221;
        public static final int tv_title = 0x00005222;
    }
}
