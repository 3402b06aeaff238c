/*
 * Holds filter choices as public fields: a flat list of subjects and a list of grade groups, each
 * grouping its own ScFilterBean grades.
 */
package com.garrora.xes.business.ucenter.model;

import java.io.Serializable;
import java.util.List;

public class ConditionGroupBean implements Serializable {
    public List<ScFilterBean> subjects;

    public List<GradeGroupsBean> gradeGroups;

    public static class GradeGroupsBean implements Serializable {
        public String gradeTypeId;

        public String gradeTypeName;

        /**
         * Entries in this group share its gradeTypeId. Null until assigned.
         */
        public List<ScFilterBean> grades;
    }


}
