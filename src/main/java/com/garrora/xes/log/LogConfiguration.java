package com.garrora.xes.log;

/**
 * How L writes: the lowest priority written (android.util.Log levels), the default tag, whether
 * the thread name and how many caller frames go with each line, and whether lines get a border.
 */
public class LogConfiguration {
    public final int logLevel;
    public final String tag;
    public final boolean withThread;
    public final int stackTraceDepth;
    public final boolean withBorder;

    private LogConfiguration(Builder builder) {
        this.logLevel = builder.logLevel;
        this.tag = builder.tag;
        this.withThread = builder.withThread;
        this.stackTraceDepth = builder.stackTraceDepth;
        this.withBorder = builder.withBorder;
    }

    public static class Builder {
        private int logLevel = android.util.Log.VERBOSE;
        private String tag = "X-LOG";
        private boolean withThread;
        private int stackTraceDepth;
        private boolean withBorder = true;

        public Builder logLevel(int logLevel) {
            this.logLevel = logLevel;
            return this;
        }

        public Builder tag(String tag) {
            this.tag = tag;
            return this;
        }

        /** Adds the thread name to each line. */
        public Builder t() {
            this.withThread = true;
            return this;
        }

        /** Adds depth frames of the caller's stack to each line. */
        public Builder st(int depth) {
            this.stackTraceDepth = Math.max(0, depth);
            return this;
        }

        /** No border around the lines. */
        public Builder nb() {
            this.withBorder = false;
            return this;
        }

        public LogConfiguration build() {
            return new LogConfiguration(this);
        }
    }
}
