// Stand-in for Google ML Kit vision: how the selfie segmenter works.
package com.google.mlkit.vision.segmentation.selfie;

public class SelfieSegmenterOptions {
    public static final int STREAM_MODE = 1;
    public static final int SINGLE_IMAGE_MODE = 2;

    final int detectorMode;
    final float smoothingRatio;

    private SelfieSegmenterOptions(Builder builder) {
        detectorMode = builder.detectorMode;
        smoothingRatio = builder.smoothingRatio;
    }

    public static class Builder {
        private int detectorMode = STREAM_MODE;
        private float smoothingRatio = 0.7f;

        public Builder setDetectorMode(int mode) {
            detectorMode = mode;
            return this;
        }

        public Builder setStreamModeSmoothingRatio(float ratio) {
            smoothingRatio = ratio;
            return this;
        }

        public SelfieSegmenterOptions build() {
            return new SelfieSegmenterOptions(this);
        }
    }
}
