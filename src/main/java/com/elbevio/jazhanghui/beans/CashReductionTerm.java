/*
 * Holds an id, termName, nested grades and isSelect, false by default.
 */
package com.elbevio.jazhanghui.beans;

import java.util.List;

/**
 * 学期
 */
public class CashReductionTerm {
    public boolean isSelect;
    public String id;
    public String termName;
    public List<CashReductoinGrade> grades;
}
