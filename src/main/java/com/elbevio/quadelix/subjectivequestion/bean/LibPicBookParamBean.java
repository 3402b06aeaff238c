package com.elbevio.quadelix.subjectivequestion.bean;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;

import java.util.HashMap;

/**
 * The task's picture book parameters ("json" extra), handed on to the picture book page as its
 * taskInfo with the current student's id and name added. Every field of the task is kept as given.
 */
public class LibPicBookParamBean extends HashMap<String, JsonElement> {

    public void setStudentId(String studentId) {
        put("studentId", new JsonPrimitive(studentId == null ? "" : studentId));
    }

    public void setStudentName(String studentName) {
        put("studentName", new JsonPrimitive(studentName == null ? "" : studentName));
    }
}
