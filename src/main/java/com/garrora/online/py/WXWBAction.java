package com.garrora.online.py;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * One whiteboard message of the graffiti engine: a stroke, shape, text, mouse move or tool
 * action of one user on one page, with its points as fractions (0..1) of the canvas. On the
 * wire it is the engine's binary form (see {@link Factory}); {@link SendImpl} is an action made
 * on this device, which carries that form for sending.
 * <p>
 * The engine itself is missing from the sources and is replaced by a stand-in
 * ({@link WXTGraffitiEngineImpl}); this binary form is the stand-in's: a version byte, then the
 * header fields and points written with DataOutputStream (big-endian).
 */
public class WXWBAction {

    /** Message type of a cancel (undo) action. */
    public static final int TYPE_CANCEL = 1;

    private static final int FORMAT_VERSION = 1;

    protected int messageType;
    protected int pointType;
    protected String uid;
    protected long msgId;
    protected String pageKey;
    protected long timestamp;
    protected float lineWidth;
    protected int strokeColor;
    protected int robotTypeDot;
    protected int graffitiTypeFrom;
    public List<PointData> pointList;
    protected RefConfig refConfig;
    protected SelectAreaConfig selectAreaConfig;
    protected UserInfo userInfo;

    public int getMessageType() {
        return messageType;
    }

    public int getPointType() {
        return pointType;
    }

    public String getUid() {
        return uid;
    }

    public long getMsgId() {
        return msgId;
    }

    public String getPageKey() {
        return pageKey;
    }

