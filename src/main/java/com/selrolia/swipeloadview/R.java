package com.selrolia.swipeloadview;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final int layoutManager = 2130969711;
        public static final int reverseLayout = 2130970070;
        public static final int spanCount = 2130970214;
        public static final int stackFromEnd = 2130970286;

        private attr() {
        }
    }

    public static final class dimen {
        public static final int item_touch_helper_max_drag_scroll_per_frame = 2131166262;
        public static final int item_touch_helper_swipe_escape_max_velocity = 2131166263;
        public static final int item_touch_helper_swipe_escape_velocity = 2131166264;

        private dimen() {
        }
    }

    public static final class id {
        public static final int item_touch_helper_previous_elevation = 2131364192;
        public static final int progress_wheel = 2131366079;
        public static final int pull_to_load_footer_content = 2131366103;
        public static final int pull_to_load_footer_hint_textview = 2131366104;

        private id() {
        }
    }

    public static final class layout {
        public static final int view_loadmore_footer = 2131560461;

        private layout() {
        }
    }

    public static final class styleable {
        public static final int RecyclerView_android_clipToPadding = 1;
        public static final int RecyclerView_android_descendantFocusability = 2;
        public static final int RecyclerView_android_orientation = 0;
        public static final int RecyclerView_fastScrollEnabled = 3;
        public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 4;
        public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 5;
        public static final int RecyclerView_fastScrollVerticalThumbDrawable = 6;
        public static final int RecyclerView_fastScrollVerticalTrackDrawable = 7;
        public static final int RecyclerView_layoutManager = 8;
        public static final int RecyclerView_reverseLayout = 9;
        public static final int RecyclerView_spanCount = 10;
        public static final int RecyclerView_stackFromEnd = 11;
        public static final int[] RecyclerView = {16842948, 16842987, 16842993, 2130969398, 2130969399, 2130969400, 2130969401, 2130969402, 2130969711, 2130970070, 2130970214, 2130970286};

        private styleable() {
        }
    }
}
