/*
 * Describes one video frame: its timestamp, pixel format, size, crop rectangle and rotation, and
 * its pixel data, held either in the packed data array or in separate y, u and v planes with
 * strides. The constructor zeroes the sizes, crop and strides, sets rotation to Rotate_0 and
 * leaves every array null. timeStamp stays 0 and videoType stays null. Both enums map integer
 * codes to constants and fall back to a default on unknown input.
 */
package com.cytato.weiduan.bean;

public class WCRVideoFrame {
    public long timeStamp;
    public VideoDataType videoType;
    public int videoWidth;
    public int videoHeight;
    public int cropLeft;
    public int cropTop;
    public int cropRight;
    public int cropBottom;
    public Rotate rotate;
    public byte[] data;
    public byte[] y_data;
    public byte[] u_data;
    public byte[] v_data;
    public int y_stride, u_stride, v_stride;

    public WCRVideoFrame() {
        videoWidth = 0;
        videoHeight = 0;
        cropLeft = cropRight = cropTop = cropBottom = 0;
        rotate = Rotate.fromInteger(0);
        data = null;
        y_data = u_data = v_data = null;
        y_stride = u_stride = v_stride = 0;
    }

    public enum Rotate {
        Rotate_0(0),
        Rotate_90(90),
        Rotate_180(180),
        Rotate_270(270);

        public int getValue() {
            return this.val;
        }


        /**
         * For example, 90 gives Rotate_90, while 45 or -90 gives Rotate_0, so an unrecognized
         * angle means no rotation.
         */
        public static Rotate fromInteger(int value) {
            if (value == Rotate_0.val) {
                return Rotate_0;
            } else if (value == Rotate_90.val) {
                return Rotate_90;
            } else if (value == Rotate_180.val) {
                return Rotate_180;
            } else if (value == Rotate_270.val) {
                return Rotate_270;
            } else {
                return Rotate_0;
            }
        }

        private Rotate() {
            // The counter sits in a nested class because an enum constructor may not read the
            // enum's own non-constant static fields; every constant shown passes an explicit
            // value.
            this(Counter.nextValue);
        }

        private Rotate(int value) {
            this.val = value;
            Counter.nextValue = value + 1;
        }

        private static class Counter {
            private static int nextValue = 0;
        }

        private final int val;
    }


    public enum VideoDataType {
        VideoDataUnknow(0),//数据格式未知
        VideoDataYUV420(2),//YUV420 数据
        VideoDataNV21(4); //NV21 数据

        public int getValue() {
            return this.val;
        }

        /**
         * For example, 2 gives VideoDataYUV420, 4 gives VideoDataNV21, and 0, 3 or any other code
         * gives VideoDataUnknow.
         */
        public static VideoDataType fromInteger(int value) {
            if (value == VideoDataYUV420.val) {
                return VideoDataYUV420;
            } else if (value == VideoDataNV21.val) {
                return VideoDataNV21;
            } else {
                return VideoDataUnknow;
            }
        }

        private VideoDataType() {
            this(Counter.nextValue);
        }

        private VideoDataType(int value) {
            this.val = value;
            Counter.nextValue = value + 1;
        }

        private static class Counter {
            private static int nextValue = 0;
        }

        private final int val;
    }


}
