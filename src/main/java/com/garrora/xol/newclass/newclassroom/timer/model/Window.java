package com.garrora.xol.newclass.newclassroom.timer.model;

/**
 * Position and size of a timer on the teacher's courseware, in courseware points.
 */
public class Window {

    private int x;
    private int y;
    private int width;
    private int height;

    public int getX() {
        return x;
    }

    public void setX(int x) {
        this.x = x;
    }

    public int getY() {
        return y;
    }

    public void setY(int y) {
        this.y = y;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    @Override
    public String toString() {
        return "Window{x=" + x + ", y=" + y + ", width=" + width + ", height=" + height + '}';
    }
}
