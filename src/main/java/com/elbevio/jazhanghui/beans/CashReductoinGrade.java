/*
 * Holds an id, GradeName, nested subjects and isSelect, false by default.
 */
package com.elbevio.jazhanghui.beans;

import java.util.List;

/**
 * 年级
 */
public class CashReductoinGrade {
    public boolean isSelect;
    public String id;
    public String GradeName;
    public List<CashReductionSubject> subjects;
}
