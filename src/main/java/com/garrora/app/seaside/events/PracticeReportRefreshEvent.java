package com.garrora.app.seaside.events;

/**
 * Posted when the report at position has been read.
 */
public class PracticeReportRefreshEvent {

    private int position;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
