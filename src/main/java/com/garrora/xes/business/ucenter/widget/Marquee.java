package com.garrora.xes.business.ucenter.widget;

/**
 * One line of the Mine tab's rolling notice ({@link NewMarqueeView}).
 */
public class Marquee {
    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
