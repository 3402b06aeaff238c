/*
 * Plain holder for a microphone state: whether it is open and a string naming who opened it, with
 * a debug toString.
 */
package com.garrora.xol.newclass.newclassroom.speak.mode;

/**
 * <br> tip: 举手按钮使用的状态数据
 */
public class MicStateMode {
    /**
     * 是否打开
     */
    private boolean isOpen;

    /**
     * Free text naming who opened the microphone; null until setOpenBy is called.
     */
    private String openBy;

    public boolean isOpen() {
        return isOpen;
    }

    public void setOpen(boolean open) {
        isOpen = open;
    }

    public String getOpenBy() {
        return openBy;
    }

    public void setOpenBy(String openBy) {
        this.openBy = openBy;
    }

    public MicStateMode() {
    }

    @Override
    public String toString() {
        return "SpeakStateMode{" +
                "isOpen=" + isOpen +
                ", openBy='" + openBy + '\'' +
                '}';
    }
}
