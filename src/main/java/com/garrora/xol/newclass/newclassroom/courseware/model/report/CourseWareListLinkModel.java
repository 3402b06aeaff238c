/*
 * Carries a course-ware list event: an event name plus an EventContent that wraps a single list of
 * SourceModel entries, set only through the constructors and exposed only through toString.
 */
package com.garrora.xol.newclass.newclassroom.courseware.model.report;

import com.garrora.xol.newclass.newclassroom.courseware.model.SourceModel;

import java.util.List;

public class CourseWareListLinkModel {
    private String event_name;
    private EventContent event_content;

    public CourseWareListLinkModel(String event_name, EventContent event_content) {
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
     * Holds only the list, with no code or error field, and prints it through the list's own
     * toString.
     */
    public static class EventContent {
        private List<SourceModel> zip_list;

        public EventContent(List<SourceModel> zip_list) {
            this.zip_list = zip_list;
        }

        @Override
        public String toString() {
            return "EventContent{" +
                    "zip_list=" + zip_list +
                    '}';
        }
    }
}
