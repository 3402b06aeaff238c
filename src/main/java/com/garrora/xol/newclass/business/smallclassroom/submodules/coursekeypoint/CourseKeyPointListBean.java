package com.garrora.xol.newclass.business.smallclassroom.submodules.coursekeypoint;

import java.io.Serializable;
import java.util.List;

/**
 * The structured outline of a recorded lesson (the "data" of the outline query): its key points
 * in order.
 */
public class CourseKeyPointListBean implements Serializable {

    private List<CourseKeyPointBean> all;

    public List<CourseKeyPointBean> getAll() {
        return all;
    }

    /**
     * One key point: its name, level (1 for a chapter) and parent (0 at the top), where it starts
     * and stops in the video, the start shown on the playback timeline, its tags ("selfMarking"
     * for a point the student marked), and whether the list shows it as the one playing now.
     */
    public static class CourseKeyPointBean implements Serializable {
        private String name;
        private int levelIndex;
        private long parentId;
        private long startOffset;
        private long stopOffset;
        private long calculatedStartOffset;
        private List<String> tagList;
        private boolean highlight;

        public String getName() {
            return name;
        }

        public int getLevelIndex() {
            return levelIndex;
        }

        public long getParentId() {
            return parentId;
        }

        public long getStartOffset() {
            return startOffset;
        }

        public long getStopOffset() {
            return stopOffset;
        }

        public long getCalculatedStartOffset() {
            return calculatedStartOffset;
        }

        public List<String> getTagList() {
            return tagList;
        }

        public boolean isHighlight() {
            return highlight;
        }

        public void setHighlight(boolean highlight) {
            this.highlight = highlight;
        }
    }
}
