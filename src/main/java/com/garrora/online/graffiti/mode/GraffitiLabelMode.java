package com.garrora.online.graffiti.mode;

/**
 * The name label that follows a student's pen: whose stroke (key), the label's colour and text,
 * and where the pen is, as fractions of the board.
 */
public class GraffitiLabelMode {

    private String key;
    private int labelColor;
    private String labelContent;
    private float x;
    private float y;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public int getLabelColor() {
        return labelColor;
    }

    public void setLabelColor(int labelColor) {
        this.labelColor = labelColor;
    }

    public String getLabelContent() {
        return labelContent;
    }

    public void setLabelContent(String labelContent) {
        this.labelContent = labelContent;
    }

    public float getX() {
        return x;
    }

    public void setX(float x) {
        this.x = x;
    }

    public float getY() {
        return y;
    }

    public void setY(float y) {
        this.y = y;
    }

    @Override
    public String toString() {
        return "GraffitiLabelMode{key='" + key + "', labelColor=" + labelColor + ", labelContent='"
                + labelContent + "', x=" + x + ", y=" + y + '}';
    }
}
