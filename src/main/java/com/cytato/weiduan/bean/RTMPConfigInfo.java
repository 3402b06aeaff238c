/*
 * Models an RTMP push configuration as a tree of Serializable beans: a PushUrl pair of mic and cdn
 * addresses, an action URL, Capture settings for the code, camera and screen groups, and
 * MultiResolution settings for hd, sd and ld tiers. Every class here has only field accessors and
 * a toString that concatenates its fields, printing nested objects through their own toString.
 * Nothing validates or derives a value. Fields stay null or 0 until their setter runs, and any int
 * or long, including zero or a negative, is stored unchanged.
 */
package com.cytato.weiduan.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape; adding, removing or
 * retyping fields changes it and stops older serialized instances from deserializing.
 */
public class RTMPConfigInfo implements Serializable {
    /**
     * Each nested type also implements Serializable, which serializing this object requires
     * whenever these references are non-null.
     */
    private PushUrl pushUrl;
    /**
     * Plain string kept beside the PushUrl pair; toString prints it in quotes.
     */
    private String actionUrl;
    private Capture capture;
    private MultiResolution multiResolution;

    /**
     * Stores the reference as given, so a later change to that PushUrl is seen through getPushUrl
     * and in toString.
     */
    public void setPushUrl(PushUrl pushUrl) {
        this.pushUrl = pushUrl;
    }

    public PushUrl getPushUrl() {
        return pushUrl;
    }

    public void setActionUrl(String actionUrl) {
        this.actionUrl = actionUrl;
    }

    public String getActionUrl() {
        return actionUrl;
    }

    public void setCapture(Capture capture) {
        this.capture = capture;
    }

    public Capture getCapture() {
        return capture;
    }

    /**
     * Replaces the whole MultiResolution object; individual tiers change through its own setters.
     */
    public void setMultiResolution(MultiResolution multiResolution) {
        this.multiResolution = multiResolution;
    }

    public MultiResolution getMultiResolution() {
        return multiResolution;
    }

    @Override
    public String toString() {
        // Null children print as "null" and set children expand inline, so one call logs the whole
        // tree.
        return "RTMPConfigInfo{" +
                "pushUrl=" + pushUrl +
                ", actionUrl='" + actionUrl + '\'' +
                ", capture=" + capture +
                ", multiResolution=" + multiResolution +
                '}';
    }

    /**
     * Static nesting means a PushUrl holds no reference to an enclosing RTMPConfigInfo and can be
     * built, set and serialized on its own.
     */
    public static class PushUrl implements Serializable {
        /**
         * Two independent URL strings; nothing in this class chooses between mic and cdn.
         */
        private String mic;
        private String cdn;

        public void setMic(String mic) {
            this.mic = mic;
        }

        public String getMic() {
            return mic;
        }

        public void setCdn(String cdn) {
            this.cdn = cdn;
        }

        public String getCdn() {
            return cdn;
        }

        @Override
        public String toString() {
            // Values are wrapped in single quotes, so an empty string prints as '' and null prints
            // as 'null'.
            return "PushUrl{" +
                    "mic='" + mic + '\'' +
                    ", cdn='" + cdn + '\'' +
                    '}';
        }
    }

    /**
     * 采集相关参数
     */
    public static class Capture implements Serializable {
        /**
         * Three groups, code, camera and screen, each with a frame rate, bit rate, width and
         * height, all zero by default.
         */
        private int id;
        private int codeFrameRate;
        /**
         * Bit rates are long while frame rates and sizes are int; the accessors keep those types,
         * so an int bit rate passed in widens implicitly.
         */
        private long codeBitRate;
        private int codeResolutionWidth;
        private int codeResolutionHeight;
        private int cameraFrameRate;
        private long cameraBitRate;
        private int cameraResolutionWidth;
        private int cameraResolutionHeight;
        private int screenFrameRate;
        private long screenBitRate;
        private int screenResolutionWidth;
        private int screenResolutionHeight;
        /**
         * Stored as an int flag rather than a boolean; this class does not interpret its values.
         */
        private int enableRecord;

        /**
         * Plain int defaulting to 0; setId checks neither range nor uniqueness.
         */
        public void setId(int id) {
            this.id = id;
        }

