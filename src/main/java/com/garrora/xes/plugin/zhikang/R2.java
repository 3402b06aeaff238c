package com.garrora.xes.plugin.zhikang;

/**
 * Compile-time constants for the annotations of this package's views (ButterKnife form); the bound
 * views themselves are looked up by R ids in the _ViewBinding classes.
 */
public final class R2 {
    public static final class id {
        public static final int common_title = 0x00007a01;
        public static final int fl_container = 0x00007a02;
        public static final int ml_container = 0x00007a03;
        public static final int ms_web = 0x00007a04;
    }
}
