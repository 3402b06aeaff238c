package com.elbevio.jazhanghui.beans;

/**
 * 学科 (减免筛选里可选的一项)
 */
public class CashReductionSubject {
    public boolean isSelect;
    public String id;
    public String subjectName;

    public String getSubjectName() {
        return subjectName;
    }
}