        public int getId() {
            return id;
        }

        /**
         * The code group is separate from the camera and screen groups, so setting one group
         * leaves the others at their own values.
         */
        public void setCodeFrameRate(int codeFrameRate) {
            this.codeFrameRate = codeFrameRate;
        }

        public int getCodeFrameRate() {
            return codeFrameRate;
        }

        public void setCodeBitRate(long codeBitRate) {
            this.codeBitRate = codeBitRate;
        }

        public long getCodeBitRate() {
            return codeBitRate;
        }

        public void setCodeResolutionWidth(int codeResolutionWidth) {
            this.codeResolutionWidth = codeResolutionWidth;
        }

        public int getCodeResolutionWidth() {
            return codeResolutionWidth;
        }

        public void setCodeResolutionHeight(int codeResolutionHeight) {
            this.codeResolutionHeight = codeResolutionHeight;
        }

        public int getCodeResolutionHeight() {
            return codeResolutionHeight;
        }

        public void setCameraFrameRate(int cameraFrameRate) {
            this.cameraFrameRate = cameraFrameRate;
        }

        public int getCameraFrameRate() {
            return cameraFrameRate;
        }

        public void setCameraBitRate(long cameraBitRate) {
            this.cameraBitRate = cameraBitRate;
        }

        public long getCameraBitRate() {
            return cameraBitRate;
        }

        public void setCameraResolutionWidth(int cameraResolutionWidth) {
            this.cameraResolutionWidth = cameraResolutionWidth;
        }

        public int getCameraResolutionWidth() {
            return cameraResolutionWidth;
        }

        public void setCameraResolutionHeight(int cameraResolutionHeight) {
            this.cameraResolutionHeight = cameraResolutionHeight;
        }

        public int getCameraResolutionHeight() {
            return cameraResolutionHeight;
        }

        public void setScreenFrameRate(int screenFrameRate) {
            this.screenFrameRate = screenFrameRate;
        }

        public int getScreenFrameRate() {
            return screenFrameRate;
        }

        public void setScreenBitRate(long screenBitRate) {
            this.screenBitRate = screenBitRate;
        }

        public long getScreenBitRate() {
            return screenBitRate;
        }

        public void setScreenResolutionWidth(int screenResolutionWidth) {
            this.screenResolutionWidth = screenResolutionWidth;
        }

        public int getScreenResolutionWidth() {
            return screenResolutionWidth;
        }

        public void setScreenResolutionHeight(int screenResolutionHeight) {
            this.screenResolutionHeight = screenResolutionHeight;
        }

        public int getScreenResolutionHeight() {
            return screenResolutionHeight;
        }

        /**
         * Any int is accepted, so 0, 1 or any other value passes through to getEnableRecord
         * unchanged.
         */
        public void setEnableRecord(int enableRecord) {
            this.enableRecord = enableRecord;
        }

        public int getEnableRecord() {
            return enableRecord;
        }

        @Override
        public String toString() {
            // Prints every field in declaration order with unquoted numbers, so one call logs the
            // full capture setup.
            return "Capture{" +
                    "id=" + id +
                    ", codeFrameRate=" + codeFrameRate +
                    ", codeBitRate=" + codeBitRate +
                    ", codeResolutionWidth=" + codeResolutionWidth +
                    ", codeResolutionHeight=" + codeResolutionHeight +
                    ", cameraFrameRate=" + cameraFrameRate +
                    ", cameraBitRate=" + cameraBitRate +
                    ", cameraResolutionWidth=" + cameraResolutionWidth +
                    ", cameraResolutionHeight=" + cameraResolutionHeight +
                    ", screenFrameRate=" + screenFrameRate +
                    ", screenBitRate=" + screenBitRate +
                    ", screenResolutionWidth=" + screenResolutionWidth +
                    ", screenResolutionHeight=" + screenResolutionHeight +
                    ", enableRecord=" + enableRecord +
                    '}';
        }
    }

