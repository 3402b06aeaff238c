/*
 * Holds one timestamped message for a live id: a type string plus a list of Resources, each with
 * an id, a play value and its own list of Attaches carrying title, type, pause, from and to
 * offsets and index. Every field is a plain mutable property. toString walks the lists, so one
 * call prints the whole tree for logging.
 */
package com.garrora.xol.peiqi.controller.dispatch;

import java.util.List;

public class ResourceBean {

    private long timestamp;
    private long liveId;
    private String type;
    /**
     * Null until setResources is called; the getter returns this same list object, so changes made
     * through it show in the bean.
     */
    private List<Resources> resources;

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setLiveId(long liveId) {
        this.liveId = liveId;
    }

    public long getLiveId() {
        return liveId;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    public void setResources(List<Resources> resources) {
        this.resources = resources;
    }

    public List<Resources> getResources() {
        return resources;
    }

    @Override
    public String toString() {
        return "ResourceBean{" +
                "timestamp=" + timestamp +
                ", liveId=" + liveId +
                ", type='" + type + '\'' +
                ", resources=" + resources +
                '}';
    }

    /**
     * A non-static inner class, so each instance keeps a reference to an enclosing ResourceBean
     * and plain code must create it as outer.new Resources().
     */
    public class Resources {

        private String id;
        private int play;
        private List<Attaches> attaches;

        public List<Attaches> getAttaches() {
            return attaches;
        }

        public void setAttaches(List<Attaches> attaches) {
            this.attaches = attaches;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }

        public void setPlay(int play) {
            this.play = play;
        }

        public int getPlay() {
            return play;
        }

        @Override
        public String toString() {
            // attaches is printed through the list's toString, which calls Attaches.toString for
            // each element.
            return "Resources{" +
                    "id='" + id + '\'' +
                    ", play=" + play +
                    ", attaches=" + attaches +
                    '}';
        }
    }

    /**
     * Also a non-static inner class; an Attaches placed in some Resources list keeps the
     * ResourceBean it was created with as its outer instance, not whichever bean holds that list.
     */
    public class Attaches {

        private String id;
        private String title;
        private int type;
        private int pause;
        private int fromOffset;
        private int toOffset;
        private int index;

        public void setId(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getTitle() {
            return title;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getType() {
            return type;
        }

        public void setPause(int pause) {
            this.pause = pause;
        }

        public int getPause() {
            return pause;
        }

        public void setFromOffset(int fromOffset) {
            this.fromOffset = fromOffset;
        }

        public int getFromOffset() {
            return fromOffset;
        }

        public void setToOffset(int toOffset) {
            this.toOffset = toOffset;
        }

        public int getToOffset() {
            return toOffset;
        }

        public void setIndex(int index) {
            this.index = index;
        }

        public int getIndex() {
            return index;
        }

        @Override
        public String toString() {
            return "Attaches{" +
                    "id='" + id + '\'' +
                    ", title='" + title + '\'' +
                    ", type=" + type +
                    ", pause=" + pause +
                    ", fromOffset=" + fromOffset +
                    ", toOffset=" + toOffset +
                    ", index=" + index +
                    '}';
        }
    }
}
