package com.evrirex.lib.graffiti;

import java.util.List;

/**
 * One whiteboard message: a stroke or shape with its points, in coordinates relative to the
 * canvas (0..1 of its width and height).
 */
public class WXWBAction {

    private int messageType;
    private String msgId;
    private List<PointData> pointList;
    private RefConfig refConfig;
    private float lineWidth;
    private int strokeColor;

    public int getMessageType() {
        return messageType;
    }

    public String getMsgId() {
        return msgId;
    }

    public List<PointData> getPointList() {
        return pointList;
    }

    public RefConfig getRefConfig() {
        return refConfig;
    }

    /**
     * Relative to the canvas width.
     */
    public float getLineWidth() {
        return lineWidth;
    }

    public int getStrokeColor() {
        return strokeColor;
    }

    /**
     * A point with its touch action: 0 down, 1 move, 2 up.
     */
    public static class PointData {
        private float x;
        private float y;
        private int pointAction;

        public float getX() {
            return x;
        }

        public float getY() {
            return y;
        }

        public int getPointAction() {
            return pointAction;
        }
    }

    /**
     * Settings of a text shape: font size relative to the canvas width, and the text.
     */
    public static class RefConfig {
        private float fontSize;
        private String text;

        public float getFontSize() {
            return fontSize;
        }

        public String getText() {
            return text;
        }
    }
}