    public long getTimestamp() {
        return timestamp;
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
     * -1 for a pointer move that only the mouse view shows.
     */
    public int getRobotTypeDot() {
        return robotTypeDot;
    }

    public int getGraffitiTypeFrom() {
        return graffitiTypeFrom;
    }

    public List<PointData> getPointList() {
        return pointList;
    }

    public RefConfig getRefConfig() {
        return refConfig;
    }

    public SelectAreaConfig getSelectAreaConfig() {
        return selectAreaConfig;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    /**
     * Where the pen is: the last point, or null without points.
     */
    public PointData getCursorPosition() {
        if (pointList == null || pointList.isEmpty()) {
            return null;
        }
        return pointList.get(pointList.size() - 1);
    }

    /**
     * The action in the engine's binary form.
     */
    public byte[] getOriginData() {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (DataOutputStream out = new DataOutputStream(bytes)) {
            out.writeByte(FORMAT_VERSION);
            out.writeInt(messageType);
            out.writeInt(pointType);
            out.writeUTF(uid == null ? "" : uid);
            out.writeLong(msgId);
            out.writeLong(timestamp);
            out.writeFloat(lineWidth);
            out.writeInt(strokeColor);
            out.writeInt(robotTypeDot);
            out.writeInt(graffitiTypeFrom);
            out.writeUTF(userInfo == null || userInfo.uname == null ? "" : userInfo.uname);
            int count = pointList == null ? 0 : pointList.size();
            out.writeInt(count);
            for (int i = 0; i < count; i++) {
                PointData point = pointList.get(i);
                out.writeFloat(point.x);
                out.writeFloat(point.y);
                out.writeInt(point.pointAction);
                out.writeFloat(point.lineWidth);
            }
            out.writeBoolean(refConfig != null);
            if (refConfig != null) {
                out.writeFloat(refConfig.fontSize);
                out.writeUTF(refConfig.text == null ? "" : refConfig.text);
            }
            int selected = selectAreaConfig == null || selectAreaConfig.lineIndexs == null
                    ? 0 : selectAreaConfig.lineIndexs.size();
            out.writeInt(selected);
            for (int i = 0; i < selected; i++) {
                out.writeInt(selectAreaConfig.lineIndexs.get(i));
            }
        } catch (IOException e) {
            // a byte array stream does not fail
            throw new IllegalStateException(e);
        }
        return bytes.toByteArray();
    }

    @Override
    public String toString() {
        return "WXWBAction{messageType=" + messageType + ", uid='" + uid + "', msgId=" + msgId
                + ", pageKey='" + pageKey + "', points=" + (pointList == null ? 0 : pointList.size()) + '}';
    }

    /**
     * A point and what the pen did there: 0 down, 1 move, 2 up (-1 a lone dot).
     */
    public static class PointData {
        private final float x;
        private final float y;
        private final int pointAction;
        private final float lineWidth;

        public PointData(float x, float y, int pointAction, float lineWidth) {
            this.x = x;
            this.y = y;
            this.pointAction = pointAction;
            this.lineWidth = lineWidth;
        }

        public float getX() {
            return x;
        }

        public float getY() {
            return y;
        }

        public int getPointAction() {
            return pointAction;
        }

        public float getLineWidth() {
            return lineWidth;
        }
    }

    /**
     * Settings of a text shape: font size relative to the canvas width, and the text joined
     * with its colour as "text*#color#*#rrggbb".
     */
    public static class RefConfig {
        private final float fontSize;
        private final String text;

        public RefConfig(float fontSize, String text) {
            this.fontSize = fontSize;
            this.text = text;
        }

        public float getFontSize() {
            return fontSize;
        }

        public String getText() {
            return text;
        }
    }

    /**
     * The strokes a selection covers, by their index on the page.
     */
    public static class SelectAreaConfig {
        private final List<Integer> lineIndexs;

        public SelectAreaConfig(List<Integer> lineIndexs) {
            this.lineIndexs = lineIndexs;
        }

        public List<Integer> getLineIndexs() {
            return lineIndexs;
        }
    }

    /**
     * Who drew: the name shown on the label beside the pen.
     */
    public static class UserInfo {
        private final String uname;

        public UserInfo(String uname) {
            this.uname = uname;
        }

        public String getUname() {
            return uname;
        }
    }

    /**
     * An action made on this device, ready to send.
     */
    public static class SendImpl extends WXWBAction {

        public SendImpl(int messageType, String uid, long msgId, String pageKey, long timestamp) {
            this.messageType = messageType;
            this.uid = uid;
            this.msgId = msgId;
            this.pageKey = pageKey;
            this.timestamp = timestamp;
            this.pointList = new ArrayList<>();
        }

        void setPen(int pointType, float lineWidth, int strokeColor, UserInfo userInfo) {
            this.pointType = pointType;
            this.lineWidth = lineWidth;
            this.strokeColor = strokeColor;
            this.userInfo = userInfo;
        }
    }

    public static class Factory {

        /**
         * The action in data (the engine's binary form), on the page pageId.
         *
         * @throws IllegalArgumentException when data is not an action of this form
         */
        public static WXWBAction actionForData(byte[] data, String pageId) {
            WXWBAction action = new WXWBAction();
            action.pageKey = pageId;
            try (DataInputStream in = new DataInputStream(new ByteArrayInputStream(data))) {
                int version = in.readUnsignedByte();
                if (version != FORMAT_VERSION) {
                    throw new IllegalArgumentException("unknown graffiti data version " + version);
                }
                action.messageType = in.readInt();
                action.pointType = in.readInt();
                action.uid = in.readUTF();
                action.msgId = in.readLong();
                action.timestamp = in.readLong();
                action.lineWidth = in.readFloat();
                action.strokeColor = in.readInt();
                action.robotTypeDot = in.readInt();
                action.graffitiTypeFrom = in.readInt();
                String uname = in.readUTF();
                action.userInfo = uname.isEmpty() ? null : new UserInfo(uname);
                int count = in.readInt();
                if (count < 0 || count > data.length) {
                    throw new IllegalArgumentException("bad point count " + count);
                }
                action.pointList = new ArrayList<>(count);
                for (int i = 0; i < count; i++) {
                    action.pointList.add(new PointData(in.readFloat(), in.readFloat(), in.readInt(),
                            in.readFloat()));
                }
                if (in.readBoolean()) {
                    action.refConfig = new RefConfig(in.readFloat(), in.readUTF());
                }
                int selected = in.readInt();
                if (selected < 0 || selected > data.length) {
                    throw new IllegalArgumentException("bad selection count " + selected);
                }
                if (selected > 0) {
                    List<Integer> lines = new ArrayList<>(selected);
                    for (int i = 0; i < selected; i++) {
                        lines.add(in.readInt());
                    }
                    action.selectAreaConfig = new SelectAreaConfig(lines);
                }
            } catch (IOException e) {
                throw new IllegalArgumentException("truncated graffiti data", e);
            }
            return action;
        }
    }
}
