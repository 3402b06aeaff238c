/*
 * Two lists of question entries, each with a name, picture, skill group id and event name, mapped
 * by field name.
 */
package com.elbevio.jazhanghui.dto;

import java.io.Serializable;
import java.util.List;

public class CustomerHomeBean implements Serializable {


    public List<QuestionNameList> questionNameFirstList;
    public List<QuestionNameList> questionNameSecondList;

    public static class QuestionNameList implements Serializable {
        public String name;
        public String pic;
        public String sobotSkillGroupId;
        public String eventName;

    }
}
