package com.garrora.xol.newclass.newclassroom.timer.model;

/**
 * Size of the teacher's courseware in its own points, sent with a timer message. The timer's
 * window is given in the same points and scaled to the student's courseware from it.
 */
public class CoursewareInfo {

    private int width;
    private int height;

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
        return "CoursewareInfo{width=" + width + ", height=" + height + '}';
    }
}
