/*
 * Carries a course-ware report event: an event name plus an EventContent that bundles a list of
 * SourceModel entries, an integer code and an error message. Values are set only through the
 * constructors, since neither class has setters or getters, and toString renders both levels into
 * one nested string.
 */
package com.garrora.xol.newclass.newclassroom.courseware.model.report;

import com.garrora.xol.newclass.newclassroom.courseware.model.SourceModel;

import java.util.List;

public class CourseWareLinkModel {

    private String event_name;
    private EventContent event_content;

    /**
     * Stores both references as passed, and a null event_content prints as "null" in toString.
     */
    public CourseWareLinkModel(String event_name, EventContent event_content) {
        this.event_name = event_name;
        this.event_content = event_content;
    }

    @Override
    public String toString() {
        return "CourseWareLinkModel{" +
                "event_name='" + event_name + '\'' +
                ", event_content=" + event_content +
                '}';
    }

    /**
     * Content part of the event; toString nests zip_msg's own list rendering, so each SourceModel
     * appears through its own toString.
     */
    public static class EventContent {

        private List<SourceModel> zip_msg;
        private int code;
        private String error_msg;

        public EventContent(List<SourceModel> zip_msg, int code, String error_msg) {
            this.zip_msg = zip_msg;
            this.code = code;
            this.error_msg = error_msg;
        }

        @Override
        public String toString() {
            return "EventContent{" +
                    "zip_msg=" + zip_msg +
                    ", code=" + code +
                    ", error_msg='" + error_msg + '\'' +
                    '}';
        }
    }
}
