/*
 * Holds the API base URL chosen by init from one of three environment constants, keyed by the
 * values in Mode.
 */
package com.garrora.xes.business.ucenter.utils;

public class NetConfig {

    /**
     * Null until init runs. A mode outside 1 to 3 leaves the current value unchanged.
     */
    public static String BASE_URL;

    public static void init(int mode) {
        switch (mode) {
            case Mode.DEBUG:
                BASE_URL = EnvDebug.BASE_URL;
                break;
            case Mode.SIMULATION:
                BASE_URL = EnvSimulation.BASE_URL;
                break;
            case Mode.RELEASE:
                BASE_URL = EnvRelease.BASE_URL;
                break;

        }
    }


    private static class EnvDebug {
        static final String BASE_URL = "https://gamma-api.example";
    }

    //调用模拟环境服务
    private static class EnvSimulation {
        static final String BASE_URL = "https://grayscale-api.example";
    }

    //调用正常服务
    public static class EnvRelease {
        static final String BASE_URL = "https://api.example";
    }


    public static class Mode {
        public static final int DEBUG = 1;
        public static final int SIMULATION = 2;
        public static final int RELEASE = 3;
    }

}
