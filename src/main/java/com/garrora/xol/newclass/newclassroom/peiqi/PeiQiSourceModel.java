/*
 * Mutable data holder for a source message: a snapshot of current ids, offset, timestamp, status
 * and type, plus a list of Resources. Each Resources carries stream address lists and a list of
 * Attaches. No method validates or derives anything, and each accessor reads or writes exactly one
 * field. The model reaches a dispatcher through IDispatchManager.setSourceMessage, and Resources
 * lists are what the IXVideoPlayer methods play, prePlay and updateFileInfo consume.
 */
package com.garrora.xol.newclass.newclassroom.peiqi;

import java.util.List;

/**
 * Only the implicit no-argument constructor exists, so a fresh instance holds null strings and a
 * null list, and zero in every numeric field, until setters run.
 */
public class PeiQiSourceModel  {

    private String curResId;
    private String curPageId;
    private int curOffset;
    private long timestamp;
    private int curStatus;
    private int curType;
    private String curAttchId;
    /**
     * Null until setResources runs, so callers of getResources must handle null as well as an
     * empty list.
     */
    private List<Resources> resources;

    public void setCurResId(String curResId) {
        this.curResId = curResId;
    }

    public String getCurResId() {
        return curResId;
    }

    public void setCurPageId(String curPageId) {
        this.curPageId = curPageId;
    }

    public String getCurPageId() {
        return curPageId;
    }

    public void setCurOffset(int curOffset) {
        this.curOffset = curOffset;
    }

    public int getCurOffset() {
        return curOffset;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setCurStatus(int curStatus) {
        this.curStatus = curStatus;
    }

    public int getCurStatus() {
        return curStatus;
    }

    public void setCurType(int curType) {
        this.curType = curType;
    }

    public int getCurType() {
        return curType;
    }

    public void setCurAttchId(String curAttchId) {
        this.curAttchId = curAttchId;
    }

    public String getCurAttchId() {
        return curAttchId;
    }

    /**
     * Keeps the caller's list object rather than a copy. Later changes the caller makes to that
     * list show through getResources, and the other way round.
     */
    public void setResources(List<Resources> resources) {
        this.resources = resources;
    }

    public List<Resources> getResources() {
        return resources;
    }

    @Override
    public String toString() {
        // Joins every field into one line. A null string field renders inside its quotes, so an
        // unset curResId prints as curResId='null'. The resources list renders through its own
        // toString; for a standard java.util list that calls Resources.toString on each element,
        // giving for example resources=[Resources{id='a', ...}].
        return "PeiQiSourceModel{" +
                "curResId='" + curResId + '\'' +
                ", curPageId='" + curPageId + '\'' +
                ", curOffset=" + curOffset +
                ", timestamp=" + timestamp +
                ", curStatus=" + curStatus +
                ", curType=" + curType +
                ", curAttchId='" + curAttchId + '\'' +
                ", resources=" + resources +
                '}';
    }

    /**
     * Static nested, so instances exist without any outer model. Like the outer class, every list
     * setter here stores the given reference without copying it.
     */
    public static class Resources {

        private String id;
        private String md5;
        private int type;
        private long duration;
        private int play;
        private String decryptKey;
        /**
         * mp4 and hls are separate address lists, both null until set. Nothing here checks that
         * either is non-empty or that they line up by index.
         */
        private List<String> mp4;
        private List<String> hls;
        private List<Attaches> attaches;
        private List<String> branches;
        private List<String> eggs;
        private int groupType;
        private int order;
        private String pageId;
        /**
         * Public and without accessors, unlike every other field here, so callers read and write
         * it directly. It defaults to 0 and is still included in toString.
         */
        public long startPos;

        public void setId(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }

        public void setMd5(String md5) {
            this.md5 = md5;
        }

        public String getMd5() {
            return md5;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getType() {
            return type;
        }

        public void setDuration(long duration) {
            this.duration = duration;
        }

        public long getDuration() {
            return duration;
        }

        public void setPlay(int play) {
            this.play = play;
        }

        public int getPlay() {
            return play;
        }

        public void setDecryptKey(String decryptKey) {
            this.decryptKey = decryptKey;
        }

        public String getDecryptKey() {
            return decryptKey;
        }

        public void setMp4(List<String> mp4) {
            this.mp4 = mp4;
        }

        public List<String> getMp4() {
            return mp4;
        }

        public void setHls(List<String> hls) {
            this.hls = hls;
        }

        public List<String> getHls() {
            return hls;
        }

        public void setAttaches(List<Attaches> attaches) {
            this.attaches = attaches;
        }

        public List<Attaches> getAttaches() {
            return attaches;
        }

        public void setBranches(List<String> branches) {
            this.branches = branches;
        }

        public List<String> getBranches() {
            return branches;
        }

        public void setEggs(List<String> eggs) {
            this.eggs = eggs;
        }

        public List<String> getEggs() {
            return eggs;
        }

        public void setGroupType(int groupType) {
            this.groupType = groupType;
        }

        public int getGroupType() {
            return groupType;
        }

        public void setOrder(int order) {
            this.order = order;
        }

        public int getOrder() {
            return order;
        }

        public void setPageId(String pageId) {
            this.pageId = pageId;
        }

        public String getPageId() {
            return pageId;
        }

        /**
         * Prints attaches through each Attaches.toString and ends with startPos, so the dump
         * covers the public field as well as the private ones.
         */
        @Override
        public String toString() {
            return "Resources{" +
                    "id='" + id + '\'' +
                    ", md5='" + md5 + '\'' +
                    ", type=" + type +
                    ", duration=" + duration +
                    ", play=" + play +
                    ", decryptKey='" + decryptKey + '\'' +
                    ", mp4=" + mp4 +
                    ", hls=" + hls +
                    ", attaches=" + attaches +
                    ", branches=" + branches +
                    ", eggs=" + eggs +
                    ", groupType=" + groupType +
                    ", order=" + order +
                    ", pageId='" + pageId + '\'' +
                    ", startPos=" + startPos +
                    '}';
        }


    }

    /**
     * Static nested value type held in Resources.attaches. A new instance reads zero for every
     * number and null for id and title.
     */
    public static class Attaches {

        private String id;
        private String title;
        private int type;
        private int pause;

        /**
         * fromOffset and toOffset are independent ints. No code here requires fromOffset to be at
         * most toOffset, so any ordering check belongs to the caller.
         */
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

        /**
         * Same single-line format as the other toString methods, with id and title quoted, so an
         * unset title prints as title='null'.
         */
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
