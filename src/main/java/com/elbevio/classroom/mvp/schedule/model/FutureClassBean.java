/*
 * Package-private Serializable holder pairing a class id with string stage numbers, with stageNums
 * starting empty.
 */
package com.elbevio.classroom.mvp.schedule.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

class FutureClassBean implements Serializable {
    public String classId;
    public List<String> stageNums = new ArrayList<>();
}
