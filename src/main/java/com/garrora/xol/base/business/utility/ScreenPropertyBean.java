package com.garrora.xol.base.business.utility;

/**
 * The screen's size as the layouts see it.
 */
public class ScreenPropertyBean {

    private final int width;

    public ScreenPropertyBean(int width) {
        this.width = width;
    }

    /**
     * Width in dp.
     */
    public int getWidth() {
        return width;
    }
}