    /**
     * 多分辨率相关参数
     */
    public static class MultiResolution implements Serializable {
        /**
         * Three tiers, hd, sd and ld, each with a frame rate, bit rate, width and height, using
         * the same types as Capture.
         */
        private int id;
        private int hdFrameRate;
        /**
         * No ordering between tiers is enforced; an sd bit rate above the hd one is stored as
         * given.
         */
        private long hdBitRate;
        private int hdResolutionWidth;
        private int hdResolutionHeight;
        private int sdFrameRate;
        private long sdBitRate;
        private int sdResolutionWidth;
        private int sdResolutionHeight;
        private int ldFrameRate;
        private long ldBitRate;
        private int ldResolutionWidth;
        private int ldResolutionHeight;

        /**
         * Like Capture.id, a plain int defaulting to 0 with no checks.
         */
        public void setId(int id) {
            this.id = id;
        }

        public int getId() {
            return id;
        }

        public void setHdFrameRate(int hdFrameRate) {
            this.hdFrameRate = hdFrameRate;
        }

        public int getHdFrameRate() {
            return hdFrameRate;
        }

        /**
         * Tier bit rates are long, matching Capture, so values beyond int range are stored intact.
         */
        public void setHdBitRate(long hdBitRate) {
            this.hdBitRate = hdBitRate;
        }

        public long getHdBitRate() {
            return hdBitRate;
        }

        public void setHdResolutionWidth(int hdResolutionWidth) {
            this.hdResolutionWidth = hdResolutionWidth;
        }

        public int getHdResolutionWidth() {
            return hdResolutionWidth;
        }

        public void setHdResolutionHeight(int hdResolutionHeight) {
            this.hdResolutionHeight = hdResolutionHeight;
        }

        public int getHdResolutionHeight() {
            return hdResolutionHeight;
        }

        public void setSdFrameRate(int sdFrameRate) {
            this.sdFrameRate = sdFrameRate;
        }

        public int getSdFrameRate() {
            return sdFrameRate;
        }

        public void setSdBitRate(long sdBitRate) {
            this.sdBitRate = sdBitRate;
        }

        public long getSdBitRate() {
            return sdBitRate;
        }

        public void setSdResolutionWidth(int sdResolutionWidth) {
            this.sdResolutionWidth = sdResolutionWidth;
        }

        public int getSdResolutionWidth() {
            return sdResolutionWidth;
        }

        public void setSdResolutionHeight(int sdResolutionHeight) {
            this.sdResolutionHeight = sdResolutionHeight;
        }

        public int getSdResolutionHeight() {
            return sdResolutionHeight;
        }

        /**
         * The ld values default to 0 like the other tiers, so an unset tier reads as zero size,
         * rate and bit rate rather than null.
         */
        public void setLdFrameRate(int ldFrameRate) {
            this.ldFrameRate = ldFrameRate;
        }

        public int getLdFrameRate() {
            return ldFrameRate;
        }

        public void setLdBitRate(long ldBitRate) {
            this.ldBitRate = ldBitRate;
        }

        public long getLdBitRate() {
            return ldBitRate;
        }

        public void setLdResolutionWidth(int ldResolutionWidth) {
            this.ldResolutionWidth = ldResolutionWidth;
        }

        public int getLdResolutionWidth() {
            return ldResolutionWidth;
        }

        public void setLdResolutionHeight(int ldResolutionHeight) {
            this.ldResolutionHeight = ldResolutionHeight;
        }

        public int getLdResolutionHeight() {
            return ldResolutionHeight;
        }

        @Override
        public String toString() {
            // Mirrors Capture.toString: every field in declaration order, values unquoted.
            return "MultiResolution{" +
                    "id=" + id +
                    ", hdFrameRate=" + hdFrameRate +
                    ", hdBitRate=" + hdBitRate +
                    ", hdResolutionWidth=" + hdResolutionWidth +
                    ", hdResolutionHeight=" + hdResolutionHeight +
                    ", sdFrameRate=" + sdFrameRate +
                    ", sdBitRate=" + sdBitRate +
                    ", sdResolutionWidth=" + sdResolutionWidth +
                    ", sdResolutionHeight=" + sdResolutionHeight +
                    ", ldFrameRate=" + ldFrameRate +
                    ", ldBitRate=" + ldBitRate +
                    ", ldResolutionWidth=" + ldResolutionWidth +
                    ", ldResolutionHeight=" + ldResolutionHeight +
                    '}';
        }
    }
}
