/*
 * A plain data tree for the teacher stream-line response, which LectureLiveNetworkLogic fills by
 * parsing JSON through GsonManager. The top level holds the line lists, the stream priorities and
 * a group institution id. LineList splits lines into pull and push groups plus an emergency URL.
 * Each group divides TeacherPullLine entries into lecture and tutor lists. Every class's toString
 * prints its children's toString, so the whole tree can be written to a log.
 */
package com.garrora.xol.newclass.business.classroom.submodules.lecturelive.model;

import java.util.List;

public class LectureLiveTeacherInfoModel {

    /**
     * No field is set by these classes themselves; any value the parser does not fill stays null
     * for objects and 0 for ints.
     */
    public LineList liveLine;
    public StreamPriority streamPriority;
    public String groupInstitutionId;

    @Override
    public String toString() {
        // String concatenation prints a null child as "null", so logging a partly filled response
        // does not throw.
        return "LectureLiveTeacherInfoModel{" +
                "liveLine=" + liveLine +
                ", streamPriority=" + streamPriority +
                ", groupInstitutionId='" + groupInstitutionId + '\'' +
                '}';
    }

    public static class LineList{
        public PullLineList pullList;
        /**
         * Push lines use the same PullLineList type, so they are also split into lecture and tutor
         * lists.
         */
        public PullLineList pushList;
        public String emergencyUrl;

        @Override
        public String toString() {
            return "LineList{" +
                    "pullList=" + pullList +
                    ", pushList=" + pushList +
                    ", emergencyUrl='" + emergencyUrl + '\'' +
                    '}';
        }
    }

    public static class PullLineList {
        /**
         * Either list may be null when the response leaves it out; callers must check before
         * iterating.
         */
        public List<TeacherPullLine> lecturePullList;
        public List<TeacherPullLine> tutorPullList;

        @Override
        public String toString() {
            return "PullLineList{" +
                    "lecturePullList=" + lecturePullList +
                    ", tutorPullList=" + tutorPullList +
                    '}';
        }
    }

    public static class TeacherPullLine {
        public int id; // 线路id
        public String name;
        public int supplier; // 厂商id
        public String terminal;
        public String type;
        public int status; // 线路状态
        public int scores; // 线路后端评分
        public String url; // 线路地址
        public String resolution; // 线路分辨率

        @Override
        public String toString() {
            return "TeacherPullLine{" +
                    "id=" + id +
                    ", name='" + name + '\'' +
                    ", supplier=" + supplier +
                    ", terminal='" + terminal + '\'' +
                    ", type='" + type + '\'' +
                    ", status=" + status +
                    ", scores=" + scores +
                    ", url='" + url + '\'' +
                    ", resolution='" + resolution + '\'' +
                    '}';
        }
    }

    public static class StreamPriority {
        public int lecturerPriority; // 大讲pull权重
        public int tutorPriority; // 小班pull权重
        public String streamStatus;

        @Override
        public String toString() {
            return "StreamPriority{" +
                    "lecturerPriority=" + lecturerPriority +
                    ", tutorPriority=" + tutorPriority +
                    ", streamStatus='" + streamStatus + '\'' +
                    '}';
        }
    }

}
