package com.garrora.app.seaside.bean.course;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * All public courses of a grade: subjects (key to name), labels, and per subject the course lists by label.
 */
public class NewAllPublicCourseBean {

    private Map<String, String> subjects;
    private List<Map<String, String>> labels;
    private Map<String, Map<String, ArrayList<NewCourseBean>>> courses;

    public Map<String, String> getSubjects() {
        return subjects;
    }

    public void setSubjects(Map<String, String> subjects) {
        this.subjects = subjects;
    }

    public List<Map<String, String>> getLabels() {
        return labels;
    }

    public void setLabels(List<Map<String, String>> labels) {
        this.labels = labels;
    }

    public Map<String, Map<String, ArrayList<NewCourseBean>>> getCourses() {
        return courses;
    }

    public void setCourses(Map<String, Map<String, ArrayList<NewCourseBean>>> courses) {
        this.courses = courses;
    }
}
