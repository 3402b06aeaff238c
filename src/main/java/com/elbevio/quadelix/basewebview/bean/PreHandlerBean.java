package com.elbevio.quadelix.basewebview.bean;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * The server's first look at a photographed page: how far the photo must be turned to stand
 * upright, and the boxes of the questions it found on it.
 */
public class PreHandlerBean implements Serializable {

    private int rotate;
    private List<Items> items;

    public int getRotate() {
        return rotate;
    }

    public List<Items> getItems() {
        return items;
    }

    /** One question's box on the page, made of the positions of its corners. */
    public static class Items implements Serializable {
        private List<Position> position;

        public void setPosition(List<Position> position) {
            this.position = position;
        }

        public List<Position> getPosition() {
            return position;
        }
    }

    /**
     * One point of a question's box. The points go back to the server as it sent them (or as the
     * page handed them in), so they are kept whole, key by key.
     */
    public static class Position extends LinkedHashMap<String, Object> {
    }
}
